// Stand-in for BlurView (eightbitlab.com.blurview, github Dimezis/BlurView, not served by the
// registry): a FrameLayout that, before each frame, draws the part of the root view behind it into
// a downscaled bitmap, blurs it with the given algorithm and draws it as its own background under
// its children. Only called members.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    /** The capture is this many times smaller than the view, as in the library. */
    private static final float SCALE_FACTOR = 6f;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private Bitmap blurred;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs what rootView draws behind this view, with the given algorithm. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.algorithm != null) this.algorithm.destroy();
        this.rootView = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        if (isAttachedToWindow()) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (algorithm != null) getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    /** Captures the root behind this view into a downscaled bitmap and blurs it. */
    private void updateBlur() {
        if (rootView == null || getWidth() == 0 || getHeight() == 0) return;
        int width = (int) Math.ceil(getWidth() / SCALE_FACTOR);
        int height = (int) Math.ceil(getHeight() / SCALE_FACTOR);
        Bitmap capture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capture);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(ownLocation);
        canvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        Bitmap next = algorithm.blur(capture, blurRadius);
        // Redrawn only when what lies behind has changed, so an unchanged screen settles.
        if (blurred == null || !blurred.sameAs(next)) {
            blurred = next;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view draws nothing, so it does not blur itself.
        if (capturing) return;
        if (blurred != null) {
            canvas.save();
            canvas.scale(SCALE_FACTOR, SCALE_FACTOR);
            canvas.drawBitmap(blurred, 0f, 0f, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
