// Stand-in for the maskable frame layout (com.christophesmet.android.views.maskableframelayout,
// not served by the registry): a FrameLayout whose children are drawn through the drawable given
// by its app:mask attribute (only where the mask is opaque, Porter-Duff DST_IN, as the library's
// default); without a mask it draws as a plain FrameLayout. Only the members the app uses.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private Drawable mask;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Only app:mask is read here; the library's other attributes, such as its Porter-Duff
        // mode, are ignored, and DST_IN is always used.
        int maskId = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "mask", 0);
        if (maskId != 0) {
            mask = context.getDrawable(maskId);
            setWillNotDraw(false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children are drawn into a layer, which the mask then keeps only where it is opaque.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int maskLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(layer);
    }
}
