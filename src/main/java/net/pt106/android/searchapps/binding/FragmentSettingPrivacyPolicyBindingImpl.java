/*
 * Privacy policy screen binding: the only mapped view is the root LinearLayout, and it holds a
 * SettingPrivacyPolicyViewModel variable that no view expression reads. invalidateAll sets the
 * dirty-flag long, hasPendingBindings tests it and executeBindings clears it, each under the
 * object lock. executeBindings changes no views.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyViewModel;

public class FragmentSettingPrivacyPolicyBindingImpl extends FragmentSettingPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id table and one slot, mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }

    public FragmentSettingPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentSettingPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only makes hasPendingBindings return true until the next pass clears it.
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
        // Id 1 is the view model. Other ids return false, so the caller can tell the variable is
        // not part of this layout.
        if (1 == variableId) {
            setViewModel((SettingPrivacyPolicyViewModel) variable);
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
    public void setViewModel(SettingPrivacyPolicyViewModel ViewModel) {
        // This only stores the model. No dirty bit is set, no rebind is requested, and no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

}
