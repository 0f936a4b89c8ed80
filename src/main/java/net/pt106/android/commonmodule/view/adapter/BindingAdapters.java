package net.pt106.android.commonmodule.view.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * ImageView attributes shared by the layouts of all modules.
 */
public final class BindingAdapters {
  /**
   * This class holds only static adapters and is not instantiated.
   */
  private BindingAdapters() {
  }

  /**
   * app:imageResource: shows the drawable with this id; 0 (no value yet) leaves the image as it is.
   */
  @BindingAdapter("imageResource")
  public static void setImageResource(ImageView view, int resId) {
    // A resource id is never 0, so 0 marks a value not yet set.
    if (resId != 0) {
      view.setImageResource(resId);
    }
  }
}
