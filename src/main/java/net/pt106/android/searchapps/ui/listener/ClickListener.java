/*
 * Turns View clicks into ClickCallback.onItemClicked calls, passing the position fixed at
 * construction along with the clicked view.
 */
package net.pt106.android.searchapps.ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClicked(int position, View view);

    }
    /**
     * The position is set once, so reporting a different position needs a new listener.
     */
    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(position, view);
    }
}
