/*
 * Keeps the three category radio buttons in sync with three MutableLiveData<Boolean> values from
 * CategoryResultsViewModel, and turns their clicks into setGenre calls. setViewModel and the
 * LiveData observers set dirty bits under the instance lock and request a rebind. executeBindings
 * then re-reads only the values whose bits are set, re-registers their observers and updates the
 * matching button. Clicks reach onItemClicked through three ClickListener objects that are created
 * in the constructor and attached on the full-rebind pass.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.category.result.CategoryResultsViewModel;
import net.pt106.android.searchapps.ui.listener.ClickListener;

public class FragmentCategoryResultsBindingImpl extends FragmentCategoryResultsBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id. Slots 0 to 3, the root and the three buttons, come from
        // binding tags that the constructor clears.
        sViewsWithIds.put(R.id.genre_results_radio_group, 4);
        sViewsWithIds.put(R.id.results, 5);
    }

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;
    private final LinearLayout root;

    public FragmentCategoryResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for getFreeSelected, 1 for
        // getPaidSelected and 2 for getGrossingSelected.
        super(bindingComponent, root, 3, (RadioButton) bindings[1], (RadioButton) bindings[2],
            (RadioButton) bindings[3], (RadioGroup) bindings[4], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.allButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The number in each ClickListener is the position onItemClicked switches on, and the
        // field names do not follow it. mCallback2 (1) goes on allButton, mCallback3 (2) on
        // firstButton and mCallback1 (3) on secondButton.
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone. Every mask in executeBindings includes 16, so this pass re-reads
            // all three values and attaches the click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(CategoryResultsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model makes executeBindings re-read
            // and re-register all three values.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CategoryResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeAll((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeFirst((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSecond((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAll(MutableLiveData<Boolean> viewModelAll, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirst(MutableLiveData<Boolean> viewModelFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecond(MutableLiveData<Boolean> viewModelSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so an observer firing during this pass
            // marks its bit for the next one.
            mDirtyFlags = 0L;
        }

        MutableLiveData<Boolean> viewModelAll = null;
        MutableLiveData<Boolean> viewModelFirst = null;
        MutableLiveData<Boolean> viewModelSecond = null;
        CategoryResultsViewModel viewModel = mViewModel;
        boolean viewModelAllGet = false;
        boolean viewModelFirstGet = false;
        boolean viewModelSecondGet = false;
        Boolean viewModelAllValue = null;
        Boolean viewModelFirstValue = null;
        Boolean viewModelSecondValue = null;

        // bits 1, 2 and 4 track the three observed values, 8 the view model, 16 the initial bind
        if ((dirtyFlags & 31) != 0) {

            // The mask is 25 = 16 + 8 + 1. For example, a change of the getPaidSelected value sets
            // only bit 2, which fails this mask, so allButton is left as it is.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelAll = viewModel.getFreeSelected();
                }
                // Registering null when the view model is null drops any observer held in slot 0
                // from an earlier view model.
                updateLiveDataRegistration(0, viewModelAll);
                viewModelAllValue = viewModelAll != null
                    ? viewModelAll.getValue()
                    : null;
                // safeUnbox turns a null value, or the null from a missing LiveData, into false,
                // so the button is unchecked.
                viewModelAllGet = ViewDataBinding.safeUnbox(viewModelAllValue);
            }

            // The mask is 26 = 16 + 8 + 2: a full rebind, a new view model or a change of the
            // getPaidSelected value.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelFirst = viewModel.getPaidSelected();
                }
                updateLiveDataRegistration(1, viewModelFirst);
                viewModelFirstValue = viewModelFirst != null
                    ? viewModelFirst.getValue()
                    : null;
                viewModelFirstGet = ViewDataBinding.safeUnbox(viewModelFirstValue);
            }

            // The mask is 28 = 16 + 8 + 4: a full rebind, a new view model or a change of the
            // getGrossingSelected value.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelSecond = viewModel.getGrossingSelected();
                }
                updateLiveDataRegistration(2, viewModelSecond);
                viewModelSecondValue = viewModelSecond != null
                    ? viewModelSecond.getValue()
                    : null;
                viewModelSecondGet = ViewDataBinding.safeUnbox(viewModelSecondValue);
            }
        }

        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allButton, viewModelAllGet);
        }
        // Listeners are attached only on the full-rebind pass. They read mViewModel at click time,
        // so a later view model needs no reattachment.
        if ((dirtyFlags & 16) != 0) {
            this.allButton.setOnClickListener(mCallback2);
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 26) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstButton, viewModelFirstGet);
        }
        if ((dirtyFlags & 28) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondButton, viewModelSecondGet);
        }
    }

    @Override
    public final void onItemClicked(int position, View ignored) {
        // For example, tapping firstButton runs the listener built with 2, which lands in case 2
        // and calls setGenre('1'). With no view model, every case does nothing.
        switch (position) {
            case 1: {
                CategoryResultsViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    viewModel.setGenre('0');
                }
                break;
            }
            case 2: {
                CategoryResultsViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    viewModel.setGenre('1');
                }
                break;
            }
            case 3: {
                CategoryResultsViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    viewModel.setGenre('2');
                }
                break;
            }
            default:
                break;
        }
    }
}
