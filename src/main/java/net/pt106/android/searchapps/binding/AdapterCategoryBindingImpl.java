/*
 * Concrete category row binding: it shows the StringPair's key as the title and forwards row taps
 * to the presenter. The setters set bits in mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full rebind)
 * and request a rebind. executeBindings reads and clears those bits and updates only the views
 * whose bits are set. The row's listener is a numbered ClickListener that calls back into
 * onItemClicked, which reads the item and presenter at the moment of the tap.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.android.searchapps.repository.model.StringPair;
import net.pt106.android.searchapps.ui.adapter.CategoryAdapter;
import net.pt106.android.searchapps.ui.listener.ClickListener;

public class AdapterCategoryBindingImpl extends AdapterCategoryBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id table, both slots (row layout and title) come from views tagged in the
        // layout. The constructor then clears those tags with setTag(null).
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public AdapterCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as the first argument of onItemClicked. The listener is created
        // once here and attached only when the 0x4 bit is set.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x5 mask as well as being the listener bit, so the first pass both
            // attaches the click listener and sets the title.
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
        // Id 5 is the item and id 7 the presenter. Any other id returns false.
        if (5 == variableId) {
            setItem((StringPair) variable);
        }
        else if (7 == variableId) {
            setPresenter((CategoryAdapter.OnCategoryClickListener) variable);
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
    public void setItem(@Nullable StringPair Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass rereads the key and resets the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CategoryAdapter.OnCategoryClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is outside both masks, so a presenter change updates no view. onItemClicked
            // reads mPresenter directly when a tap happens, so the new presenter still takes
            // effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        net.pt106.android.searchapps.repository.model.StringPair item = this.mItem;
        net.pt106.android.searchapps.ui.adapter.CategoryAdapter.OnCategoryClickListener presenter = this.mPresenter;
        java.lang.String itemKey = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so the key is
        // read. After setPresenter alone the flags are 0x2, the result is 0, and the title is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves itemKey null, so the title is set with null text.
            if (item != null) {
                // read item.key
                itemKey = item.getKey();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemKey);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, android.view.View callbackArg) {
        // item
        net.pt106.android.searchapps.repository.model.StringPair item = this.mItem;
        // presenter
        net.pt106.android.searchapps.ui.adapter.CategoryAdapter.OnCategoryClickListener presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item is passed on as it is, so it may be null if none has been set.
            presenter.onItemClick(item);
        }
    }
}
