/*
 * Binding for the share action item layout: it holds the image, the card around it and the name
 * text as fixed view references, and carries two bindable values, the action item to show and a
 * click listener. Callers get an instance from an inflate overload, which inflates
 * view_share_action_item, or from bind on a view already inflated from that layout. The setters
 * are abstract, and ViewShareActionItemBindingImpl implements them by pushing the values into the
 * views.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.share.model.ActionShareItem;

public abstract class ViewShareActionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final AppCompatTextView name;

    /**
     * Item on display; getItem returns it, and it changes only through setItem, which marks the
     * name text as out of date.
     */
    @Bindable
    protected ActionShareItem mItem;

    /**
     * Listener for taps on the image card; a tap reads this field at that moment, so it always
     * reaches the newest listener.
     */
    @Bindable
    protected View.OnClickListener mOnButtonClickListener;

    /**
     * The views arrive already resolved from the inflated hierarchy, in the order declared here;
     * the local field count passes to the base class unchanged.
     */
    protected ViewShareActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image,
            MaterialCardView imageCard, AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageCard = imageCard;
        this.name = name;
    }

    public abstract void setItem(@Nullable ActionShareItem item);

    @Nullable
    public ActionShareItem getItem() {
        return mItem;
    }

    public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

    @Nullable
    public View.OnClickListener getOnButtonClickListener() {
        return mOnButtonClickListener;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot false, the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ViewShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShareActionItemBinding>inflateInternal(inflater, R.layout.view_share_action_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the returned root gets its layout parameters
     * only when it is added somewhere.
     */
    @NonNull
    public static ViewShareActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewShareActionItemBinding>inflateInternal(inflater, R.layout.view_share_action_item, null, false, component);
    }

    /**
     * The cast in the component overload assumes the view was inflated from
     * view_share_action_item.
     */
    public static ViewShareActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewShareActionItemBinding)bind(component, view, R.layout.view_share_action_item);
    }
}
