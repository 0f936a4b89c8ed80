/*
 * Builds the app's object graph by hand from providers and factories. A builder checks that the
 * MainApplication is bound. The root component then wires application-wide services and view model
 * factories in a fixed order, and inject(MainApplication) gives the application a dispatcher keyed
 * by activity class. When that dispatcher meets MainActivity, it gets a fresh
 * MainActivitySubcomponentBuilder, binds the activity through seedInstance and builds
 * MainActivitySubcomponentImpl, which gives the activity a fragment dispatcher, a ViewModelFactory
 * and the analytics tracker. The fragment dispatcher repeats that pattern for fifteen fragment
 * classes, and each fragment subcomponent gives its fragment a ViewModelFactory built from the
 * same sixteen-entry map. Subcomponents read the root's provider fields through
 * DaggerAppComponent.this, so each DoubleCheck-wrapped service is created at most once per root
 * component and shared by every screen.
 */
package net.pt106.android.searchapps.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.pt106.android.app.di.builder.bookmark.BookmarkResultsFragmentSubcomponent;
import net.pt106.android.app.di.builder.categorylist.CategoryListFragmentSubcomponent;
import net.pt106.android.app.di.builder.categoryresult.CategoryResultsFragmentSubcomponent;
import net.pt106.android.app.di.builder.categorytop.CategoryTopFragmentSubcomponent;
import net.pt106.android.app.di.builder.detail.DetailFragmentSubcomponent;
import net.pt106.android.app.di.builder.history.HistoryResultsFragmentSubcomponent;
import net.pt106.android.app.di.builder.main.MainActivitySubcomponent;
import net.pt106.android.app.di.builder.review.ReviewFragmentSubcomponent;
import net.pt106.android.app.di.builder.searchresult.SearchResultsFragmentSubcomponent;
import net.pt106.android.app.di.builder.searchtop.SearchTopFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingcashtime.SettingCashTimeFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingcountry.SettingCountryFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingpayfree.SettingPayFreeFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingprivacy.SettingPrivacyPolicyFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingresult.SettingResultCountsFragmentSubcomponent;
import net.pt106.android.app.di.builder.settingtop.SettingTopFragmentSubcomponent;
import net.pt106.android.commonmodule.InjectionHelper;
import net.pt106.android.commonmodule.ui.base.MembersInjectors;
import net.pt106.android.commonmodule.ui.base.ViewModelFactoryInjector;
import net.pt106.android.commonmodule.helper.AnalyticsTracker;
import net.pt106.android.commonmodule.helper.ClipboardHelperFactory;
import net.pt106.android.commonmodule.viewmodel.ViewModelFactory;
import net.pt106.android.searchapps.MainApplication;
import net.pt106.android.searchapps.notification.NotificationHelper;
import net.pt106.android.searchapps.repository.ReviewStoreFactory;
import net.pt106.android.searchapps.repository.DetailRepositoryFactory;
import net.pt106.android.searchapps.repository.RankingRepositoryFactory;
import net.pt106.android.searchapps.repository.SearchRepositoryFactory;
import net.pt106.android.searchapps.repository.api.StoreApi;
import net.pt106.android.searchapps.repository.data.SearchAppsConfig;
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;
import net.pt106.android.searchapps.ui.HomeViewModelFactory;
import net.pt106.android.searchapps.ui.MainActivity;
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsFragment;
import net.pt106.android.searchapps.ui.bookmark.BookmarkViewModelFactory;
import net.pt106.android.searchapps.ui.category.list.CategoryListFragment;
import net.pt106.android.searchapps.ui.category.list.CategoryListViewModelFactory;
import net.pt106.android.searchapps.ui.category.result.CategoryResultViewModelFactory;
import net.pt106.android.searchapps.ui.category.result.CategoryResultsFragment;
import net.pt106.android.searchapps.ui.category.top.CategoryTopFragment;
import net.pt106.android.searchapps.ui.category.top.CategoryTopViewModelFactory;
import net.pt106.android.searchapps.ui.detail.DetailFragment;
import net.pt106.android.searchapps.ui.detail.DetailViewModelFactory;
import net.pt106.android.searchapps.ui.history.HistoryResultsFragment;
import net.pt106.android.searchapps.ui.history.HistoryViewModelFactory;
import net.pt106.android.searchapps.ui.revie.ReviewFragment;
import net.pt106.android.searchapps.ui.revie.ReviewViewModelFactory;
import net.pt106.android.searchapps.ui.search.SearchTopViewModelFactory;
import net.pt106.android.searchapps.ui.search.SearchResultsFragment;
import net.pt106.android.searchapps.ui.search.SearchTopFragment;
import net.pt106.android.searchapps.ui.search.SearchResultsViewModelFactory;
import net.pt106.android.searchapps.ui.setting.cashtime.SettingCashTimeFragment;
import net.pt106.android.searchapps.ui.setting.cashtime.SettingCashTimeViewModelFactory;
import net.pt106.android.searchapps.ui.setting.country.SettingCountryFragment;
import net.pt106.android.searchapps.ui.setting.country.SettingCountryViewModelFactory;
import net.pt106.android.searchapps.ui.setting.payfree.SettingPayFreeFragment;
import net.pt106.android.searchapps.ui.setting.payfree.SettingPayFreeViewModelFactory;
import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyFragment;
import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyViewModelFactory;
import net.pt106.android.searchapps.ui.setting.result.SettingResultCountsFragment;
import net.pt106.android.searchapps.ui.setting.result.SettingResultCountsViewModelFactory;
import net.pt106.android.searchapps.ui.setting.top.SettingTopFragment;
import net.pt106.android.searchapps.ui.setting.top.SettingTopViewModelFactory;
import net.pt106.android.searchapps.util.ContextUtil;

