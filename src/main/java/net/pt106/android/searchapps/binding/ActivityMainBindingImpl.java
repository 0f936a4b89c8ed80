/*
 * Binds the main activity layout by mapping the root RelativeLayout and the drawer, app bar,
 * toolbar and navigation view into one array, then handing the four id'd views to the
 * ActivityMainBinding base. It holds a HomeViewModel variable, but no view expression reads it:
 * executeBindings only clears the dirty flags, and setViewModel stores the model without marking
 * anything dirty. The dirty-flag long is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it under the object lock.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.HomeViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array that the private constructor casts. Slot 0
        // is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.navigation_view, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (DrawerLayout) bindings[1]
                , (NavigationView) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets. Any non-zero value makes hasPendingBindings
            // return true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false, which tells the caller the variable
        // is not part of this layout. A value of another type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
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
            // The value is read and cleared inside one lock, so a bit set by another thread is
            // either taken in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

}
