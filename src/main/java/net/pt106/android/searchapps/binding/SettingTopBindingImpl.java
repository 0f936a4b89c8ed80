/*
 * Binds the top settings screen to a SettingTopViewModel. Seven row layouts forward taps to view
 * model methods, and the switch is kept in step with the model's cashSwitch LiveData in both
 * directions. The dirty bits in one long (0x1 new LiveData value, 0x2 view model replaced, 0x4
 * full rebind) are set by onFieldChange, setViewModel and invalidateAll, and consumed by
 * executeBindings. Each pass registers the LiveData as local field 0 and pushes its value into the
 * switch. A toggle reaches the model twice: cashCheckedListener writes the new value, and
 * onItemChecked calls onCashSwitchClicked. Every callback reads mViewModel when the event fires,
 * so a null model makes it do nothing.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.listener.CheckedChangeListener;
import net.pt106.android.searchapps.ui.listener.ClickListener;
import net.pt106.android.searchapps.ui.setting.top.SettingTopViewModel;

/**
 * Top settings binding. Row clicks and the switch go through numbered callbacks into the view
 * model, and cashSwitch is bound both ways to the switch.
 */
public class SettingTopBindingImpl extends SettingTopBinding implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Id 2 belongs to the switch in slot 2. Its events go to onItemChecked, not onItemClicked.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each click callback's id equals the slot of the row it is attached to. For example, id 1
     * sits on mboundView1 and calls onResultCountsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // writes the switch state back into the view model
    private InverseBindingListener cashCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch's new state is read here, after the toggle, and copied into the model's
            // LiveData.
            boolean isChecked = cashSwitch.isChecked();
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {

                // The null checks skip the write when there is no model or no LiveData. The toggle
                // then lives only in the view.
                MutableLiveData<Boolean> viewModelCashEnabled = viewModel != null ? viewModel.getCashSwitch() : null;
                viewModelJavaLangObjectNull = false;
                if (viewModelCashEnabled != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where the switch
                    // listener fires. The LiveData then notifies the binding, onFieldChange sets
                    // 0x1, and the next pass sets the switch to the value it already shows.
                    viewModelCashEnabled.setValue((java.lang.Boolean) isChecked);
                }
            }
        }
    };
    /**
     * -1 means pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 15 are the seven id'd labels. Slots 0 to 8 come from tagged views, so
        // mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.settings_top_result_counts, 9);
        sViewsWithIds.put(R.id.settings_top_cash_time, 10);
        sViewsWithIds.put(R.id.settings_top_about, 11);
        sViewsWithIds.put(R.id.settings_top_other_apps, 12);
        sViewsWithIds.put(R.id.settings_top_support, 13);
        sViewsWithIds.put(R.id.settings_top_social, 14);
        sViewsWithIds.put(R.id.settings_top_privacy_policy, 15);
    }

    public SettingTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SettingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the cashSwitch LiveData, watched as local field 0.
        super(bindingComponent, root, 1
                , (Switch) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // cashSwitch is slot 2, which the base constructor already received. Its tag is cleared
        // here along with the tags of the row layouts.
        this.cashSwitch.setTag(null);
        setRootTag(root);
        mCallback7 = new ClickListener(this, 7);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new CheckedChangeListener(this, 2);
        mCallback8 = new ClickListener(this, 8);
        mCallback1 = new ClickListener(this, 1);
        // This runs last, so every callback exists before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x4 listener mask and the 0x7 value mask, so the first pass
            // attaches every listener and sets the switch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SettingTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a view model change, which makes the binding read cashSwitch again.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the view model, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((SettingTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind follows from it.
        switch (localFieldId) {
            case 0:
                // Field 0 is the cashSwitch LiveData registered in executeBindings.
                return onChangeViewModelCashEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the LiveData registered as local field 0 reaches this method. Any other field id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelCashEnabled(MutableLiveData<Boolean> ViewModelCashEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 marks a new cashSwitch value. Any of 0x1, 0x2 or 0x4 falls inside the
                    // 0x7 mask.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes ViewDataBinding request a rebind, so executeBindings pushes
                // the new value into the switch.
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a change during the pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCashEnabled = null;
        boolean ViewModelCashEnabledBoolean5 = false;
        MutableLiveData<Boolean> viewModelCashEnabledInt1 = null;
        SettingTopViewModel viewModel = mViewModel;
        // Example: after a LiveData change the flags are 0x1. 0x1 & 0x7 = 0x1, so the value is
        // reread and set. 0x1 & 0x4 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.cashSwitch
                viewModelCashEnabledInt1 = viewModel.getCashSwitch();
            }
            // This runs even when the model or the LiveData is null. A null unregisters whatever
            // was watched before, so an old model's LiveData stops triggering rebinds. The
            // LiveData is observed only if a LifecycleOwner has been set on the binding.
            updateLiveDataRegistration(0, viewModelCashEnabledInt1);


            if (viewModelCashEnabledInt1 != null) {
                // read viewModel.cashSwitch.getValue()
                viewModelCashEnabled = viewModelCashEnabledInt1.getValue();
            }

            // read safeUnbox(viewModel.cashSwitch.getValue())
            ViewModelCashEnabledBoolean5 = ViewDataBinding.safeUnbox(viewModelCashEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The rows are wired only on a full rebind. The listeners read mViewModel at tap time,
            // so a later setViewModel needs no rewiring.
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback4);
            this.mboundView5.setOnClickListener(this.mCallback5);
            this.mboundView6.setOnClickListener(this.mCallback6);
            this.mboundView7.setOnClickListener(this.mCallback7);
            this.mboundView8.setOnClickListener(this.mCallback8);
            // Sets both the user-facing checked listener and the inverse listener that writes back
            // to cashSwitch.
            CompoundButtonBindingAdapter.setListeners(this.cashSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) this.mCallback2, cashCheckedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. After a user toggle has been written back, this pass therefore fires no
            // listener and does not loop.
            CompoundButtonBindingAdapter.setChecked(this.cashSwitch, ViewModelCashEnabledBoolean5);
        }
    }

    @Override
    public final void onItemClicked(int __internalCallbackId, android.view.View callbackArg) {

        // Each branch repeats the null check because the model can be replaced or cleared between
        // a pass and a tap. Id 2 and any unknown id match no branch and do nothing.
        if (__internalCallbackId == 1) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onResultCountsClicked();
            }
        } else if (__internalCallbackId == 3) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onCashTimeClicked();
            }
        } else if (__internalCallbackId == 4) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onAboutClicked();
            }
        } else if (__internalCallbackId == 5) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onOtherAppsClicked();
            }
        } else if (__internalCallbackId == 6) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onContactClicked();
            }
        } else if (__internalCallbackId == 7) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSocialShareClicked();
            }
        } else if (__internalCallbackId == 8) {
            SettingTopViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onPrivacyPolicyClicked();
            }
        }
    }

    @Override
    public final void onItemChecked(int __internalCallbackId, android.widget.CompoundButton callbackArg, boolean isChecked) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        SettingTopViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only a user toggle counts as a click: this listener runs before cashSwitch is written
        // back, so a change the binding itself makes (isChecked equal to cashSwitch) is skipped.
        if (viewModelJavaLangObjectNull && isChecked != ViewDataBinding.safeUnbox(viewModel.getCashSwitch().getValue())) {
            viewModel.onCashSwitchClicked();
        }
    }
}
