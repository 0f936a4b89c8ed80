/*
 * Declares the binding for the category top screen, which exposes no views and only holds a
 * CategoryTopViewModel. inflate resolves R.layout.fragment_category_top through DataBindingUtil
 * and casts the result to this type. setViewModel is left abstract for a subclass to implement.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.category.top.CategoryTopViewModel;

public abstract class FragmentCategoryTopBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; nothing in this class assigns it.
     */
    protected CategoryTopViewModel mViewModel;

    protected FragmentCategoryTopBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CategoryTopViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCategoryTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentCategoryTopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_top, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(CategoryTopViewModel viewModel);
}
