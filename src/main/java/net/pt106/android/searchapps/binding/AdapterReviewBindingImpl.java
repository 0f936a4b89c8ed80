/*
 * Fills the review row from a ReviewItem. setReview stores the item, marks it dirty and requests a
 * rebind; executeBindings later copies its text and five star resource ids into the views. A
 * single long of dirty bits, guarded by the instance lock, decides whether a pass has work: bit 1
 * means the review changed and bit 2 means a full rebind. The constructor maps the inflated views
 * into slots, clears their binding tags and calls invalidateAll, so the first pass always runs.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.ReviewItem;

/**
 * Concrete binding that copies ReviewItem values into the review row views.
 */
public class AdapterReviewBindingImpl extends AdapterReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the date view is found by id, at slot 9, and executeBindings never writes to it. Slots
     * 0 to 8 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_review_date, 9);
    }

    private long mDirtyFlags;

    public AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest index used, 9, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the layout, 1 the title, 2 to 6 the first to fifth star icons, 7 the
        // name, 8 the content and 9 the date.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[9],
            (LinearLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
            (ImageView) bindings[6], (TextView) bindings[1]);
        // The -1 is replaced at once by invalidateAll, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;
        this.commonReviewContent.setTag(null);
        this.commonReviewFifthIcon.setTag(null);
        this.commonReviewFirstIcon.setTag(null);
        this.commonReviewFourthIcon.setTag(null);
        this.commonReviewLayout.setTag(null);
        this.commonReviewName.setTag(null);
        this.commonReviewSecondIcon.setTag(null);
        this.commonReviewThirdIcon.setTag(null);
        this.commonReviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending review bit is dropped; mask 3 in
            // executeBindings still covers the full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setReview(ReviewItem review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Eight is the property id passed to listeners; it has to match the id setVariable uses.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A value of another type makes the cast throw ClassCastException; any id other than 8
            // is reported as not handled.
            setReview((ReviewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setReview call made during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ReviewItem review = mReview;
        int secondStar = 0;
        int fourthStar = 0;
        String content = null;
        int thirdStar = 0;
        int firstStar = 0;
        String title = null;
        int fifthStar = 0;
        String author = null;

        // Mask 3 combines bit 1 (review set) and bit 2 (full rebind). When neither bit is set, the
        // locals keep their defaults and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            // A null review does not skip the pass: the defaults are written, so the row is bound
            // with null text.
            if (review != null) {
                secondStar = review.getSecondStar();
                content = review.getContent();
                title = review.getTitle();
                thirdStar = review.getThirdStar();
                author = review.getAuthor();
                fourthStar = review.getFourthStar();
                firstStar = review.getFirstStar();
                fifthStar = review.getFifthStar();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.commonReviewContent, content);
            TextViewBindingAdapter.setText(this.commonReviewName, author);
            // The five star fields hold drawable resource ids, so each value must name a valid
            // drawable, or 0 when review is null.
            this.commonReviewFirstIcon.setImageResource(firstStar);
            this.commonReviewSecondIcon.setImageResource(secondStar);
            this.commonReviewThirdIcon.setImageResource(thirdStar);
            this.commonReviewFourthIcon.setImageResource(fourthStar);
            this.commonReviewFifthIcon.setImageResource(fifthStar);
            TextViewBindingAdapter.setText(this.commonReviewTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }
}
