// Stand-in for BlurView (eightbitlab.com.blurview, github Dimezis/BlurView, not served by the
// registry): the algorithm that blurs the captured bitmap. Only called members.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius and returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /** Frees what the algorithm holds. */
    void destroy();
}
