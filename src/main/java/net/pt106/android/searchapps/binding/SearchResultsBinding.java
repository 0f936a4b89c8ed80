/*
 * Declares the binding type for the search results layout. It exposes the layout's RecyclerView
 * and a SearchResultsViewModel slot set by subclasses. The static inflate methods inflate
 * fragment_search_results through DataBindingUtil and cast the result to this type.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.ui.search.SearchResultsViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final RecyclerView resultsList;
    /**
     * Written only through a subclass's setViewModel; until then getViewModel returns null.
     */
    protected SearchResultsViewModel viewModel;

    protected SearchResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.resultsList = resultsList;
    }


    public abstract void setViewModel(SearchResultsViewModel ViewModel);



    public SearchResultsViewModel getViewModel() {
        return viewModel;
    }

    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless the application has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_search_results is bound to this class; otherwise it
        // throws ClassCastException.
        return (SearchResultsBinding)DataBindingUtil.inflate(inflater, net.pt106.android.searchapps.R.layout.fragment_search_results, root, attachToRoot, bindingComponent);
    }
}
