/*
 * Concrete result-counts binding: it maps the root LinearLayout to slot 0 and the setting_list
 * RecyclerView to slot 1, hands the list to the base, and holds the view model without binding it
 * to any view. The dirty bits live in one long guarded by the object lock. invalidateAll sets 0x2,
 * hasPendingBindings tests for non-zero, and executeBindings clears the value without touching any
 * view.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.setting.result.SettingResultCountsViewModel;

public class ResultCountsBindingImpl extends ResultCountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1 means pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the id'd list, and slot 0, the root, comes from its tag. That gives the 2
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.setting_list, 1);
    }

    public ResultCountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ResultCountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The tag used for mapping is cleared from the root. setRootTag then records this binding
        // on the root, so DataBindingUtil.getBinding can find it from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. A value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((SettingResultCountsViewModel) variable);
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(SettingResultCountsViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested. The model is only kept for getViewModel.
        this.mViewModel = ViewModel;
    }

}
