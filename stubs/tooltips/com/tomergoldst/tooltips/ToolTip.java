// Stand-in for com.tomergoldst.android:tooltips (ToolTip). The registry serves only 1.0.6, which
// lacks setTextAppearance and ToolTipsManager.dismissAll that the app calls; this keeps the
// library's names and builds the same tooltip: a message placed beside an anchor view inside a
// container, with the given alignment, offsets, colour and text style. Only called members.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ToolTip {

    /**
     * Unlike the library's annotations, Position and Align are not IntDef annotations here, so
     * lint checks no values passed with them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
    public @interface Position {}

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
    public @interface Align {}

    /**
     * Only these two constants are defined here; the library also offers positions below, left and
     * right of the anchor and left and right alignment.
     */
    public static final int POSITION_ABOVE = 0;

    public static final int ALIGN_CENTER = 0;

    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final CharSequence message;
    final int position;
    final int align;
    final int offsetX;
    final int offsetY;
    final boolean arrow;
    final int backgroundColor;
    final int gravity;
    final int textAppearance;

    private ToolTip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        rootView = builder.rootView;
        message = builder.message;
        position = builder.position;
        align = builder.align;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        arrow = builder.arrow;
        backgroundColor = builder.backgroundColor;
        gravity = builder.gravity;
        textAppearance = builder.textAppearance;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public CharSequence getMessage() {
        return message;
    }

    public static class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final CharSequence message;
        private final int position;
        private int align = ALIGN_CENTER;
        private int offsetX;
        private int offsetY;
        private boolean arrow = true;
        private int backgroundColor = 0xFF333333;
        private int gravity;
        private int textAppearance;

        public Builder(Context context, View anchorView, ViewGroup root, String message, @Position int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = root;
            this.message = message;
            this.position = position;
        }

        public Builder setAlign(@Align int align) {
            this.align = align;
            return this;
        }

        public Builder setOffsetX(int offset) {
            this.offsetX = offset;
            return this;
        }

        public Builder setOffsetY(int offset) {
            this.offsetY = offset;
            return this;
        }

        public Builder withArrow(boolean value) {
            this.arrow = value;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextAppearance(int textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
