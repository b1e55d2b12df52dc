/*
 * Stand-in for ML Kit's InputImage: an image to scan, kept as its luminance (one byte a pixel)
 * turned upright by the clockwise rotation given with it.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    public final int width;
    public final int height;
    public final byte[] luminance;

    private InputImage(byte[] lum, int w, int h, int rotationDegrees) {
        // a quarter turn clockwise moves (x, y) to (h - 1 - y, x) in an image h wide
        for (int turn = 0; turn < rotationDegrees / 90; turn++) {
            byte[] turned = new byte[lum.length];
            for (int i = 0; i < lum.length; i++) {
                turned[i % w * h + h - 1 - i / w] = lum[i];
            }
            lum = turned;
            int t = w;
            w = h;
            h = t;
        }
        width = w;
        height = h;
        luminance = lum;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] lum = new byte[w * h];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            lum[i] = (byte) ((Color.red(c) + 2 * Color.green(c) + Color.blue(c)) / 4);
        }
        return new InputImage(lum, w, h, rotationDegrees);
    }

    /** Reads the Y plane of a YUV_420_888 Image. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] lum = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                lum[y * w + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        return new InputImage(lum, w, h, rotationDegrees);
    }
}
