/*
 * Abstract binding for the main activity layout, holding its app bar, drawer, navigation view and
 * toolbar as final fields set once by the constructor. setViewModel is left to a subclass, and
 * mViewModel is protected so that subclass can store the HomeViewModel. Unlike the fragment
 * bindings, this class has no getter and no inflate helper.
 */
package net.pt106.android.searchapps.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import net.pt106.android.searchapps.ui.HomeViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected HomeViewModel mViewModel;
  public final AppBarLayout appBar;
  public final DrawerLayout drawer;
  public final NavigationView navigation;
  public final Toolbar toolbar;

  protected ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, AppBarLayout appBar, DrawerLayout drawer, NavigationView navigation, Toolbar toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.appBar = appBar;
    this.drawer = drawer;
    this.navigation = navigation;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(HomeViewModel viewModel);
}
