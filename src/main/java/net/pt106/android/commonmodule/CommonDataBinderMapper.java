package net.pt106.android.commonmodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for the common module, which has no data-binding layouts and no variables of its own: it
 * binds nothing, knows no layout tag and no BR id, and has no dependencies.
 */
public class CommonDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Returning null tells the merged mapper that this module owns no such layout, so another
    // mapper handles it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A result of 0 means no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
