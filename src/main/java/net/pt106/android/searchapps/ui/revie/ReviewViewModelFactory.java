/*
 * Produces ReviewViewModel objects from a ReviewRepository provider and a SearchState provider.
 * The factory keeps both providers unresolved. get delegates to provide and then to the static
 * newInstance, which fetches one value from each and builds a new view model per call.
 */
package net.pt106.android.searchapps.ui.revie;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.ReviewRepository;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class ReviewViewModelFactory implements Factory<ReviewViewModel> {
  private final Provider<ReviewRepository> reviewRepository;

  private final Provider<SearchState> appPreferences;

  @Override
  public ReviewViewModel get() {
    return provide();
  }

  public ReviewViewModelFactory(Provider<ReviewRepository> reviewRepository,
      Provider<SearchState> appPreferences) {
    this.reviewRepository = reviewRepository;
    this.appPreferences = appPreferences;
  }

  public ReviewViewModel provide() {
    return newInstance(reviewRepository, appPreferences);
  }

  public static ReviewViewModel newInstance(Provider<ReviewRepository> reviewRepository,
      Provider<SearchState> appPreferences) {
    // ReviewRepository is resolved before SearchState. The two distinct types prevent the
    // arguments from being swapped without a compile error.
    return new ReviewViewModel(
        reviewRepository.get(),
        appPreferences.get());
  }

  public static ReviewViewModelFactory create(Provider<ReviewRepository> reviewRepository,
      Provider<SearchState> appPreferences) {
    return new ReviewViewModelFactory(
        reviewRepository,
        appPreferences);
  }
}
