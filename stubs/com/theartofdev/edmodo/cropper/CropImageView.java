/*
 * Stand-in for Android-Image-Cropper's CropImageView, as CropImgActivity uses it: loads the image from
 * a Uri on a background thread (the bitmap is set on the main looper), shows it, and crops the largest
 * centred frame of the aspect ratio while the ratio is fixed (1:1 until one is set), or the whole image
 * while it is not (the start).
 */
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

import stub.crop.CropFrameView;

public class CropImageView extends CropFrameView {

    private boolean fixed;
    private int aspectX = 1, aspectY = 1;
    /** Counts image changes, so a load that finishes after a newer image was set is dropped. */
    private int imageChanges;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the Uri off the main thread; an unreadable Uri leaves the view as it is. */
    public void setImageUriAsync(final Uri uri) {
        final int change = ++imageChanges;
        final ContentResolver resolver = getContext().getContentResolver();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = resolver.openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // unreadable: nothing to show
            }
            final Bitmap result = decoded;
            main.post(() -> {
                if (result != null && change == imageChanges) {
                    CropImageView.super.setImageBitmap(result);
                }
            });
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        imageChanges++;
        super.setImageBitmap(bitmap);
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        applyFrame();
    }

    /** Aspect ratio x:y, used while the ratio is fixed. */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        applyFrame();
    }

    /** The frame cut out as a new ARGB_8888 bitmap; null without an image. */
    public Bitmap getCroppedImage() {
        return cut();
    }

    private void applyFrame() {
        setFrame(fixed ? aspectX : 0, fixed ? aspectY : 0, false, false);
    }
}
