/*
 * Declares the typed handle for the staggered item layout. It holds four view references, an item
 * resource and a click listener as bindable variables, plus static factories. The inflate
 * overloads build R.layout.view_staggered_item through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. The forms without a component pass
 * DataBindingUtil's default component, and subclasses supply the setters that store the variables.
 */
package com.garnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.R;

public abstract class ViewStaggeredItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sharesList;

    @NonNull
    public final ShapeableImageView videoIcon;

    /**
     * The subclass setter writes this field, and getItem reads it back unchanged.
     */
    @Bindable
    protected com.garnolia.android.model.core.model.APIResource mItem;

    /**
     * setOnButtonClickListener stores this field in the same way, and getOnButtonClickListener
     * returns it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnButtonClickListener;

    /**
     * The local field count tells the base class how many observable fields it tracks; the view
     * arguments arrive already resolved from the layout.
     */
    protected ViewStaggeredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, MaterialCardView rootCard,
        androidx.recyclerview.widget.RecyclerView sharesList, ShapeableImageView videoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootCard = rootCard;
        this.sharesList = sharesList;
        this.videoIcon = videoIcon;
    }

    public abstract void setItem(@Nullable com.garnolia.android.model.core.model.APIResource item);

    @Nullable
    public com.garnolia.android.model.core.model.APIResource getItem() {
        return mItem;
    }

    public abstract void setOnButtonClickListener(@Nullable android.view.View.OnClickListener onButtonClick);

    @Nullable
    public android.view.View.OnClickListener getOnButtonClickListener() {
        return mOnButtonClickListener;
    }

    @NonNull
    public static ViewStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStaggeredItemBinding>inflateInternal(inflater, R.layout.view_staggered_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStaggeredItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent and gets no layout params
        // from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewStaggeredItemBinding>inflateInternal(inflater, R.layout.view_staggered_item, null, false, component);
    }

    public static ViewStaggeredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStaggeredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the resource id lets the framework choose the binding class, and the cast relies
        // on the view having been inflated from view_staggered_item.
        return (ViewStaggeredItemBinding)bind(component, view, R.layout.view_staggered_item);
    }
}
