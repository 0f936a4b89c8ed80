/*
 * Abstract base for the results row layout: it exposes two LinearLayouts, the title, the icon and
 * five further text views, holds the AppItem being shown and the result click presenter, and
 * offers inflate helpers for R.layout.adapter_results. The short inflate overload delegates to the
 * long one with DataBindingUtil's default component. The concrete subclass decides which AppItem
 * property goes into which view and how the setters trigger a refresh.
 */
package net.pt106.android.searchapps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.AppItem;
import net.pt106.android.searchapps.ui.adapter.ResultsAdapter;

public abstract class AdapterResultsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final LinearLayout listLayout;
    // variables

    protected AppItem mItem;
    /**
     * The subclass calls this with the current item when the row's clickable area is tapped. While
     * it is null, taps are ignored.
     */
    protected ResultsAdapter.OnResultClickListener mPresenter;

    /**
     * The parameter order differs from the field order: listLayout comes second. The subclass
     * passes array slots in exactly this order. Swapping two views of the same type would silently
     * put them in the wrong fields, and swapping views of different types throws
     * ClassCastException.
     */
    protected AdapterResultsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout rootLayout,
                                    LinearLayout listLayout,
                                    TextView titleText,
                                    ImageView iconImage,
                                    TextView subtitleText,
                                    TextView detailText,
                                    TextView valueText,
                                    TextView statusText,
                                    TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

    @NonNull
    public static AdapterResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_results, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public AppItem getItem() {
        return mItem;
    }

    @Nullable
    public ResultsAdapter.OnResultClickListener getPresenter() {
        return mPresenter;
    }

    /**
     * The subclass stores the item and requests a rebind. That rebind fills every text view and
     * the icon and sets an inner layout's visibility from the item.
     */
    public abstract void setItem(@Nullable AppItem Item);

    public abstract void setPresenter(@Nullable ResultsAdapter.OnResultClickListener Presenter);
}
