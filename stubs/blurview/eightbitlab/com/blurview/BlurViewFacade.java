// Stand-in for BlurView (eightbitlab.com.blurview, not served by the registry): the settings
// that setupWith returns. Only called members.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    /** Drawable that clears the captured frame before the content is drawn into it. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    /** Radius of the blur, in pixels of the downscaled capture. */
    BlurViewFacade setBlurRadius(float radius);
}