/**
 * Root component. Its constructor is private, so the only way to get one is builder().build().
 * Every field below is assigned once in initialize before the constructor returns, and is only
 * read after that.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The five settings factories declared first, like the other view model factories, are read
     * only by mapOfClassOfAndProviderOfViewModel, where each is cast to a raw Provider.
     */
    private SettingTopViewModelFactory settingTopViewModelFactory;

    private SettingResultCountsViewModelFactory settingResultCountsViewModelFactory;

    private SettingCashTimeViewModelFactory settingCashTimeViewModelFactory;

    private SettingPayFreeViewModelFactory settingPayFreeViewModelFactory;

    private SettingCountryViewModelFactory settingCountryViewModelFactory;

    /**
     * Returns a new MainActivitySubcomponentBuilder on every get(). It is the only entry in the
     * activity dispatcher's table, and the fragment table also lists it under MainActivity.
     */
    private Provider<MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    /**
     * Wrapped in DoubleCheck, so one config object is created and shared by appPreferencesProvider
     * and appDatabaseHelperProvider.
     */
    private Provider<SearchAppsConfig> searchAppsConfigProvider;

    /**
     * Holds the MainApplication given to the builder. Only contextProvider reads it.
     */
    private Provider<MainApplication> applicationProvider;

    /**
     * Scoped context derived from the application. Many providers and view model factories below
     * read it, so it is assigned early in initialize.
     */
    private Provider<Context> contextProvider;

    /**
     * Scoped preferences built from config and context. Every view model factory except the review
     * and privacy-policy ones takes it.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Scoped. Only homeViewModelFactory reads it.
     */
    private Provider<NotificationHelper> notificationHelperProvider;

    private HomeViewModelFactory homeViewModelFactory;

    /**
     * One SearchState per component: every factory that reads this provider gets the same object
     * from get(), so the screens share that state.
     */
    private Provider<SearchState> searchStateProvider;

    private CategoryTopViewModelFactory categoryTopViewModelFactory;

    private CategoryListViewModelFactory categoryListViewModelFactory;

    /**
     * Scoped. It is only used as an input to apiProvider.
     */
    private Provider<ContextUtil> contextUtilProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the other services around it. It is read only when
     * apiProvider is built.
     */
    private ClipboardHelperFactory clipboardHelperProvider;

    /**
     * Scoped StoreApi shared by the ranking, detail, review and search repository factories.
     */
    private Provider<StoreApi> apiProvider;

    /**
     * Not scoped. Only categoryResultsViewModelFactory consumes it.
     */
    private RankingRepositoryFactory rankingRepositoryProvider;

    private CategoryResultViewModelFactory categoryResultsViewModelFactory;

    /**
     * Not scoped. Only detailViewModelFactory consumes it.
     */
    private DetailRepositoryFactory detailRepositoryProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Scoped. It is read by the detail, search-top, history and bookmark view model factories.
     */
    private Provider<AppDatabaseHelper> appDatabaseHelperProvider;

    private DetailViewModelFactory detailViewModelFactory;

    /**
     * Built from ReviewStoreFactory. Only reviewViewModelFactory consumes it.
     */
    private ReviewStoreFactory reviewRepositoryProvider;

    private SearchTopViewModelFactory searchTopViewModelFactory;

    private ReviewViewModelFactory reviewViewModelFactory;

    /**
     * Built from the shared apiProvider. Only searchResultsViewModelFactory consumes it.
     */
    private SearchRepositoryFactory searchRepositoryProvider;

    private SearchResultsViewModelFactory searchResultsViewModelFactory;

    /**
     * In the view model map this factory sits under the key
     * net.pt106.android.searchapps.ui.history.ResultsViewModel.
     */
    private HistoryViewModelFactory historyViewModelFactory;

    private BookmarkViewModelFactory bookmarkViewModelFactory;

    /**
     * initialize runs inside the constructor, so the component is fully wired when build() hands
     * it out. No injection can see half-assigned provider fields.
     */
    private DaggerAppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate builder. The caller must bind the application through
     * application(...) before build(), or build() throws.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Activity-level dispatch table with a single entry, MainActivity. The raw Provider cast lets
     * a Provider of MainActivitySubcomponent.Builder stand in for a Provider of
     * AndroidInjector.Factory. Any other activity class has no key, so the dispatcher built from
     * this table finds no injector for it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    injectorsOfClassOfAndroidInjectorOfProvider() {
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
                net.pt106.android.searchapps.ui.MainActivity.class,
                (Provider) mainActivitySubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatcher on each call from the one-entry class table and an empty second map.
     * Only injectMainApplication calls it, once per inject(MainApplication).
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                injectorsOfClassOfAndroidInjectorOfProvider(),
                Collections.emptyMap());
    }

    /**
     * Registers sixteen view models, and the map is presized for exactly sixteen entries. Every
     * call builds a new map, but the values are the same provider fields, so scoped services
     * behind them stay shared. To add a view model, add a put here and assign its factory in
     * initialize.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    mapOfClassOfAndProviderOfViewModel() {
        // Three keys do not mirror their factory names: history.ResultsViewModel maps to
        // historyViewModelFactory, setting.cashtime.CashTimeViewModel to
        // settingCashTimeViewModelFactory, and setting.country.CountryViewModel to
        // settingCountryViewModelFactory. The privacy-policy entry has no field;
        // SettingPrivacyPolicyViewModelFactory.create() is called with no arguments each time the
        // map is built.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
                .put(net.pt106.android.searchapps.ui.HomeViewModel.class,
                        (Provider) homeViewModelFactory)
                .put(net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel.class,
                        (Provider) categoryTopViewModelFactory)
                .put(net.pt106.android.searchapps.ui.category.list.CategoryListViewModel.class,
                        (Provider) categoryListViewModelFactory)
                .put(net.pt106.android.searchapps.ui.category.result.CategoryResultsViewModel.class,
                        (Provider) categoryResultsViewModelFactory)
                .put(net.pt106.android.searchapps.ui.detail.DetailViewModel.class,
                        (Provider) detailViewModelFactory)
                .put(net.pt106.android.searchapps.ui.revie.ReviewViewModel.class,
                        (Provider) reviewViewModelFactory)
                .put(net.pt106.android.searchapps.ui.search.SearchTopViewModel.class,
                        (Provider) searchTopViewModelFactory)
                .put(net.pt106.android.searchapps.ui.search.SearchResultsViewModel.class,
                        (Provider) searchResultsViewModelFactory)
                .put(net.pt106.android.searchapps.ui.history.ResultsViewModel.class,
                        (Provider) historyViewModelFactory)
                .put(net.pt106.android.searchapps.ui.bookmark.BookmarkResultsViewModel.class,
                        (Provider) bookmarkViewModelFactory)
                .put(net.pt106.android.searchapps.ui.setting.top.SettingTopViewModel.class,
                        (Provider) settingTopViewModelFactory)
                .put(net.pt106.android.searchapps.ui.setting.result.SettingResultCountsViewModel.class,
                        (Provider) settingResultCountsViewModelFactory)
                .put(net.pt106.android.searchapps.ui.setting.cashtime.CashTimeViewModel.class,
                        (Provider) settingCashTimeViewModelFactory)
                .put(net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyViewModel
                                .class,
                        (Provider) SettingPrivacyPolicyViewModelFactory.create())
                .put(net.pt106.android.searchapps.ui.setting.payfree.SettingPayFreeViewModel.class,
                        (Provider) settingPayFreeViewModelFactory)
                .put(net.pt106.android.searchapps.ui.setting.country.CountryViewModel.class,
                        (Provider) settingCountryViewModelFactory)
                .build();
    }

    /**
     * Creates a new ViewModelFactory and a new map on every call. Each injected activity and
     * fragment therefore holds its own factory object, while the providers inside are shared.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Wires the application-wide bindings and view model factories.
    private void initialize(final AppComponentBuilder builder) {
        // Order matters in this method. Each create(...) reads the provider fields at the moment
        // it runs, so a field passed as an argument must already be assigned above; moving an
        // assignment below its first use would pass null. The MainActivity builder provider is an
        // anonymous class, so each get() yields a new builder.
        this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponentBuilder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // With DoubleCheck, the first get() creates the config and later calls, even concurrent
        // ones, return that same object.
        this.searchAppsConfigProvider = DoubleCheck.provider(
                SearchAppsConfigFactory.create(builder.appModule));
        // build() has already rejected a missing application, so this provider always returns the
        // exact MainApplication instance given to the builder.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Depends on applicationProvider from the line above, and goes through AppModule to
        // produce the context.
        this.contextProvider = DoubleCheck.provider(
                ContextFactory.create(builder.appModule, applicationProvider));
        // Needs both searchAppsConfigProvider and contextProvider assigned above.
        this.appPreferencesProvider = DoubleCheck.provider(
                AppPreferencesFactory.create(
                        builder.appModule, searchAppsConfigProvider, contextProvider));
        // Scoped notification helper built from the context. Only the home view model factory uses
        // it.
        this.notificationHelperProvider = DoubleCheck.provider(
                NotificationFactory.create(
                        builder.appModule, contextProvider));
        // Not wrapped in DoubleCheck. The map registers it under HomeViewModel, and it holds the
        // preferences and notification providers.
        this.homeViewModelFactory = HomeViewModelFactory.create(appPreferencesProvider,
                notificationHelperProvider);
        // Scoped, so the category, detail, review, search, history, bookmark and country factories
        // all share one SearchState.
        this.searchStateProvider = DoubleCheck.provider(
                SearchStateFactory.create(builder.appModule));
        this.categoryTopViewModelFactory = CategoryTopViewModelFactory
                .create(contextProvider, appPreferencesProvider, searchStateProvider);
        this.categoryListViewModelFactory = CategoryListViewModelFactory
                .create(contextProvider, appPreferencesProvider, searchStateProvider);
        // Must precede apiProvider, which reads it two statements later.
        this.contextUtilProvider = DoubleCheck.provider(
                ContextUtilFactory.create(builder.appModule, contextProvider));
        // Not scoped. It has to be assigned before the next statement passes it to
        // StoreApiFactory.
        this.clipboardHelperProvider = ClipboardHelperFactory.create(contextProvider);
        // Scoped: the four repository factories created from it below all share one API object.
        this.apiProvider = DoubleCheck.provider(
                StoreApiFactory.create(
                        builder.appModule,
                        contextUtilProvider,
                        clipboardHelperProvider));
        // Ranking repository, used only by the category-results view model factory assigned next.
        this.rankingRepositoryProvider = RankingRepositoryFactory.create(apiProvider);
        this.categoryResultsViewModelFactory = CategoryResultViewModelFactory
                .create(appPreferencesProvider, searchStateProvider,
                        rankingRepositoryProvider);
        // Detail repository, used only by detailViewModelFactory further down.
        this.detailRepositoryProvider = DetailRepositoryFactory.create(apiProvider);
        // It feeds the database helper below and is also handed to MainActivity in
        // injectMainActivity.
        this.analyticsTrackerProvider = DoubleCheck.provider(
                AnalyticsTrackerFactory.create(
                        builder.appModule, contextProvider));
        // It depends on analyticsTrackerProvider and appPreferencesProvider, so both must be
        // assigned first.
        this.appDatabaseHelperProvider = DoubleCheck.provider(
                AppDatabaseHelperFactory.create(
                        builder.appModule,
                        contextProvider,
                        searchAppsConfigProvider,
                        analyticsTrackerProvider,
                        appPreferencesProvider));
        // Takes six providers, the most of any view model factory here. It must come after
        // appDatabaseHelperProvider and analyticsTrackerProvider are assigned.
        this.detailViewModelFactory = DetailViewModelFactory
                .create(contextProvider, appPreferencesProvider,
                        detailRepositoryProvider, appDatabaseHelperProvider,
                        analyticsTrackerProvider, searchStateProvider);
        // Like the other repository factories, this one built from ReviewStoreFactory is not
        // wrapped in DoubleCheck.
        this.reviewRepositoryProvider = ReviewStoreFactory.create(apiProvider);
        this.reviewViewModelFactory = ReviewViewModelFactory
                .create(reviewRepositoryProvider, searchStateProvider);
        // Search-top view model factory. It reads the database helper, so it must stay below that
        // assignment.
        this.searchTopViewModelFactory = SearchTopViewModelFactory
                .create(appPreferencesProvider, appDatabaseHelperProvider, searchStateProvider);
        // Search repository built from the shared API. It must precede
        // searchResultsViewModelFactory.
        this.searchRepositoryProvider = SearchRepositoryFactory.create(apiProvider);
        this.searchResultsViewModelFactory = SearchResultsViewModelFactory
                .create(appPreferencesProvider, searchRepositoryProvider,
                        searchStateProvider);
        // The history and bookmark factories take the same three providers in the same order; only
        // their keys in the view model map differ.
        this.historyViewModelFactory = HistoryViewModelFactory
                .create(appPreferencesProvider, searchStateProvider, appDatabaseHelperProvider);
        this.bookmarkViewModelFactory = BookmarkViewModelFactory
                .create(appPreferencesProvider, searchStateProvider, appDatabaseHelperProvider);
        // The settings factories come last because they depend only on providers already assigned.
        // The privacy-policy factory has no field and is created inside the map method instead.
        this.settingTopViewModelFactory = SettingTopViewModelFactory.create(appPreferencesProvider);
        this.settingResultCountsViewModelFactory = SettingResultCountsViewModelFactory
                .create(appPreferencesProvider);
        this.settingCashTimeViewModelFactory = SettingCashTimeViewModelFactory
                .create(appPreferencesProvider);
        this.settingPayFreeViewModelFactory = SettingPayFreeViewModelFactory
                .create(appPreferencesProvider);
        // Country settings need context and SearchState as well as preferences, unlike the other
        // settings factories.
        this.settingCountryViewModelFactory = SettingCountryViewModelFactory
                .create(appPreferencesProvider, contextProvider, searchStateProvider);
    }

    /**
     * Entry point for the application object. It gives the application an activity dispatcher and
     * nothing else.
     */
    @Override
    public void inject(MainApplication app) {
        injectMainApplication(app);
    }

    /**
     * InjectionHelper receives a newly built activity dispatcher. The instance is returned, though
     * inject ignores the return value.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
        InjectionHelper.inject(instance, activityInjector());
        return instance;
    }

    /**
     * Static nested builder. It holds no component reference; it collects the application and
     * supplies a default AppModule.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Only assigned inside build(), which creates a new AppModule when this is still null.
         */
        private AppModule appModule;

        /**
         * Required. build() throws if this is still null.
         */
        private MainApplication application;

        /**
         * Throws NullPointerException for a null application at bind time. If the method is never
         * called, build() reports the missing application instead.
         */
        public AppComponentBuilder applicationBinder(MainApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * The steps run in order: default the module, check the application, then construct. The
         * component's initialize reads both fields from this builder, so neither may be null when
         * the constructor runs.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(application, MainApplication.class);
            return new DaggerAppComponent(this);
        }

        /**
         * Interface route. It delegates to applicationBinder, so both routes share the null check
         * and return the same builder for chaining.
         */
        @Override
        public AppComponent.Builder application(MainApplication application) {
            return applicationBinder(application);
        }
    }

    /**
     * Inner, non-static class, so the subcomponent it builds is tied to this root component and
     * can reach the root's providers.
     */
    private final class MainActivitySubcomponentBuilder
            extends MainActivitySubcomponent.Builder {
        /**
         * The activity being injected. It stays null until seedInstance or monitorInstance runs,
         * which is the condition build() checks.
         */
        private MainActivity monitor;

        /**
         * The dispatcher calls this with the activity before build(). It routes through
         * monitorInstance to get the null check.
         */
        @Override
        public void seedInstance(MainActivity monitor) {
            monitorInstance(monitor);
        }

        public MainActivitySubcomponent build() {
            // build() fails unless an instance was bound first through seedInstance or
            // monitorInstance.
            Preconditions.checkBuilderRequirement(monitor, MainActivity.class);
            return new MainActivitySubcomponentImpl(this);
        }

        /**
         * A null activity throws NullPointerException. A second call replaces the activity stored
         * by the first.
         */
        public void monitorInstance(MainActivity monitor) {
            this.monitor = Preconditions.checkNotNull(monitor);
        }
    }

    /**
     * Per-activity subcomponent. It holds fifteen fragment builder providers and reaches the
     * root's view model map and tracker through DaggerAppComponent.this.
     */
    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * Each builder provider below is assigned once in initialize and returns a new builder for
         * its fragment type on every get().
         */
        private Provider<CategoryTopFragmentSubcomponent.Builder>
                categoryTopFragmentSubcomponentBuilderProvider;

        private Provider<CategoryListFragmentSubcomponent.Builder>
                categoryListFragmentSubcomponentBuilderProvider;

        private Provider<CategoryResultsFragmentSubcomponent.Builder>
                categoryResultsFragmentSubcomponentBuilderProvider;

        private Provider<DetailFragmentSubcomponent.Builder>
                detailFragmentSubcomponentBuilderProvider;

        private Provider<ReviewFragmentSubcomponent.Builder>
                reviewFragmentSubcomponentBuilderProvider;

        private Provider<SearchTopFragmentSubcomponent.Builder>
                searchTopFragmentSubcomponentBuilderProvider;

        private Provider<SearchResultsFragmentSubcomponent.Builder>
                searchResultsFragmentSubcomponentBuilderProvider;

        private Provider<HistoryResultsFragmentSubcomponent.Builder>
                historyResultsFragmentSubcomponentBuilderProvider;

        private Provider<BookmarkResultsFragmentSubcomponent.Builder>
                bookmarkResultsFragmentSubcomponentBuilderProvider;

        private Provider<SettingTopFragmentSubcomponent.Builder>
                settingTopFragmentSubcomponentBuilderProvider;

        private Provider<SettingResultCountsFragmentSubcomponent.Builder>
                settingResultCountsFragmentSubcomponentBuilderProvider;

        private Provider<SettingCashTimeFragmentSubcomponent.Builder>
                settingCashTimeFragmentSubcomponentBuilderProvider;

        private Provider<SettingPrivacyPolicyFragmentSubcomponent.Builder>
                settingPrivacyPolicyFragmentSubcomponentBuilderProvider;

        private Provider<SettingPayFreeFragmentSubcomponent.Builder>
                settingPayFreeFragmentSubcomponentBuilderProvider;

        private Provider<SettingCountryFragmentSubcomponent.Builder>
                settingCountryFragmentSubcomponentBuilderProvider;

        /**
         * Fills every fragment builder provider before the instance is returned, so the fragment
         * table never sees a null provider.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Fragment-level dispatch table, presized for its sixteen entries: MainActivity, resolved
         * through the root's provider, plus fifteen fragment classes. Lookup is by the exact class
         * of the instance, so a fragment type with no put here gets no injector.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        injectorsOfClassOfAndroidInjectorOfProvider() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
                    .put(net.pt106.android.searchapps.ui.MainActivity.class,
                            (Provider) mainActivitySubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.category.top.CategoryTopFragment.class,
                            (Provider) categoryTopFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.category.list.CategoryListFragment.class,
                            (Provider) categoryListFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.category.result.CategoryResultsFragment.class,
                            (Provider) categoryResultsFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.detail.DetailFragment.class,
                            (Provider) detailFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.revie.ReviewFragment.class,
                            (Provider) reviewFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.search.SearchTopFragment.class,
                            (Provider) searchTopFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.search.SearchResultsFragment.class,
                            (Provider) searchResultsFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.history.HistoryResultsFragment.class,
                            (Provider) historyResultsFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.bookmark.BookmarkResultsFragment.class,
                            (Provider) bookmarkResultsFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.top.SettingTopFragment.class,
                            (Provider) settingTopFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.result.SettingResultCountsFragment
                                    .class,
                            (Provider) settingResultCountsFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.cashtime.SettingCashTimeFragment
                                    .class,
                            (Provider) settingCashTimeFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyFragment
                                    .class,
                            (Provider) settingPrivacyPolicyFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.payfree.SettingPayFreeFragment
                                    .class,
                            (Provider) settingPayFreeFragmentSubcomponentBuilderProvider)
                    .put(net.pt106.android.searchapps.ui.setting.country.SettingCountryFragment
                                    .class,
                            (Provider) settingCountryFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new dispatcher on each call from the table above and an empty second map.
         * injectMainActivity hands it to the activity.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorsOfClassOfAndroidInjectorOfProvider(),
                    Collections.emptyMap());
        }

        // Each fragment gets a fresh subcomponent builder on request.
        private void initialize(final MainActivitySubcomponentBuilder builder) {
            // The anonymous providers declare the concrete inner builder types as get()'s return
            // type; Java allows this as a covariant override of Provider.get.
            this.categoryTopFragmentSubcomponentBuilderProvider =
                    new Provider<CategoryTopFragmentSubcomponent.Builder>() {
                        @Override
                        public CategoryTopFragmentSubcomponentBuilder get() {
                            return new CategoryTopFragmentSubcomponentBuilder();
                        }
                    };
            this.categoryListFragmentSubcomponentBuilderProvider =
                    new Provider<CategoryListFragmentSubcomponent.Builder>() {
                        @Override
                        public CategoryListFragmentSubcomponentBuilder get() {
                            return new CategoryListFragmentSubcomponentBuilder();
                        }
                    };
            this.categoryResultsFragmentSubcomponentBuilderProvider =
                    new Provider<CategoryResultsFragmentSubcomponent.Builder>() {
                        @Override
                        public CategoryResultsFragmentSubcomponentBuilder get() {
                            return new CategoryResultsFragmentSubcomponentBuilder();
                        }
                    };
            this.detailFragmentSubcomponentBuilderProvider =
                    new Provider<DetailFragmentSubcomponent.Builder>() {
                        @Override
                        public DetailFragmentSubcomponentBuilder get() {
                            return new DetailFragmentSubcomponentBuilder();
                        }
                    };
            this.reviewFragmentSubcomponentBuilderProvider =
                    new Provider<ReviewFragmentSubcomponent.Builder>() {
                        @Override
                        public ReviewFragmentSubcomponentBuilder get() {
                            return new ReviewFragmentSubcomponentBuilder();
                        }
                    };
            this.searchTopFragmentSubcomponentBuilderProvider =
                    new Provider<SearchTopFragmentSubcomponent.Builder>() {
                        @Override
                        public SearchTopFragmentSubcomponentBuilder get() {
                            return new SearchTopFragmentSubcomponentBuilder();
                        }
                    };
            this.searchResultsFragmentSubcomponentBuilderProvider =
                    new Provider<SearchResultsFragmentSubcomponent.Builder>() {
                        @Override
                        public SearchResultsFragmentSubcomponentBuilder get() {
                            return new SearchResultsFragmentSubcomponentBuilder();
                        }
                    };
            this.historyResultsFragmentSubcomponentBuilderProvider =
                    new Provider<HistoryResultsFragmentSubcomponent.Builder>() {
                        @Override
                        public HistoryResultsFragmentSubcomponentBuilder get() {
                            return new HistoryResultsFragmentSubcomponentBuilder();
                        }
                    };
            this.bookmarkResultsFragmentSubcomponentBuilderProvider =
                    new Provider<BookmarkResultsFragmentSubcomponent.Builder>() {
                        @Override
                        public BookmarkResultsFragmentSubcomponentBuilder get() {
                            return new BookmarkResultsFragmentSubcomponentBuilder();
                        }
                    };
            this.settingTopFragmentSubcomponentBuilderProvider =
                    new Provider<SettingTopFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingTopFragmentSubcomponentBuilder get() {
                            return new SettingTopFragmentSubcomponentBuilder();
                        }
                    };
            this.settingResultCountsFragmentSubcomponentBuilderProvider =
                    new Provider<SettingResultCountsFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingResultCountsFragmentSubcomponentBuilder get() {
                            return new SettingResultCountsFragmentSubcomponentBuilder();
                        }
                    };
            this.settingCashTimeFragmentSubcomponentBuilderProvider =
                    new Provider<SettingCashTimeFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingCashTimeFragmentSubcomponentBuilder get() {
                            return new SettingCashTimeFragmentSubcomponentBuilder();
                        }
                    };
            this.settingPrivacyPolicyFragmentSubcomponentBuilderProvider =
                    new Provider<SettingPrivacyPolicyFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingPrivacyPolicyFragmentSubcomponentBuilder get() {
                            return new SettingPrivacyPolicyFragmentSubcomponentBuilder();
                        }
                    };
            this.settingPayFreeFragmentSubcomponentBuilderProvider =
                    new Provider<SettingPayFreeFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingPayFreeFragmentSubcomponentBuilder get() {
                            return new SettingPayFreeFragmentSubcomponentBuilder();
                        }
                    };
            this.settingCountryFragmentSubcomponentBuilderProvider =
                    new Provider<SettingCountryFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingCountryFragmentSubcomponentBuilder get() {
                            return new SettingCountryFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Runs after the dispatcher has seeded the builder with the activity and built this
         * subcomponent.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * The activity receives its own fragment dispatcher, a new ViewModelFactory and the shared
         * AnalyticsTracker taken from analyticsTrackerProvider.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // Fragments attached to this activity are resolved through this dispatcher, which only
            // knows the classes in the fragment table.
            MembersInjectors.setFragmentInjector(instance, fragmentInjector());
            // Builds a factory and map for the activity, separate from the ones later given to its
            // fragments. The view model providers behind them are the same.
            MembersInjectors.setViewModelFactory(instance, DaggerAppComponent.this.viewModelFactory());
            // get() is called once here, and this value is passed to setAnalyticsTracker.
            MembersInjectors.setAnalyticsTracker(instance, DaggerAppComponent.this.analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Every fragment builder below follows the same pattern. seedInstance binds the
         * fragment, and build() throws if no fragment was bound.
         */
        private final class SettingCountryFragmentSubcomponentBuilder
                extends SettingCountryFragmentSubcomponent.Builder {
            /**
             * Holds the fragment. It stays null until seedInstance runs, which is what build()
             * checks.
             */
            private SettingCountryFragment monitor;

            @Override
            public void seedInstance(SettingCountryFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingCountryFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingCountryFragment.class);
                return new SettingCountryFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingCountryFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by settingTopFragmentSubcomponentBuilderProvider each time the dispatcher meets
         * a SettingTopFragment.
         */
        private final class SettingTopFragmentSubcomponentBuilder
                extends SettingTopFragmentSubcomponent.Builder {
            /**
             * Null until seeded. build() throws IllegalStateException while it is null.
             */
            private SettingTopFragment monitor;

            @Override
            public void seedInstance(SettingTopFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingTopFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingTopFragment.class);
                return new SettingTopFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingTopFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by settingResultCountsFragmentSubcomponentBuilderProvider for
         * SettingResultCountsFragment instances.
         */
        private final class SettingResultCountsFragmentSubcomponentBuilder
                extends SettingResultCountsFragmentSubcomponent.Builder {
            /**
             * The seeded fragment. A null argument to monitorInstance throws NullPointerException
             * before it is stored.
             */
            private SettingResultCountsFragment monitor;

            @Override
            public void seedInstance(SettingResultCountsFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingResultCountsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingResultCountsFragment.class);
                return new SettingResultCountsFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingResultCountsFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by settingPayFreeFragmentSubcomponentBuilderProvider for SettingPayFreeFragment
         * instances.
         */
        private final class SettingPayFreeFragmentSubcomponentBuilder
                extends SettingPayFreeFragmentSubcomponent.Builder {
            private SettingPayFreeFragment monitor;

            @Override
            public void seedInstance(SettingPayFreeFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingPayFreeFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingPayFreeFragment.class);
                return new SettingPayFreeFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingPayFreeFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by settingCashTimeFragmentSubcomponentBuilderProvider for
         * SettingCashTimeFragment instances.
         */
        private final class SettingCashTimeFragmentSubcomponentBuilder
                extends SettingCashTimeFragmentSubcomponent.Builder {
            private SettingCashTimeFragment monitor;

            @Override
            public void seedInstance(SettingCashTimeFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingCashTimeFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingCashTimeFragment.class);
                return new SettingCashTimeFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingCashTimeFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by settingPrivacyPolicyFragmentSubcomponentBuilderProvider for
         * SettingPrivacyPolicyFragment instances.
         */
        private final class SettingPrivacyPolicyFragmentSubcomponentBuilder
                extends SettingPrivacyPolicyFragmentSubcomponent.Builder {
            private SettingPrivacyPolicyFragment monitor;

            @Override
            public void seedInstance(SettingPrivacyPolicyFragment monitor) {
                monitorInstance(monitor);
            }

            public SettingPrivacyPolicyFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SettingPrivacyPolicyFragment.class);
                return new SettingPrivacyPolicyFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SettingPrivacyPolicyFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by bookmarkResultsFragmentSubcomponentBuilderProvider for
         * BookmarkResultsFragment instances.
         */
        private final class BookmarkResultsFragmentSubcomponentBuilder
                extends BookmarkResultsFragmentSubcomponent.Builder {
            private BookmarkResultsFragment monitor;

            @Override
            public void seedInstance(BookmarkResultsFragment monitor) {
                monitorInstance(monitor);
            }

            public BookmarkResultsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, BookmarkResultsFragment.class);
                return new BookmarkResultsFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(BookmarkResultsFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by historyResultsFragmentSubcomponentBuilderProvider for HistoryResultsFragment
         * instances.
         */
        private final class HistoryResultsFragmentSubcomponentBuilder
                extends HistoryResultsFragmentSubcomponent.Builder {
            private HistoryResultsFragment monitor;

            @Override
            public void seedInstance(HistoryResultsFragment monitor) {
                monitorInstance(monitor);
            }

            public HistoryResultsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, HistoryResultsFragment.class);
                return new HistoryResultsFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(HistoryResultsFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by reviewFragmentSubcomponentBuilderProvider for ReviewFragment instances from
         * the revie package.
         */
        private final class ReviewFragmentSubcomponentBuilder
                extends ReviewFragmentSubcomponent.Builder {
            private ReviewFragment monitor;

            @Override
            public void seedInstance(ReviewFragment monitor) {
                monitorInstance(monitor);
            }

            public ReviewFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, ReviewFragment.class);
                return new ReviewFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(ReviewFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by searchTopFragmentSubcomponentBuilderProvider for SearchTopFragment
         * instances.
         */
        private final class SearchTopFragmentSubcomponentBuilder
                extends SearchTopFragmentSubcomponent.Builder {
            private SearchTopFragment monitor;

            @Override
            public void seedInstance(SearchTopFragment monitor) {
                monitorInstance(monitor);
            }

            public SearchTopFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SearchTopFragment.class);
                return new SearchTopFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SearchTopFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by searchResultsFragmentSubcomponentBuilderProvider for SearchResultsFragment
         * instances.
         */
        private final class SearchResultsFragmentSubcomponentBuilder
                extends SearchResultsFragmentSubcomponent.Builder {
            private SearchResultsFragment monitor;

            @Override
            public void seedInstance(SearchResultsFragment monitor) {
                monitorInstance(monitor);
            }

            public SearchResultsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, SearchResultsFragment.class);
                return new SearchResultsFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(SearchResultsFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by detailFragmentSubcomponentBuilderProvider for DetailFragment instances.
         */
        private final class DetailFragmentSubcomponentBuilder
                extends DetailFragmentSubcomponent.Builder {
            private DetailFragment monitor;

            @Override
            public void seedInstance(DetailFragment monitor) {
                monitorInstance(monitor);
            }

            public DetailFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, DetailFragment.class);
                return new DetailFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(DetailFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by categoryResultsFragmentSubcomponentBuilderProvider for
         * CategoryResultsFragment instances.
         */
        private final class CategoryResultsFragmentSubcomponentBuilder
                extends CategoryResultsFragmentSubcomponent.Builder {
            private CategoryResultsFragment monitor;

            @Override
            public void seedInstance(CategoryResultsFragment monitor) {
                monitorInstance(monitor);
            }

            public CategoryResultsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, CategoryResultsFragment.class);
                return new CategoryResultsFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(CategoryResultsFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by categoryListFragmentSubcomponentBuilderProvider for CategoryListFragment
         * instances.
         */
        private final class CategoryListFragmentSubcomponentBuilder
                extends CategoryListFragmentSubcomponent.Builder {
            private CategoryListFragment monitor;

            @Override
            public void seedInstance(CategoryListFragment monitor) {
                monitorInstance(monitor);
            }

            public CategoryListFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, CategoryListFragment.class);
                return new CategoryListFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(CategoryListFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Produced by categoryTopFragmentSubcomponentBuilderProvider for CategoryTopFragment
         * instances.
         */
        private final class CategoryTopFragmentSubcomponentBuilder
                extends CategoryTopFragmentSubcomponent.Builder {
            private CategoryTopFragment monitor;

            @Override
            public void seedInstance(CategoryTopFragment monitor) {
                monitorInstance(monitor);
            }

            public CategoryTopFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(monitor, CategoryTopFragment.class);
                return new CategoryTopFragmentSubcomponentImpl(this);
            }

            public void monitorInstance(CategoryTopFragment monitor) {
                this.monitor = Preconditions.checkNotNull(monitor);
            }
        }

        /**
         * Fragment subcomponent whose only job is handing the country settings fragment a
         * ViewModelFactory. The same shape repeats for every fragment subcomponent below.
         */
        private final class SettingCountryFragmentSubcomponentImpl
                implements SettingCountryFragmentSubcomponent {
            private SettingCountryFragmentSubcomponentImpl(
                    SettingCountryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingCountryFragment fragment) {
                injectSettingCountryFragment(fragment);
            }

            private SettingCountryFragment injectSettingCountryFragment(
                    SettingCountryFragment instance) {
                // The factory is new on every injection, but it can produce any of the sixteen
                // registered view models, including the one keyed by
                // setting.country.CountryViewModel.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SettingTopFragment with a ViewModelFactory and sets nothing else.
         */
        private final class SettingTopFragmentSubcomponentImpl
                implements SettingTopFragmentSubcomponent {
            private SettingTopFragmentSubcomponentImpl(
                    SettingTopFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingTopFragment fragment) {
                injectSettingTopFragment(fragment);
            }

            private SettingTopFragment injectSettingTopFragment(SettingTopFragment instance) {
                // If the fragment is injected again, it receives another new factory instance
                // backed by the same providers.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SettingResultCountsFragment with a ViewModelFactory.
         */
        private final class SettingResultCountsFragmentSubcomponentImpl
                implements SettingResultCountsFragmentSubcomponent {
            private SettingResultCountsFragmentSubcomponentImpl(
                    SettingResultCountsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingResultCountsFragment fragment) {
                injectSettingResultCountsFragment(fragment);
            }

            private SettingResultCountsFragment injectSettingResultCountsFragment(
                    SettingResultCountsFragment instance) {
                // The map behind this factory registers SettingResultCountsViewModel under its own
                // class key.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SettingPayFreeFragment with a ViewModelFactory.
         */
        private final class SettingPayFreeFragmentSubcomponentImpl
                implements SettingPayFreeFragmentSubcomponent {
            private SettingPayFreeFragmentSubcomponentImpl(
                    SettingPayFreeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingPayFreeFragment fragment) {
                injectSettingPayFreeFragment(fragment);
            }

            private SettingPayFreeFragment injectSettingPayFreeFragment(
                    SettingPayFreeFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SettingCashTimeFragment with a ViewModelFactory.
         */
        private final class SettingCashTimeFragmentSubcomponentImpl
                implements SettingCashTimeFragmentSubcomponent {
            private SettingCashTimeFragmentSubcomponentImpl(
                    SettingCashTimeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingCashTimeFragment fragment) {
                injectSettingCashTimeFragment(fragment);
            }

            private SettingCashTimeFragment injectSettingCashTimeFragment(
                    SettingCashTimeFragment instance) {
                // In the map, this screen's settings factory is keyed by
                // setting.cashtime.CashTimeViewModel, not by a class named after the fragment.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SettingPrivacyPolicyFragment with a ViewModelFactory.
         */
        private final class SettingPrivacyPolicyFragmentSubcomponentImpl
                implements SettingPrivacyPolicyFragmentSubcomponent {
            private SettingPrivacyPolicyFragmentSubcomponentImpl(
                    SettingPrivacyPolicyFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SettingPrivacyPolicyFragment fragment) {
                injectSettingPrivacyPolicyFragment(fragment);
            }

            private SettingPrivacyPolicyFragment injectSettingPrivacyPolicyFragment(
                    SettingPrivacyPolicyFragment instance) {
                // Each new map calls SettingPrivacyPolicyViewModelFactory.create() again, because
                // that entry has no stored field.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects BookmarkResultsFragment with a ViewModelFactory.
         */
        private final class BookmarkResultsFragmentSubcomponentImpl
                implements BookmarkResultsFragmentSubcomponent {
            private BookmarkResultsFragmentSubcomponentImpl(
                    BookmarkResultsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(BookmarkResultsFragment fragment) {
                injectBookmarkResultsFragment(fragment);
            }

            private BookmarkResultsFragment injectBookmarkResultsFragment(
                    BookmarkResultsFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects HistoryResultsFragment with a ViewModelFactory.
         */
        private final class HistoryResultsFragmentSubcomponentImpl
                implements HistoryResultsFragmentSubcomponent {
            private HistoryResultsFragmentSubcomponentImpl(
                    HistoryResultsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HistoryResultsFragment fragment) {
                injectHistoryResultsFragment(fragment);
            }

            private HistoryResultsFragment injectHistoryResultsFragment(
                    HistoryResultsFragment instance) {
                // The map keys the history factory as history.ResultsViewModel, so lookups must
                // use that class.
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects ReviewFragment with a ViewModelFactory.
         */
        private final class ReviewFragmentSubcomponentImpl implements ReviewFragmentSubcomponent {
            private ReviewFragmentSubcomponentImpl(ReviewFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ReviewFragment fragment) {
                injectReviewFragment(fragment);
            }

            private ReviewFragment injectReviewFragment(ReviewFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SearchTopFragment with a ViewModelFactory.
         */
        private final class SearchTopFragmentSubcomponentImpl implements SearchTopFragmentSubcomponent {
            private SearchTopFragmentSubcomponentImpl(
                    SearchTopFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SearchTopFragment fragment) {
                injectSearchTopFragment(fragment);
            }

            private SearchTopFragment injectSearchTopFragment(SearchTopFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects SearchResultsFragment with a ViewModelFactory.
         */
        private final class SearchResultsFragmentSubcomponentImpl
                implements SearchResultsFragmentSubcomponent {
            private SearchResultsFragmentSubcomponentImpl(
                    SearchResultsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SearchResultsFragment fragment) {
                injectSearchResultsFragment(fragment);
            }

            private SearchResultsFragment injectSearchResultsFragment(
                    SearchResultsFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects DetailFragment with a ViewModelFactory. Its view model factory shares the scoped
         * database helper and tracker with the activity.
         */
        private final class DetailFragmentSubcomponentImpl implements DetailFragmentSubcomponent {
            private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DetailFragment fragment) {
                injectDetailFragment(fragment);
            }

            private DetailFragment injectDetailFragment(DetailFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects CategoryResultsFragment with a ViewModelFactory.
         */
        private final class CategoryResultsFragmentSubcomponentImpl
                implements CategoryResultsFragmentSubcomponent {
            private CategoryResultsFragmentSubcomponentImpl(
                    CategoryResultsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CategoryResultsFragment fragment) {
                injectCategoryResultsFragment(fragment);
            }

            private CategoryResultsFragment injectCategoryResultsFragment(
                    CategoryResultsFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects CategoryListFragment with a ViewModelFactory.
         */
        private final class CategoryListFragmentSubcomponentImpl
                implements CategoryListFragmentSubcomponent {
            private CategoryListFragmentSubcomponentImpl(
                    CategoryListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CategoryListFragment fragment) {
                injectCategoryListFragment(fragment);
            }

            private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }

        /**
         * Injects CategoryTopFragment with a ViewModelFactory. Like every fragment here, its
         * factory reads the root's fields, so it needs the root component wired first.
         */
        private final class CategoryTopFragmentSubcomponentImpl
                implements CategoryTopFragmentSubcomponent {
            private CategoryTopFragmentSubcomponentImpl(
                    CategoryTopFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CategoryTopFragment fragment) {
                injectCategoryTopFragment(fragment);
            }

            private CategoryTopFragment injectCategoryTopFragment(CategoryTopFragment instance) {
                ViewModelFactoryInjector
                        .setFactory(instance, DaggerAppComponent.this.viewModelFactory());
                return instance;
            }
        }
    }
}
