/*
 * Adds an ImageView extension that loads a URL through Glide with a cross-fade.
 */
package net.pt106.android.searchapps.ui.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun ImageView.loadImage(url: String?) {
    // Null or empty URLs leave the view's current image unchanged.
    if(url.isNullOrEmpty()) return
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
