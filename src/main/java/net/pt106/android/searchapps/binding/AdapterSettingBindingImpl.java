/*
 * Shows a SearchWord in a settings row and forwards row clicks. setSetting and setListener store
 * their value, set a dirty bit and request a rebind. executeBindings then writes the word and a
 * colour chosen by the pinned state into the text view, and on the full-rebind pass attaches one
 * ClickListener to the root. Clicks come back through onItemClicked, which reads the current
 * listener and setting fields. Dirty bits: 1 is the listener, 2 the setting, 4 a full rebind.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.repository.model.SearchWord;
import net.pt106.android.searchapps.ui.adapter.SettingsAdapter;
import net.pt106.android.searchapps.ui.listener.ClickListener;

public class AdapterSettingBindingImpl extends AdapterSettingBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView mboundView1;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public AdapterSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 the text view. Both are found through binding tags, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.adapterSettingRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once here and attached only on the full-rebind pass, so the same listener object
        // serves every later setting.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
    public void setListener(SettingsAdapter.OnSettingClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listener id 6 must match the id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSetting(SearchWord setting) {
        this.mSetting = setting;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setListener((SettingsAdapter.OnSettingClickListener) variable);
        }
        else if (9 == variableId) {
            // Id 9 routes here; a value of the wrong type makes the cast throw ClassCastException.
            setSetting((SearchWord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SettingsAdapter.OnSettingClickListener listener = mListener;
        String word = null;
        boolean isPinned = false;
        int textColorRed = 0;
        SearchWord setting = mSetting;

        // Mask 6 is the setting bit (2) or the full-rebind bit (4). A change of listener alone
        // (bit 1) updates no view, because the click path reads mListener directly.
        if ((dirtyFlags & 6) != 0) {
            // A null setting leaves word null and isPinned false, so the row shows no word, in the
            // unpinned colour.
            if (setting != null) {
                word = setting.getWord();
                isPinned = setting.isPinned();
            }

            if ((dirtyFlags & 6) != 0) {
                if (isPinned) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // pinned words are shown in red
            textColorRed = isPinned ? getColorFromResource(mboundView1,
                R.color.red) : getColorFromResource(mboundView1, R.color.TextTDark);
        }

        // Only invalidateAll sets bit 4, so the click listener is attached once per full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.adapterSettingRoot.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, word);
            this.mboundView1.setTextColor(textColorRed);
        }
    }

    @Override
    public final void onItemClicked(int position, View ignored) {
        // Both fields are read at click time; setting may be null and is passed on unchanged.
        SettingsAdapter.OnSettingClickListener listener = this.mListener;
        SearchWord setting = this.mSetting;

        boolean listenerNotNull = (listener != null);

        // With no listener, the click is ignored.
        if (listenerNotNull) {
            listener.onItemClick(setting);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }
}
