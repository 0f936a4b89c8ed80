/*
 * Concrete binding for the review layout. It finds the root LinearLayout and the RecyclerView and
 * keeps a ReviewViewModel reference, with no data bound from it. The dirty mask records only
 * invalidateAll, and executeBindings only resets the mask, so a rebind leaves the views unchanged.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.ui.revie.ReviewViewModel;

public class ReviewBindingImpl extends ReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The review list is located by R.id.common_review_list and lands in slot 1 of the
        // two-slot bindings array, which the private constructor casts to RecyclerView for the
        // base class's resultsList.
        sViewsWithIds.put(net.pt106.android.searchapps.R.id.common_review_list, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change notifications, so onFieldChange
        // never matches a case.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag here, and hasPendingBindings stays true while it is
                // set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ReviewViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since no view
        // depends on it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask under the lock is all a rebind does here;
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
