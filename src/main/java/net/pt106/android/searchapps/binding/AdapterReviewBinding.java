/*
 * Declares the typed binding for the review row layout. It holds final references to the row's
 * text and star icon views, plus the ReviewItem last assigned. Callers create it through inflate,
 * which passes R.layout.adapter_review to DataBindingUtil and casts the result. They then hand it
 * a review through setReview, which the concrete subclass implements to copy the values into the
 * views. The view fields are set once at construction and never reassigned, so a binding stays
 * tied to the one inflated row.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.ReviewItem;

public abstract class AdapterReviewBinding extends ViewDataBinding {

    public final TextView commonReviewContent;

    public final TextView commonReviewDate;

    public final ImageView commonReviewFifthIcon;

    public final ImageView commonReviewFirstIcon;

    public final ImageView commonReviewFourthIcon;

    public final LinearLayout commonReviewLayout;

    public final TextView commonReviewName;

    public final ImageView commonReviewSecondIcon;

    public final ImageView commonReviewThirdIcon;

    public final TextView commonReviewTitle;

    /**
     * Assigned by the subclass's setReview and read back through getReview; null until a review is
     * assigned.
     */
    protected ReviewItem mReview;

    /**
     * The constructor parameters come in a different order from the fields. The subclass passes
     * each view by position, so swapping two arguments of the same type would bind the wrong view
     * without any error.
     */
    protected AdapterReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView commonReviewContent, TextView commonReviewDate, LinearLayout commonReviewLayout,
        TextView commonReviewName, ImageView commonReviewFirstIcon, ImageView commonReviewSecondIcon,
        ImageView commonReviewThirdIcon, ImageView commonReviewFourthIcon,
        ImageView commonReviewFifthIcon, TextView commonReviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonReviewContent = commonReviewContent;
        this.commonReviewDate = commonReviewDate;
        this.commonReviewFifthIcon = commonReviewFifthIcon;
        this.commonReviewFirstIcon = commonReviewFirstIcon;
        this.commonReviewFourthIcon = commonReviewFourthIcon;
        this.commonReviewLayout = commonReviewLayout;
        this.commonReviewName = commonReviewName;
        this.commonReviewSecondIcon = commonReviewSecondIcon;
        this.commonReviewThirdIcon = commonReviewThirdIcon;
        this.commonReviewTitle = commonReviewTitle;
    }

    /**
     * Uses the library's default binding component; the cast in the other overload assumes the
     * layout resolves to this binding class.
     */
    public static AdapterReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, DataBindingComponent bindingComponent) {
        return (AdapterReviewBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_review, parent, attachToParent, bindingComponent);
    }

    public ReviewItem getReview() {
        return mReview;
    }

    public abstract void setReview(ReviewItem review);
}
