/*
 * Declares the typed handle for the view_youtube_player layout, which exposes its single
 * YouTubePlayerView. Its static entry points either inflate that layout or attach to a view that
 * is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the matching deprecated overload. That overload hands the
 * layout id to ViewDataBinding's inflateInternal or bind, and a concrete subclass finds the views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.R;
import com.garnolia.android.player.ui.views.YouTubePlayerView;

public abstract class ViewYoutubePlayerBinding extends ViewDataBinding {

    // views
    @NonNull public final YouTubePlayerView playerView;

    /**
     * A subclass passes in the player view it located. _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ViewYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,YouTubePlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<ViewYoutubePlayerBinding>inflateInternal(inflater, R.layout.view_youtube_player, null, false,bindingComponent);
    }
    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or whether root is
        // only used to build layout params.
        return ViewDataBinding.<ViewYoutubePlayerBinding>inflateInternal(inflater, R.layout.view_youtube_player, root, attachToRoot,bindingComponent);
    }
    @NonNull
    public static ViewYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewYoutubePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from view_youtube_player, because bind
        // resolves the binding by that layout id.
        return (ViewYoutubePlayerBinding)bind(bindingComponent, view, R.layout.view_youtube_player);
    }
}
