/*
 * Declares the binding for the category results screen: three radio buttons in a radio group, a
 * results RecyclerView and a CategoryResultsViewModel. inflate resolves
 * R.layout.fragment_category_results through DataBindingUtil and casts the result. The subclass
 * keeps each button's checked state in step with the view model and routes button clicks back to
 * it.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.category.result.CategoryResultsViewModel;

public abstract class FragmentCategoryResultsBinding extends ViewDataBinding {

    /**
     * Its checked state comes from the view model's getFreeSelected value; a click calls
     * setGenre('0').
     */
    public final RadioButton allButton;

    /**
     * Its checked state comes from getPaidSelected; a click calls setGenre('1').
     */
    public final RadioButton firstButton;

    /**
     * Its checked state comes from getGrossingSelected; a click calls setGenre('2').
     */
    public final RadioButton secondButton;

    /**
     * Found by id only; no binding expression writes to it.
     */
    public final RadioGroup genreResultsRadioGroup;

    public final RecyclerView results;

    protected CategoryResultsViewModel mViewModel;

    protected FragmentCategoryResultsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RadioButton allButton, RadioButton firstButton,
        RadioButton secondButton, RadioGroup genreResultsRadioGroup, RecyclerView results) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allButton = allButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.genreResultsRadioGroup = genreResultsRadioGroup;
        this.results = results;
    }

    public CategoryResultsViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCategoryResultsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryResultsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentCategoryResultsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_results, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(CategoryResultsViewModel viewModel);
}
