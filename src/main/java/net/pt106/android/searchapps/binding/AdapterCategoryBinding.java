/*
 * Abstract base for the category row layout: it exposes the row's LinearLayout and title TextView,
 * holds the StringPair item and the click presenter, and offers inflate helpers. Both inflate
 * overloads end in DataBindingUtil.inflate with R.layout.adapter_category; the short one passes
 * the default binding component. The concrete subclass decides how setting the item or the
 * presenter refreshes the views.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.StringPair;
import net.pt106.android.searchapps.ui.adapter.CategoryAdapter;

public abstract class AdapterCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    // variables
    protected StringPair mItem;
    /**
     * When the row is tapped, the subclass passes the current item to this presenter. While it is
     * null, taps do nothing.
     */
    protected CategoryAdapter.OnCategoryClickListener mPresenter;

    protected AdapterCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     LinearLayout rootLayout,
                                     TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate is generic, so the binding it builds for this layout is returned
        // as this type without an explicit cast. The root and attachToRoot arguments work as they
        // do in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_category, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public StringPair getItem() {
        return mItem;
    }

    @Nullable
    public CategoryAdapter.OnCategoryClickListener getPresenter() {
        return mPresenter;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind, which sets the title
     * text from item.getKey().
     */
    public abstract void setItem(@Nullable StringPair Item);

    public abstract void setPresenter(@Nullable CategoryAdapter.OnCategoryClickListener Presenter);

}
