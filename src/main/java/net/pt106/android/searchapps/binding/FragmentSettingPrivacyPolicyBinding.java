/*
 * Abstract binding for the privacy-policy settings layout. Unlike the other settings bindings, it
 * exposes no view fields, only the SettingPrivacyPolicyViewModel kept in mViewModel for a subclass
 * to store. Both inflate overloads end in DataBindingUtil.inflate with
 * R.layout.fragment_setting_privacy_policy; the shorter overload supplies the default binding
 * component.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyViewModel;

public abstract class FragmentSettingPrivacyPolicyBinding extends ViewDataBinding {
  protected SettingPrivacyPolicyViewModel mViewModel;

  protected FragmentSettingPrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
  public abstract void setViewModel(SettingPrivacyPolicyViewModel viewModel);
  public SettingPrivacyPolicyViewModel getViewModel() {
    // Returns what the subclass's setViewModel stored, or null before the first call.
    return mViewModel;
  }
  public static FragmentSettingPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent() yourself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSettingPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // The mapper binds this layout with FragmentSettingPrivacyPolicyBindingImpl, which must therefore be a subtype
    // of this class for the cast to work.
    return androidx.databinding.DataBindingUtil.<FragmentSettingPrivacyPolicyBinding>inflate(inflater, R.layout.fragment_setting_privacy_policy, root, attachToRoot, bindingComponent);
  }
}
