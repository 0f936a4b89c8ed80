/*
 * Declares the binding type for the review layout. It exposes the layout's RecyclerView and a
 * ReviewViewModel slot that subclasses fill in through setViewModel. The static inflate methods
 * inflate fragment_review through DataBindingUtil and cast the result to this type.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.ui.revie.ReviewViewModel;

public abstract class ReviewBinding extends ViewDataBinding {
    public final RecyclerView resultsList;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    protected ReviewViewModel viewModel;

    protected ReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.resultsList = resultsList;
    }


    public abstract void setViewModel(ReviewViewModel ViewModel);

    public ReviewViewModel getViewModel() {
        return viewModel;
    }



    public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless the application has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only if fragment_review is bound to this class; otherwise it throws
        // ClassCastException.
        return (ReviewBinding)DataBindingUtil.inflate(inflater, net.pt106.android.searchapps.R.layout.fragment_review, root, attachToRoot, bindingComponent);
    }
}
