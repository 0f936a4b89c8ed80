/*
 * Abstract base for the top settings screen: it exposes the cash switch and seven label TextViews,
 * holds the SettingTopViewModel, and inflates R.layout.fragment_setting_top through
 * DataBindingUtil. The short inflate overload passes the default binding component to the long
 * one. The concrete subclass wires the switch, and the row layouts around these labels, to the
 * view model.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.setting.top.SettingTopViewModel;

public abstract class SettingTopBinding extends ViewDataBinding {

    /**
     * In the subclass, its checked state is bound both ways to the view model's cashSwitch
     * LiveData.
     */
    @NonNull
    public final Switch cashSwitch;

    @NonNull
    public final TextView privacyPolicyLabel;

    @NonNull
    public final TextView resultCountsLabel;

    @NonNull
    public final TextView socialLabel;

    @NonNull
    public final TextView supportLabel;

    @NonNull
    public final TextView aboutLabel;

    @NonNull
    public final TextView cashTimeLabel;

    @NonNull
    public final TextView otherAppsLabel;

    protected SettingTopViewModel mViewModel;

    /**
     * The labels arrive in alphabetical order of parameter name, not screen order. The subclass
     * passes array slots 11, 10, 12, 15, 9, 14 and 13 in this order, so swapping two TextView
     * parameters would put the wrong label in a field without any error.
     */
    protected SettingTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                Switch cashSwitch,
                                TextView aboutLabel, TextView cashTimeLabel, TextView otherAppsLabel, TextView privacyPolicyLabel, TextView resultCountsLabel, TextView socialLabel, TextView supportLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cashSwitch = cashSwitch;
        this.aboutLabel = aboutLabel;
        this.cashTimeLabel = cashTimeLabel;
        this.otherAppsLabel = otherAppsLabel;
        this.privacyPolicyLabel = privacyPolicyLabel;
        this.resultCountsLabel = resultCountsLabel;
        this.socialLabel = socialLabel;
        this.supportLabel = supportLabel;
    }

    @NonNull
    public static SettingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_top, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public SettingTopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass sets the model's dirty bit and requests a rebind. The rebind rereads cashSwitch
     * and observes that LiveData.
     */
    public abstract void setViewModel(@Nullable SettingTopViewModel ViewModel);
}
