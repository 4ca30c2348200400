/*
 * Exposes the activity_youtube_player layout as a typed binding whose only named view is a
 * FrameLayout container, plus static factories that either inflate the layout or attach to an
 * already inflated view. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. Every path ends in
 * inflateInternal or bind with R.layout.activity_youtube_player.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;

public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; no bindable variable in this class touches it.
     */
    public final FrameLayout childContainer;

    protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout childContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childContainer = childContainer;
    }

    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by passing null as root and false for attachToRoot to
     * inflateInternal.
     */
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, R.layout.activity_youtube_player, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_youtube_player; the result is cast to this type,
     * which assumes the view came from that layout.
     */
    public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYoutubePlayerBinding)bind(component, view, R.layout.activity_youtube_player);
    }
}
