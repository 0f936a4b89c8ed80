/*
 * Abstract binding for the country settings layout. It exposes the RecyclerView as resultList and
 * keeps the CountryViewModel in mViewModel. Both inflate overloads end in DataBindingUtil.inflate
 * with R.layout.fragment_setting_country; the shorter overload supplies the default binding
 * component.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.setting.country.CountryViewModel;

public abstract class FragmentSettingCountryBinding extends ViewDataBinding {
  protected CountryViewModel mViewModel;
  public final RecyclerView resultList;

  protected FragmentSettingCountryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView resultList) {
    super(bindingComponent, root_, localFieldCount);
    this.resultList = resultList;
  }
  public abstract void setViewModel(CountryViewModel viewModel);
  public CountryViewModel getViewModel() {
    // Returns what the subclass's setViewModel stored, or null before the first call.
    return mViewModel;
  }
  public static FragmentSettingCountryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSettingCountryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // The result is cast to this class. The mapper builds FragmentSettingCountryBindingImpl for
    // this layout, which satisfies the cast.
    return androidx.databinding.DataBindingUtil.<FragmentSettingCountryBinding>inflate(inflater, R.layout.fragment_setting_country, root, attachToRoot, bindingComponent);
  }
}
