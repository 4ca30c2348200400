// Stand-in for com.tomergoldst.android:tooltips (ToolTipsManager): shows a ToolTip as a TextView
// added to the tooltip's container, placed above or below its anchor (with a small arrow drawn
// under or over the text when asked), and removes the tooltips it shows. Only called members.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ToolTipsManager {

    private final List<View> shown = new ArrayList<>();

    public ToolTipsManager() {
    }

    /** Adds the tooltip's view to its container and places it once it has been measured. */
    public View show(ToolTip tip) {
        TipView view = new TipView(tip);
        ViewGroup root = tip.rootView;
        root.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shown.add(view);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(tip, v));
        return view;
    }

    /** Removes every tooltip this manager has shown. */
    public void dismissAll() {
        for (View view : shown) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
        }
        shown.clear();
    }

    private static void place(ToolTip tip, View view) {
        Rect anchor = new Rect();
        Rect root = new Rect();
        tip.anchorView.getGlobalVisibleRect(anchor);
        tip.rootView.getGlobalVisibleRect(root);
        anchor.offset(-root.left, -root.top);

        int width = view.getWidth();
        int height = view.getHeight();
        // Any alignment other than centre lines up the left edges; the library's right alignment
        // has no case of its own here.
        float x = tip.align == ToolTip.ALIGN_CENTER
                ? anchor.centerX() - width / 2f
                : anchor.left;
        // Every position other than above is placed below the anchor; the library also places tips
        // to its left and right.
        float y = tip.position == ToolTip.POSITION_ABOVE
                ? anchor.top - height
                : anchor.bottom;
        // Kept inside the container horizontally.
        x = Math.max(0, Math.min(x + tip.offsetX, tip.rootView.getWidth() - width));
        view.setX(x);
        view.setY(y + tip.offsetY);
    }

    /** The tooltip's text on a rounded background, with room for the arrow towards the anchor. */
    private static final class TipView extends TextView {
        private static final int ARROW_DP = 8;
        private final ToolTip tip;
        private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int arrowSize;

        TipView(ToolTip tip) {
            super(tip.context);
            this.tip = tip;
            Context context = tip.context;
            float density = context.getResources().getDisplayMetrics().density;
            arrowSize = tip.arrow ? Math.round(ARROW_DP * density) : 0;
            if (tip.textAppearance != 0) setTextAppearance(tip.textAppearance);
            if (tip.gravity != 0) setGravity(tip.gravity);
            setText(tip.message);
            int pad = Math.round(8 * density);
            boolean above = tip.position == ToolTip.POSITION_ABOVE;
            setPadding(pad, pad + (above ? 0 : arrowSize), pad, pad + (above ? arrowSize : 0));
            GradientDrawable background = new GradientDrawable();
            background.setColor(tip.backgroundColor);
            background.setCornerRadius(4 * density);
            setBackground(new InsetDrawable(background, 0, above ? 0 : arrowSize, 0, above ? arrowSize : 0));
            arrowPaint.setColor(tip.backgroundColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (arrowSize == 0) return;
            Rect anchor = new Rect();
            Rect self = new Rect();
            tip.anchorView.getGlobalVisibleRect(anchor);
            getGlobalVisibleRect(self);
            float cx = Math.max(arrowSize, Math.min(anchor.centerX() - self.left, getWidth() - arrowSize));
            Path path = new Path();
            if (tip.position == ToolTip.POSITION_ABOVE) {
                float top = getHeight() - arrowSize;
                path.moveTo(cx - arrowSize, top);
                path.lineTo(cx + arrowSize, top);
                path.lineTo(cx, getHeight());
            } else {
                path.moveTo(cx - arrowSize, arrowSize);
                path.lineTo(cx + arrowSize, arrowSize);
                path.lineTo(cx, 0);
            }
            path.close();
            canvas.drawPath(path, arrowPaint);
        }
    }
}
