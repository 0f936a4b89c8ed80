/*
 * Abstract binding for the search-top layout. It exposes the results RecyclerView, the clear
 * ImageView and the search EditText, and holds the SearchTopViewModel that
 * FragmentSearchTopBindingImpl stores and reads. Both inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_search_top, which passes the view to the
 * registered mapper to build the concrete binding.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.search.SearchTopViewModel;

public abstract class FragmentSearchTopBinding extends ViewDataBinding {
  protected SearchTopViewModel mViewModel;
  public final RecyclerView resultList;
  public final ImageView clearButton;
  public final EditText searchText;

  protected FragmentSearchTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView resultList, ImageView clearButton, EditText searchText) {
    super(bindingComponent, root_, localFieldCount);
    this.resultList = resultList;
    this.clearButton = clearButton;
    this.searchText = searchText;
  }
  public abstract void setViewModel(SearchTopViewModel viewModel);
  public SearchTopViewModel getViewModel() {
    // Returns what the subclass's setViewModel last stored, or null before the first call.
    return mViewModel;
  }
  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static FragmentSearchTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSearchTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // The result is cast to this class. The mapper builds FragmentSearchTopBindingImpl for this
    // layout, which satisfies the cast; any other class would raise ClassCastException here.
    return androidx.databinding.DataBindingUtil.<FragmentSearchTopBinding>inflate(inflater, R.layout.fragment_search_top, root, attachToRoot, bindingComponent);
  }
}
