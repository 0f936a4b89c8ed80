/*
 * Declares the binding type for the history results layout. It exposes the layout's RecyclerView
 * and a ResultsViewModel slot, and leaves storing the view model to subclasses. The static inflate
 * methods inflate fragment_history_results through DataBindingUtil and cast the result to this
 * type.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.ui.history.ResultsViewModel;

public abstract class HistoryResultsBinding extends ViewDataBinding {
    public final RecyclerView resultsList;
    /**
     * Only a subclass's setViewModel writes this field. getViewModel returns the last value set,
     * which is null before any call.
     */
    protected ResultsViewModel viewModel;

    protected HistoryResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.resultsList = resultsList;
    }


    public abstract void setViewModel(ResultsViewModel ViewModel);



    public ResultsViewModel getViewModel() {
        return viewModel;
    }

    public static HistoryResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HistoryResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on the layout resource being bound to this class; a layout bound to
        // another class would throw ClassCastException here.
        return (HistoryResultsBinding)DataBindingUtil.inflate(inflater, net.pt106.android.searchapps.R.layout.fragment_history_results, root, attachToRoot, bindingComponent);
    }
}
