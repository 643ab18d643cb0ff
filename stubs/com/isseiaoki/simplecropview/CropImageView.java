/*
 * Stand-in for SimpleCropView's CropImageView, as CropActivity uses it: shows the bitmap, rotates it
 * by quarter turns, and crops the largest centred frame of the chosen mode's ratio. FREE and
 * FIT_IMAGE (and the start, before any mode is set) give the whole image; CIRCLE gives a square whose
 * pixels outside the inscribed circle are transparent; CIRCLE_SQUARE shows a circle but cuts the square.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import stub.crop.CropFrameView;

public class CropImageView extends CropFrameView {

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
        FREE(0, 0), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);

        private final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the image itself (clockwise for ROTATE_90D); the frame keeps its mode. */
    public void rotateImage(RotateDegrees degrees) {
        if (image == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true));
    }

    public void setCropMode(CropMode mode) {
        setFrame(mode.w, mode.h, mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE, mode == CropMode.CIRCLE);
    }

    /** Custom ratio w:h. */
    public void setCustomRatio(int w, int h) {
        setFrame(w, h, false, false);
    }

    /** The frame cut out as a new ARGB_8888 bitmap; null without an image. */
    public Bitmap getCroppedBitmap() {
        return cut();
    }
}
