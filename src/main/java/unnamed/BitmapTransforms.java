/*
 * Bitmap changes made before scanning: transform inverts the colours, so that light codes on a
 * dark ground read as dark on light.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransforms {
    private BitmapTransforms() {
    }

    /** Returns an inverted copy; alpha is kept. */
    public static Bitmap transform(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] ^= 0x00ffffff;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
