// Stand-in for BlurView (eightbitlab.com.blurview, not served by the registry): the algorithm the
// app picks from API 31 on. The blur is the stand-in's box blur, done on the captured bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // CPU box blur, not the platform's RenderEffect.
        return BoxBlur.blur(bitmap, blurRadius);
    }

    @Override
    public void destroy() {
    }
}
