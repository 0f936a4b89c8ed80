/*
 * Concrete results row binding: it fills the title, the icon, the subtitle and four more text
 * views from an AppItem, sets one inner layout's visibility from showSummary, and forwards taps on
 * another inner layout to the presenter. The setters set dirty bits (0x1 presenter, 0x2 item, 0x4
 * full rebind) and request a rebind. executeBindings takes a snapshot of those bits, clears them
 * and applies only the matching updates. Taps go through a numbered ClickListener into
 * onItemClicked, which reads the item and presenter when the tap happens.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.android.commonmodule.ui.binding.ViewBindingAdapters;
import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.AppItem;
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter;
import net.pt106.android.searchapps.ui.common.ImageLoadingKt;
import net.pt106.android.searchapps.ui.listener.ClickListener;

public class AdapterResultsBindingImpl extends AdapterResultsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView8;

    private long mDirtyFlags = -1;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id'd views take slots 10 and 11. Slots 0 to 9 come from tagged views, so
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.common_detail_title_images, 10);
        sViewsWithIds.put(R.id.common_detail_list_liner, 11);
    }

    public AdapterResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AdapterResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the base constructor's parameter order, not the field order. Slot 11
        // becomes rootLayout, slot 10 listLayout, and slot 2 extraText. The two id'd layouts are
        // not tagged, so only the views from tagged slots have their tags cleared below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.extraText.setTag(null);
        // Slots 0, 1 and 8 are layouts with no public field. Slot 0 is the root, slot 1 receives
        // the click listener, and slot 8 has its visibility bound.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Id 1 routes taps on mboundView1 to onItemClicked.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x6 mask and the 0x4 mask, so the first pass fills every view
            // and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the item and id 7 the presenter. Any other id returns false and sets nothing.
        if (5 == variableId) {
            setItem((AppItem) variable);
        }
        else if (7 == variableId) {
            setPresenter((ResultsAdapter.OnResultClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable ResultsAdapter.OnResultClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is outside both masks (0x6 and 0x4), so a presenter change refreshes no
            // view. The next tap still uses the new presenter, because onItemClicked reads
            // mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AppItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass reloads every item property and
            // resets all the bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence releaseDate = null;
        net.pt106.android.searchapps.ui.adapter.ResultsAdapter.OnResultClickListener presenter = mPresenter;
        net.pt106.android.searchapps.repository.model.AppItem item = mItem;
        java.lang.CharSequence rank = null;
        java.lang.String imageUrl24 = null;
        java.lang.String summary = null;
        boolean visibleInt15 = false;
        java.lang.String title = null;
        java.lang.String content3 = null;
        java.lang.String extra = null;

        // Example: flags of 0x3 (presenter and item both set) give 0x3 & 0x6 = 0x2, so the item is
        // read. Flags of 0x1 give 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item, every local keeps its default. The texts are set with null,
            // loadImage receives a null URL, and the visibility call receives false.
            if (item != null) {
                // read item.title
                title = item.getTitle();
                // read item.rank
                rank = item.getRank();
                // read item.artist
                content3 = item.getArtist();
                // read item.image
                imageUrl24 = item.getImage();
                // read item.showSummary
                visibleInt15 = item.getShowSummary();
                // read item.releaseDate
                releaseDate = item.getReleaseDate();
                // read item.price
                extra = item.getPrice();
                // read item.summary
                summary = item.getSummary();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // The URL from item.getImage() is passed to loadImage unchanged, and loadImage decides
            // how it is fetched and shown.
            ImageLoadingKt.loadImage(this.iconImage, imageUrl24);
            TextViewBindingAdapter.setText(this.subtitleText, summary);
            // detailText gets the release date and extraText the rank.
            TextViewBindingAdapter.setText(this.detailText, releaseDate);
            // The artist goes to valueText and the price to statusText. The view names do not
            // match the item's property names, so check this mapping before moving a value.
            TextViewBindingAdapter.setText(this.valueText, content3);
            TextViewBindingAdapter.setText(this.statusText, extra);
            TextViewBindingAdapter.setText(this.extraText, rank);
            // The badge follows showSummary and is hidden when the item is null.
            ViewBindingAdapters.setVisible(this.mboundView8, visibleInt15);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind. Later item or presenter changes
            // leave it in place.
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, android.view.View callbackArg) {
        // presenter
        net.pt106.android.searchapps.ui.adapter.ResultsAdapter.OnResultClickListener presenter = mPresenter;
        // item
        net.pt106.android.searchapps.repository.model.AppItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item may be null if none has been bound. It is passed to the presenter
            // unchanged.
            presenter.onItemClick(item);
        }
    }
}
