/*
 * Binds one Article to the card toolbar's add button. The button's background tint, icon tint and
 * icon depend only on whether the article reports isMixed. setArticle and invalidateAll set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, derives the three values and applies them. The constructor must finish by
 * calling invalidateAll, so the first pass applies the button state even if no article was ever
 * set.
 */
package com.garnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garnolia.android.R;
import com.garnolia.android.model.core.model.Article;

public class ViewArticleCardToolbarBindingImpl extends ViewArticleCardToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of four views to slots 2 to 5. Slots 0 and 1, the container and the add button,
   * are absent here, so mapBindings has to find them by their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.reactButton, 2);
    sViewsWithIds.put(R.id.articleReactThumbUp, 3);
    sViewsWithIds.put(R.id.articleReactThumbDown, 4);
    sViewsWithIds.put(R.id.share, 5);
  }

  public ViewArticleCardToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 container, 1 add, 2 toggle group, 3 thumb up, 4 thumb down, 5 share. The casts
    // in the private constructor depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewArticleCardToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears the binding tags on the two views located by tag, which frees their tag slot once
    // mapping is done.
    this.add.setTag(null);
    this.articleToolbarContainer.setTag(null);
    // Tags the root, so bind on this root view can find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means the article changed. executeBindings
        // acts on either through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit still waits for executeBindings to clear it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled. Any other id returns false, which tells the caller the
    // variable is not part of this layout.
    if (1 == variableId) {
      setArticle((com.garnolia.android.model.core.model.Article) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setArticle(@Nullable Article Article) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // article.
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed fields exist and nothing reacts here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it under the lock. If setArticle runs during the pass, it sets
      // a fresh bit and requests another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int articleIsMixedColorAccentBackgroundButton = 0;
    int articleIsMixedTextContrastTextPureZero = 0;
    com.garnolia.android.model.core.model.Article articleLocal = mArticle;
    boolean articleIsMixed = false;
    android.graphics.drawable.Drawable articleIsMixedIcSaveFilledIcSave = null;

    // Example: with isMixed true, add gets the colorAccent background, the text_contrast icon tint
    // and ic_save_filled. With false it gets background_button, text_pure_zero and ic_save.
    // Resources are read through the add button's context.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null article leaves articleIsMixed false, so it gets the second set of values.
        if (articleLocal != null) {
          // read article.isMixed
          articleIsMixed = articleLocal.isMixed();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(articleIsMixed) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


          // read articleIsMixed ? @color/colorAccent : @color/background_button
          articleIsMixedColorAccentBackgroundButton = (articleIsMixed) ? getColorFromResource(add, R.color.colorAccent) : getColorFromResource(add, R.color.background_button);
          // read article.isMixed() ? @drawable/ic_save_filled : @drawable/ic_save
          articleIsMixedIcSaveFilledIcSave = articleIsMixed ? AppCompatResources.getDrawable(add.getContext(), R.drawable.ic_save_filled) : AppCompatResources.getDrawable(add.getContext(), R.drawable.ic_save);
          // read article.isMixed() ? @color/text_contrast : @color/text_pure_zero
          articleIsMixedTextContrastTextPureZero = (articleIsMixed) ? getColorFromResource(add, R.color.text_contrast) : getColorFromResource(add, R.color.text_pure_zero);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // View.setBackgroundTintList exists only from API 21, so on older levels the background tint
      // from the layout stays in place.
      if (getBuildSdkInt() >= 21) {
        // api target 21
        this.add.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(articleIsMixedColorAccentBackgroundButton));
      }
      // Icon tint and icon are set on every API level. The color int is wrapped in a
      // ColorStateList with one color for all states.
      this.add.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(articleIsMixedTextContrastTextPureZero));
      this.add.setIcon(articleIsMixedIcSaveFilledIcSave);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
