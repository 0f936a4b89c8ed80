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
import net.pt106.android.searchapps.repository.model.SearchParams;

/**
 * Concrete binding that copies SearchParams values into the review row views.
 */
public class AdapterReviewBindingImpl extends AdapterReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The date view is looked up by id only, so it receives no bound value and keeps its tag.
        sViewsWithIds.put(R.id.common_review_date, 9);
    }

    /**
     * Bit 1 marks the review as changed and bit 2 marks a full rebind; -1 at construction makes
     * the first pass bind everything.
     */
    private long mDirtyFlags;

    public AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped: indexes 0 to 8 come from tagged views and index 9 comes from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[9],
            (LinearLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
            (ImageView) bindings[6], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Tags are cleared after mapping so later lookups do not mistake these views for binding
        // markers.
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
            // This replaces any pending bits with the full-rebind bit instead of OR-ing it in.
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
    public void setReview(SearchParams review) {
        this.mReview = review;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Five is the generated property id passed to listeners; it has to match the id setter
        // lookups use.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Dirty bits are snapshotted and cleared under the lock, so a change arriving mid-bind
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SearchParams review = mReview;
        int totalCount = 0;
        int startIndex = 0;
        String query = null;
        int pageSize = 0;
        int endIndex = 0;
        String label = null;
        int pageIndex = 0;
        String category = null;

        // Mask 3 covers both the review bit and the full-rebind bit. A null review leaves texts
        // null and resource ids 0.
        if ((dirtyFlags & 3) != 0) {
            if (review != null) {
                totalCount = review.getTotalCount();
                query = review.getQuery();
                label = review.getLabel();
                pageSize = review.getPageSize();
                category = review.getCategory();
                startIndex = review.getStartIndex();
                endIndex = review.getEndIndex();
                pageIndex = review.getPageIndex();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.commonReviewContent, query);
            TextViewBindingAdapter.setText(this.commonReviewName, category);
            // The int fields are passed as drawable resource ids, so each value must name a valid
            // drawable, or 0 when review is null.
            this.commonReviewFirstIcon.setImageResource(endIndex);
            this.commonReviewSecondIcon.setImageResource(totalCount);
            this.commonReviewThirdIcon.setImageResource(pageSize);
            this.commonReviewFourthIcon.setImageResource(startIndex);
            this.commonReviewFifthIcon.setImageResource(pageIndex);
            TextViewBindingAdapter.setText(this.commonReviewTitle, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
