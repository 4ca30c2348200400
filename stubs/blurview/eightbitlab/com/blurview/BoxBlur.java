// Stand-in for BlurView (eightbitlab.com.blurview, not served by the registry): the blur both
// algorithms of this stand-in apply, three horizontal and vertical box passes over the pixels
// (close to a Gaussian blur of the same radius), done on the CPU.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

final class BoxBlur {
    private BoxBlur() {
    }

    static Bitmap blur(Bitmap bitmap, float blurRadius) {
        int radius = Math.max(1, Math.round(blurRadius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w == 0 || h == 0) return bitmap;
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        target.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            pass(pixels, buffer, w, h, radius, true);
            pass(buffer, pixels, w, h, radius, false);
        }
        target.setPixels(pixels, 0, w, 0, 0, w, h);
        return target;
    }

    /** One box pass along rows (horizontal) or columns, edges clamped. */
    private static void pass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, clamp(i, length), w, horizontal)];
                a += c >>> 24; red += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] =
                        ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                int leave = in[index(line, clamp(i - r, length), w, horizontal)];
                int enter = in[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (enter >>> 24) - (leave >>> 24);
                red += ((enter >> 16) & 0xFF) - ((leave >> 16) & 0xFF);
                g += ((enter >> 8) & 0xFF) - ((leave >> 8) & 0xFF);
                b += (enter & 0xFF) - (leave & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
