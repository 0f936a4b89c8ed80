/*
 * Adapts CompoundButton check changes into a callback that also receives a position fixed at
 * construction. A single callback can then take changes from several buttons and tell them apart
 * by position.
 */
package net.pt106.android.searchapps.ui.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public interface CheckedChangeCallback {
        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }
    /**
     * Both fields are set once in the constructor. A null callback only fails, with a
     * NullPointerException, when a check change arrives.
     */
    final CheckedChangeCallback callback;
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
