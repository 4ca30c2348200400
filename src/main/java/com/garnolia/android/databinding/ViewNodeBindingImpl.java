/*
 * Drives a node row. The title shows the trimmed node name, and the follow icon switches between a
 * check mark and an add sign with a matching tint. The card background, the hash-tag tint and the
 * title colour take their highlighted values only when showFollowing is true and the node is
 * followed. Each setter stores its value, sets its dirty bit (0x1 item, 0x2 showFollowing, 0x4
 * listener) under the object lock and requests a rebind, while 0x8 marks a full refresh.
 * executeBindings takes and clears the bits and recomputes only the groups whose inputs changed,
 * and clicks on the follow icon reach the current listener through mCallback9 and
 * _internalCallbackOnClick.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.garnolia.android.BR;
import com.garnolia.android.R;

public class ViewNodeBindingImpl extends ViewNodeBinding implements com.garnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because all five views are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final View mboundView4;
    /**
     * One click wrapper built in the constructor; the listener it leads to is read at click time,
     * so a new listener needs no rebinding.
     */
    private final View.OnClickListener mCallback9;

    private long mDirtyFlags = -1L;

    public ViewNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, indexes 0 to 4, each found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.follow.setTag(null);
        this.hashTag.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so the first pass can attach it; source id 1 is the only id
        // this class creates.
        mCallback9 = new com.garnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit, and it is also the only bit that attaches the click
            // wrapper below.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of "item", 10 of "showFollowing", 7 of "onButtonClickListener"
        if (BR.item == variableId) {
            setItem((com.garnolia.android.model.core.model.Node) variable);
        }
        else if (BR.showFollowing == variableId) {
            setShowFollowing((java.lang.Boolean) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.android.model.core.model.Node Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowFollowing(@Nullable java.lang.Boolean ShowFollowing) {
        this.mShowFollowing = ShowFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFollowing);
        super.requestRebind();
    }
    @Override
    public void setOnButtonClickListener(@Nullable android.view.View.OnClickListener OnButtonClickListener) {
        this.mOnButtonClickListener = OnButtonClickListener;
        synchronized(this) {
            // No bind block below tests 0x4, so a pass started by this bit alone changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing happen under the lock; a setter called during the pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.android.model.core.model.Node item = mItem;
        int showFollowingViewVISIBLEViewGONE = 0;
        java.lang.Boolean showFollowing = mShowFollowing;
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        boolean itemFollowing = false;
        boolean showFollowingUnbox = false;
        boolean itemFollowingShowFollowingExpression = false;
        int followItemFollowingColorPrimaryColorIconDarker = 0;
        int showFollowingViewGONEViewVISIBLE = 0;
        java.lang.String itemName = null;
        int titleItemFollowingColorPrimaryColorTextPureZero = 0;
        int mboundView0ItemFollowingBackgroundNodeBackgroundDarker = 0;
        int hashTagItemFollowingForegroundHashTagFollowIconDarker = 0;
        java.lang.String itemNameTrim = null;
        android.graphics.drawable.Drawable itemFollowingIdAddIdCheckMark = null;

        // 0x9 means the item bit or a full refresh. With a null item, following stays false and
        // the name stays null, which gives the add icon, the icon_darker tint and no title text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.following
                    itemFollowing = item.isFollowing();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemFollowing) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.following ? @color/colorPrimary : @color/icon_darker
            followItemFollowingColorPrimaryColorIconDarker = androidx.databinding.ViewDataBinding.getColorFromResource(follow, itemFollowing ? R.color.colorPrimary : R.color.icon_darker);
            // read item.following ? @drawable/ic_check_mark : @drawable/ic_add
            itemFollowingIdAddIdCheckMark = androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), itemFollowing ? R.drawable.ic_check_mark : R.drawable.ic_add);
                // read itemName != null ? itemName.trim() : null
                itemNameTrim = itemName != null ? itemName.trim() : null;
        }

        // 0xb means the item, showFollowing or a full refresh. safeUnbox turns a null
        // showFollowing into false, and the result feeds both the visibility pair and the combined
        // highlight below.
        if ((dirtyFlags & 0xbL) != 0) {



                // read safeUnbox(showFollowing)
                showFollowingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showFollowing);
            if((dirtyFlags & 0xaL) != 0) {
                if(showFollowingUnbox) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(showFollowingUnbox) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Visibility depends only on showFollowing, so it is recomputed under 0xa. follow and
            // mboundView4 always get opposite values: true shows follow and hides mboundView4,
            // while false or null does the reverse.
            if((dirtyFlags & 0xaL) != 0) {
                // read showFollowing ? View.VISIBLE : View.GONE
                showFollowingViewVISIBLEViewGONE = showFollowingUnbox ? View.VISIBLE : View.GONE;
                boolean notShowFollowing = !showFollowingUnbox;
                if((dirtyFlags & 0xaL) != 0) {
                    if(notShowFollowing) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read !showFollowing ? View.VISIBLE : View.GONE
                showFollowingViewGONEViewVISIBLE = notShowFollowing ? View.VISIBLE : View.GONE;
            }
        }
        // This bit is set above only when showFollowing is true. If only showFollowing changed,
        // the 0x9 block was skipped and itemFollowing is still false, so item.following is read
        // here. Example: setShowFollowing(true) alone gives flags 0x2; the first block is skipped,
        // this block reads following, and the highlight below uses the real value.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (item != null) {
                    // read item.following
                    itemFollowing = item.isFollowing();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemFollowing) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The highlight needs both inputs. showFollowing true with item.following true gives
        // background_node, foreground_hash_tag_follow and colorPrimary. Any other case, including
        // a null item or a null flag, gives background_darker, icon_darker and text_pure_zero.
        if ((dirtyFlags & 0xbL) != 0) {



                // read showFollowing ? item.following : false
                itemFollowingShowFollowingExpression = showFollowingUnbox ? itemFollowing : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(itemFollowingShowFollowingExpression) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read isFollowing ? @color/background_node : @color/background_darker
            mboundView0ItemFollowingBackgroundNodeBackgroundDarker = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemFollowingShowFollowingExpression ? R.color.background_node : R.color.background_darker);
            // read isFollowing ? @color/foreground_hash_tag_follow : @color/icon_darker
            hashTagItemFollowingForegroundHashTagFollowIconDarker = androidx.databinding.ViewDataBinding.getColorFromResource(hashTag, itemFollowingShowFollowingExpression ? R.color.foreground_hash_tag_follow : R.color.icon_darker);
            // read isFollowing ? @color/colorPrimary : @color/text_pure_zero
            titleItemFollowingColorPrimaryColorTextPureZero = androidx.databinding.ViewDataBinding.getColorFromResource(title, itemFollowingShowFollowingExpression ? R.color.colorPrimary : R.color.text_pure_zero);
        }
        // Attached only on a full refresh, since mCallback9 is fixed for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.follow.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.follow, itemFollowingIdAddIdCheckMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNameTrim);
            // setImageTintList exists only from API 21, so on older devices the follow icon keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {
                this.follow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(followItemFollowingColorPrimaryColorIconDarker));
            }
        }
        // Applied when showFollowing changed or on a full refresh, matching the mask under which
        // both values were computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.follow.setVisibility(showFollowingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showFollowingViewGONEViewVISIBLE);
        }
        // The colours are applied under the same 0xb mask used to compute them, so a change to
        // either the item or showFollowing repaints the card, the hash tag and the title.
        if ((dirtyFlags & 0xbL) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.hashTag.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(hashTagItemFollowingForegroundHashTagFollowIconDarker));
            }
            this.mboundView0.setCardBackgroundColor(mboundView0ItemFollowingBackgroundNodeBackgroundDarker);
            this.title.setTextColor(titleItemFollowingColorPrimaryColorTextPureZero);
        }
    }

    /**
     * Receives clicks from mCallback9; sourceId is not checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onButtonClickListener = mOnButtonClickListener;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (onButtonClickListener) != (null);
        // With no listener set, the click is dropped without any effect.
        if (itemJavaLangObjectNull) {


            onButtonClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }
}
