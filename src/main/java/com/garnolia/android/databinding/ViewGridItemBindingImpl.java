/*
 * Binds a grid item card to an APIResource and shows different views depending on whether the item
 * is a Url, a User or a Node. setItem, setOnButtonClickListener and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings snapshots those bits and adds branch bits
 * of its own, which decide which getters to call. It then derives the title text and the
 * visibility of each view. The click listener is never written to a view: followCheckBox gets one
 * fixed callback, which forwards to whatever listener is stored when the click happens.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.databinding.adapter.VisibilityBindingAdapter;
import com.garnolia.android.generated.callback.OnClickListener;
import com.garnolia.android.model.core.model.APIResource;
import com.garnolia.android.model.core.model.Node;
import com.garnolia.android.model.core.model.Url;
import com.garnolia.android.model.core.model.User;
import com.garnolia.android.ui.view.recyclerview.TouchDisabledRecyclerView;

@SuppressWarnings("ALL")
public class ViewGridItemBindingImpl extends ViewGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.userSubTitle, 10);
        sViewsWithIds.put(R.id.videoIcon, 11);
        sViewsWithIds.put(R.id.ratingAnimation, 12);
        // These five views have no expressions, so they are found by id and placed in slots 9 to
        // 13; slots 0 to 8 hold the tagged views.
        sViewsWithIds.put(R.id.sharesList, 13);
    }

    private long mDirtyFlags = -1L;

    public ViewGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots in total: 0 to 8 are tagged views and 9 to 13 are the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatToggleButton) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (ShapeableImageView) bindings[4]
                , (AppCompatImageView) bindings[12]
                , (MaterialCardView) bindings[0]
                , (RecyclerView) bindings[13]
                , (AppCompatTextView) bindings[3]
                , (TouchDisabledRecyclerView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (PlayerView) bindings[9]
                , (ShapeableImageView) bindings[11]
        );
        this.followCheckBox.setTag(null);
        this.image.setTag(null);
        this.nameLayout.setTag(null);
        this.nodeName.setTag(null);
        this.personName.setTag(null);
        this.profileImage.setTag(null);
        this.rootCard.setTag(null);
        this.topicName.setTag(null);
        this.topicUrlList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the first bind installs mCallback1 on
        // followCheckBox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets 0x4, and only 0x4 installs the click callback. 0x5 also
            // contains 0x4, so every item-dependent view is written too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((APIResource) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable APIResource Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 selects the item section of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // 0x2 falls inside no view-writing mask. The callback reads mOnButtonClickListener at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the bind leaves
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        APIResource item = mItem;
        View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        boolean itemIsUrl = false;
        boolean itemIsUser = false;
        boolean itemIsNode = false;
        String itemName = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item fails every instanceof test.
            itemIsUrl = item instanceof Url;
            itemIsUser = item instanceof User;
            itemIsNode = item instanceof Node;
            // node-specific values are only read when the item is a Node
            if (itemIsNode) {
                    // 0x150 (0x100, 0x40 and 0x10) enables the Node reads below, and 0xa8 enables
                    // the key read. These branch bits exist only in the local copy, so the Node
                    // cast further down runs only when item is a Node.
                    dirtyFlags |= 0x150L;
            }
            else {
                    dirtyFlags |= 0xa8L;
            }
            itemName = item != null ? item.getName() : null;
        }
        String itemKey = null;
        // For a non-Node item the title comes from its key; a null item leaves the key null.
        if ((dirtyFlags & 0x8L) != 0 && item != null) {
            itemKey = item.getKey();
        }
        boolean nodeHasThumbnails = false;
        boolean nodeHasNoThumbnails = false;
        String nodeTitle = null;
        if ((dirtyFlags & 0x150L) != 0) {
            Node node = item != null ? (Node) item : null;
            if ((dirtyFlags & 0x140L) != 0) {
                nodeHasThumbnails = node != null ? node.getHasThumbnails() : false;
                // nodeHasNoThumbnails is the negation of getHasThumbnails, for example true for a
                // Node without thumbnails.
                nodeHasNoThumbnails = (dirtyFlags & 0x100L) != 0 ? !nodeHasThumbnails : false;
            }
            if ((dirtyFlags & 0x10L) != 0 && node != null) {
                nodeTitle = node.getName();
            }
        }
        String itemTitle = null;
        boolean topicVisible = false;
        boolean nodeNameVisible = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a Node named "Art" with thumbnails gets title "Art", with topicVisible true
            // and nodeNameVisible false. Without thumbnails, the two flags swap. A Url or User
            // gets its key as title, and both flags are false.
            itemTitle = itemIsNode ? nodeTitle : itemKey;
            topicVisible = itemIsNode ? nodeHasThumbnails : false;
            nodeNameVisible = itemIsNode ? nodeHasNoThumbnails : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidate. The same callback object then serves every
            // later item.
            this.followCheckBox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Url items show followCheckBox and image, User items show nameLayout and
            // profileImage, and a Node shows topic or node name views. A null item passes false to
            // every setVisible call.
            VisibilityBindingAdapter.setVisible(this.followCheckBox, itemIsUrl);
            VisibilityBindingAdapter.setVisible(this.image, itemIsUrl);
            VisibilityBindingAdapter.setVisible(this.nameLayout, itemIsUser);
            TextViewBindingAdapter.setText(this.nodeName, itemTitle);
            VisibilityBindingAdapter.setVisible(this.nodeName, nodeNameVisible);
            // personName gets getName() for any non-null item, whatever its type.
            TextViewBindingAdapter.setText(this.personName, itemName);
            VisibilityBindingAdapter.setVisible(this.profileImage, itemIsUser);
            TextViewBindingAdapter.setText(this.topicName, itemTitle);
            VisibilityBindingAdapter.setVisible(this.topicName, topicVisible);
            VisibilityBindingAdapter.setVisible(this.topicUrlList, topicVisible);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback1;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener onButtonClickListener = mOnButtonClickListener;

        // With no listener set, the click is ignored. sourceId is not checked, since 1 is the only
        // callback id created.
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(callbackArg_0);
        }
    }
}
