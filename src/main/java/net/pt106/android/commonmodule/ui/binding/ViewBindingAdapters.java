package net.pt106.android.commonmodule.ui.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * View attributes shared by the layouts of all modules.
 */
public final class ViewBindingAdapters {
  /**
   * This class holds only static adapters and is not instantiated.
   */
  private ViewBindingAdapters() {
  }

  /**
   * app:visible: true shows the view, false or null (nothing bound yet) hides it with GONE.
   */
  @BindingAdapter("visible")
  public static void setVisible(View view, Boolean visible) {
    // Boolean.TRUE.equals avoids unboxing a null Boolean into a NullPointerException.
    view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }
}
