/*
 * Declares the binding for the category list screen: a RecyclerView for genres and a stored
 * CategoryListViewModel. inflate resolves R.layout.fragment_category_list through DataBindingUtil
 * and casts the result to this type.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.category.list.CategoryListViewModel;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {

    /**
     * The subclass finds this by its id and places it at slot 1; no binding expression writes to
     * it.
     */
    public final RecyclerView genreList;

    /**
     * Stored only; no view binds to it.
     */
    protected CategoryListViewModel mViewModel;

    protected FragmentCategoryListBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView genreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreList = genreList;
    }

    public CategoryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overload that uses the default component; both overloads return a binding tied to the newly
     * inflated view.
     */
    public static FragmentCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentCategoryListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(CategoryListViewModel viewModel);
}
