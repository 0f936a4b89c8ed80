/*
 * Declares the binding for one settings row: a root LinearLayout plus two variables, the
 * SearchWord shown and the click listener told about it. inflate loads R.layout.adapter_setting
 * through DataBindingUtil and casts the result. The concrete subclass implements the two setters
 * and performs the view updates.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.SearchWord;
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter;

public abstract class AdapterSettingBinding extends ViewDataBinding {

    public final LinearLayout adapterSettingRoot;

    /**
     * The subclass reads this at click time, so it can change after binding without needing a
     * rebind.
     */
    protected SettingsAdapter.OnSettingClickListener mListener;

    protected SearchWord mSetting;

    /**
     * Only the root is exposed; the TextView that shows the word is kept private in the subclass.
     */
    protected AdapterSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adapterSettingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterSettingRoot = adapterSettingRoot;
    }

    public static AdapterSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, DataBindingComponent bindingComponent) {
        return (AdapterSettingBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_setting, parent, attachToParent, bindingComponent);
    }

    public SettingsAdapter.OnSettingClickListener getListener() {
        return mListener;
    }

    public SearchWord getSetting() {
        return mSetting;
    }

    public abstract void setListener(SettingsAdapter.OnSettingClickListener listener);

    public abstract void setSetting(SearchWord setting);
}
