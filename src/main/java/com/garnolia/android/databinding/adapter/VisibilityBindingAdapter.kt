package com.garnolia.android.databinding.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.garnolia.android.util.extension.fadeIn
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.visibleScaleAnimated
import kotlin.jvm.JvmStatic

/**
 *
 * Visibility BindingAdapter goto [View.GONE] / [View.INVISIBLE] / [View.VISIBLE]
 *
 * [isVisible] etc [Boolean] bindingAdapters to [View] visibility
 *
 * [isHidden] reverses [isVisible] visibility, [isInvisible] goto [View.INVISIBLE]
 */
object VisibilityBindingAdapter {

    /**
     * [Boolean] to [View.VISIBLE] / [View.GONE]
     */
    @BindingAdapter("isVisible")
    @JvmStatic
    fun setVisible(view: View, bool: Boolean?) {
        // Only true shows the view; null and false both give GONE, so an unset value hides it and
        // frees its layout space.
        view.visibility = if (bool == true) View.VISIBLE else View.GONE
    }

    /**
     * [Boolean] to [View.GONE] / [View.VISIBLE]
     */
    @BindingAdapter("isHidden")
    @JvmStatic
    fun setHidden(view: View, bool: Boolean?) {
        // Null stays null after negation and therefore hides the view too, so isHidden is not the
        // exact opposite of isVisible for null.
        setVisible(view, bool?.not())
    }

    /**
     * [Boolean] to [View.VISIBLE]/ [View.GONE] with fade animation
     */
    @BindingAdapter("isVisibleAnimated")
    @JvmStatic
    fun setVisibleAnimated(view: View, bool: Boolean?) {
        // Null counts as false and fades the view out.
        if (bool == true) view.fadeIn() else view.fadeOut()
    }

    /**
     * [Boolean] to [View.VISIBLE]/ [View.GONE] with scale animation
     */
    @BindingAdapter("isVisibleScaleAnimated")
    @JvmStatic
    fun setVisibleScaleAnimated(view: View, bool: Boolean?) {
        // A null value is passed as false, so the view is scaled out.
        view.visibleScaleAnimated(bool == true)
    }

    /**
     * [Boolean] to [View.GONE]/ [View.VISIBLE] with fade animation
     */
    @BindingAdapter("isHiddenAnimated")
    @JvmStatic
    fun setHiddenAnimated(view: View, bool: Boolean?) {
        // As with isHidden, a null value fades the view out rather than in.
        setVisibleAnimated(view, bool?.not())
    }

    /**
     * [Boolean] to [View.INVISIBLE] / [View.VISIBLE]
     */
    @BindingAdapter("isInvisible")
    @JvmStatic
    fun setInvisible(view: View, bool: Boolean?) {
        // Null or false keeps the view visible; only true hides it, while still keeping its layout
        // space.
        view.visibility = if (bool == true) View.INVISIBLE else View.VISIBLE
    }

}
