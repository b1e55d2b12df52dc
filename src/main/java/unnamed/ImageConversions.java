/*
 * Converts a camera frame's YUV_420_888 Image to an ARGB bitmap (BT.601 full range).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

public final class ImageConversions {
    private ImageConversions() {
    }

    public static Bitmap toBitmap(CameraImage frame) {
        Image image = frame.source.getImage();
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // U and V hold one sample for each 2x2 block of Y samples
                float lum = sample(planes[0], x, y);
                int u = sample(planes[1], x / 2, y / 2) - 128;
                int v = sample(planes[2], x / 2, y / 2) - 128;
                argb[y * w + x] = Color.rgb(clamp(lum + 1.402f * v), clamp(lum - 0.344f * u - 0.714f * v), clamp(lum + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int sample(Image.Plane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
