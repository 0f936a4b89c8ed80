/*
 * Declares the binding for the bookmark results screen. It exposes the screen's RecyclerView and
 * holds a BookmarkResultsViewModel. inflate resolves R.layout.fragment_bookmark_results through
 * DataBindingUtil and casts the result to this type.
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
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsViewModel;

public abstract class FragmentBookmarkResultsBinding extends ViewDataBinding {

    /**
     * The list view for the results; the subclass finds it by id at construction.
     */
    public final RecyclerView results;

    /**
     * Kept for getViewModel only; the subclass's setter triggers no view update.
     */
    protected BookmarkResultsViewModel mViewModel;

    protected FragmentBookmarkResultsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView results) {
        super(_bindingComponent, _root, _localFieldCount);
        this.results = results;
    }

    public BookmarkResultsViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentBookmarkResultsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookmarkResultsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentBookmarkResultsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_results, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(BookmarkResultsViewModel viewModel);
}
