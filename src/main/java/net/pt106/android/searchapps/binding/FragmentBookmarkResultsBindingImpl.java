/*
 * Wires the bookmark results layout. The constructor maps the root LinearLayout and the results
 * RecyclerView into two slots and requests an initial bind. No view takes a value from the view
 * model, so setViewModel only stores it and executeBindings just clears the dirty bits.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsViewModel;

public class FragmentBookmarkResultsBindingImpl extends FragmentBookmarkResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView at slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.results, 1);
    }

    private long mDirtyFlags;
    private final LinearLayout root;

    public FragmentBookmarkResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarkResultsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Overwritten by invalidateAll below, which sets the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(BookmarkResultsViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, since nothing reads mViewModel during binding.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((BookmarkResultsViewModel) variable);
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
            // Only clears the flags; there are no bound expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
