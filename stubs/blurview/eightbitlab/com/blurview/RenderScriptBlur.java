// Stand-in for BlurView (eightbitlab.com.blurview, not served by the registry): the algorithm the
// app picks below API 31. RenderScript is not run here; the blur is the stand-in's box blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {

    /**
     * Ignores context; the library creates a RenderScript here.
     */
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }

    @Override
    public void destroy() {
    }
}
