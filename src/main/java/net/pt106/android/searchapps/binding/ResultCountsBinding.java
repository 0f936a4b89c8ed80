/*
 * Abstract base for the result-counts settings screen: it exposes the screen's RecyclerView, holds
 * a SettingResultCountsViewModel, and inflates R.layout.fragment_setting_result_counts through
 * DataBindingUtil. Both inflate overloads end at the same call, and the short one supplies the
 * default binding component.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.setting.result.SettingResultCountsViewModel;

public abstract class ResultCountsBinding extends ViewDataBinding {
    /**
     * The binding sets nothing on this RecyclerView. Any adapter or layout manager must be
     * attached by the code that holds the binding.
     */
    @NonNull
    public final RecyclerView resultList;

    protected SettingResultCountsViewModel mViewModel;

    protected ResultCountsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  RecyclerView resultList) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
    }

    @NonNull
    public static ResultCountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultCountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_result_counts, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public SettingResultCountsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete subclass stores the model without marking it dirty or requesting a rebind.
     */
    public abstract void setViewModel(@Nullable SettingResultCountsViewModel ViewModel);
}
