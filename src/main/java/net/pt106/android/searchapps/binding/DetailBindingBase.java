/*
 * Gives typed access to the views of the detail layout and to the DetailViewModel bound to it. The
 * subclass constructor hands in every view once, and that view is then kept in a final public
 * field. The static inflate methods go through DataBindingUtil, which creates the binding for
 * R.layout.fragment_detail and returns it as this type.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.detail.DetailViewModel;

/**
 * Base binding for the detail layout (fragment_detail); DetailBinding is its implementation. The
 * constructor takes the views in the order DetailBinding passes them.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView allRatingText;
    @NonNull
    public final ImageView allStarIcon1View;
    @NonNull
    public final ImageView allStarIcon2View;
    @NonNull
    public final ImageView allStarIcon3View;
    @NonNull
    public final ImageView allStarIcon4View;
    @NonNull
    public final ImageView allStarIcon5View;
    @NonNull
    public final TextView favoriteView;
    @NonNull
    public final TextView appStoreView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView commonDetailFileSizeBytes;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final TextView developmentView;
    @NonNull
    public final TextView companyView;
    @NonNull
    public final TextView versionText;
    /**
     * A second set of five star images, kept apart from allStarIcon1View to allStarIcon5View and
     * assigned on its own.
     */
    @NonNull
    public final ImageView starIcon1View;
    @NonNull
    public final ImageView starIcon2View;
    @NonNull
    public final ImageView starIcon3View;
    @NonNull
    public final ImageView starIcon4View;
    @NonNull
    public final ImageView starIcon5View;
    @NonNull
    public final TextView releaseNotesText;
    @NonNull
    public final TextView twitterView;
    @NonNull
    public final TextView searchView;
    @NonNull
    public final TextView commonDetailSellerUrl;
    @NonNull
    public final TextView sellerUrlText;
    @NonNull
    public final TextView reviewView;
    @NonNull
    public final TextView ratingCountText;
    @NonNull
    public final TextView commonDetailTrackContentRating;
    @NonNull
    public final TextView contentRatingText;
    @NonNull
    public final TextView developerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView extraTextView;
    @NonNull
    public final TextView descriptionText;

    /**
     * Written only by code that can reach a protected field, such as the subclass's setViewModel.
     * getViewModel returns it, and it stays null until a model is set.
     */
    @Nullable
    protected DetailViewModel viewModel;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding, which uses it as the number of
     * observed fields the subclass tracks. The remaining 33 arguments fill the 33 view fields.
     */
    protected DetailBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView allRatingText, ImageView allStarIcon1View, ImageView allStarIcon2View,
        ImageView allStarIcon3View, ImageView allStarIcon4View, ImageView allStarIcon5View,
        TextView favoriteView, TextView appStoreView, TextView shareView,
        TextView commonDetailFileSizeBytes, TextView fileSizeText, TextView developmentView,
        TextView companyView, TextView versionText, ImageView starIcon1View, ImageView starIcon2View,
        ImageView starIcon3View, ImageView starIcon4View, ImageView starIcon5View,
        TextView releaseNotesText, TextView twitterView, TextView searchView,
        TextView commonDetailSellerUrl, TextView sellerUrlText, TextView reviewView,
        TextView ratingCountText, TextView commonDetailTrackContentRating, TextView contentRatingText,
        TextView developerText, ImageView iconImage, TextView priceTextView, TextView extraTextView,
        TextView descriptionText) {
        // The superclass has to be set up before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.allRatingText = allRatingText;
        this.allStarIcon1View = allStarIcon1View;
        this.allStarIcon2View = allStarIcon2View;
        this.allStarIcon3View = allStarIcon3View;
        this.allStarIcon4View = allStarIcon4View;
        this.allStarIcon5View = allStarIcon5View;
        this.favoriteView = favoriteView;
        this.appStoreView = appStoreView;
        this.shareView = shareView;
        this.commonDetailFileSizeBytes = commonDetailFileSizeBytes;
        this.fileSizeText = fileSizeText;
        this.developmentView = developmentView;
        this.companyView = companyView;
        this.versionText = versionText;
        this.starIcon1View = starIcon1View;
        this.starIcon2View = starIcon2View;
        this.starIcon3View = starIcon3View;
        this.starIcon4View = starIcon4View;
        this.starIcon5View = starIcon5View;
        this.releaseNotesText = releaseNotesText;
        this.twitterView = twitterView;
        this.searchView = searchView;
        this.commonDetailSellerUrl = commonDetailSellerUrl;
        this.sellerUrlText = sellerUrlText;
        this.reviewView = reviewView;
        this.ratingCountText = ratingCountText;
        this.commonDetailTrackContentRating = commonDetailTrackContentRating;
        this.contentRatingText = contentRatingText;
        this.developerText = developerText;
        this.iconImage = iconImage;
        this.priceTextView = priceTextView;
        this.extraTextView = extraTextView;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by the subclass, which decides how the new model reaches the views. Passing null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that is set on DataBindingUtil. That component can be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With root null the view gets
        // no layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }
}
