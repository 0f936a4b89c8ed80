/*
 * Concrete binding for fragment_setting_country, built by the mapper after its tag check. It maps
 * two views, the root LinearLayout and the RecyclerView found by R.id.setting_list, and observes
 * nothing. setViewModel only stores the model, and executeBindings only clears the dirty flags, so
 * no view is ever updated from the model here.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;

public class FragmentSettingCountryBindingImpl extends FragmentSettingCountryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // The id lands in slot 1 of the mapped array, which the constructor passes up as resultList.
      sViewsWithIds.put(R.id.setting_list, 1);
  }

  private final LinearLayout mboundView0;

  public FragmentSettingCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSettingCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observed slots, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Replaces the initial -1L with 0x2 and requests a rebind; that rebind only clears the
      // flags.
      invalidateAll();
  }

  // invalidates all bindings
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  // whether bindings are pending
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void setViewModel(net.pt106.android.searchapps.ui.setting.country.CountryViewModel ViewModel) {
      // No dirty flag is set and no property change is notified. getViewModel sees the new value
      // at once, but no rebind follows.
      this.mViewModel = ViewModel;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
          setViewModel((net.pt106.android.searchapps.ui.setting.country.CountryViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  // no observed fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // executes the pending bindings
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
