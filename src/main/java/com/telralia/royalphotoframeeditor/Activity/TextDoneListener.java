/*
 * Turns the rendered preview text into a new sticker layer on the photo. The preview's drawing
 * cache is put into a hidden ImageView, which is drawn onto a new ARGB bitmap held in
 * EditingActivity's static stickerBitmap and stickerCanvas. That bitmap is cropped to its
 * non-transparent pixels, stored in BitmapHolder, and given to a new StickerView. The StickerView
 * is added to textContainer and becomes the sticker in edit mode. The dialog is dismissed only on
 * this path, while empty preview text shows a toast and keeps it open.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.bitmap.BitmapHolder;
import app.ads.listeners.StickerLayerListener;
import app.editor.core.views.StickerView;

public class TextDoneListener implements View.OnClickListener {
    public final EditingActivity activity;

    public TextDoneListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.previewText.getText().toString().equals("")) {
            Toast.makeText(this.activity.activity, "add text first to continue", 0).show();
        } else {
            ImageView pasteImg = new ImageView(this.activity.getApplicationContext());
            this.activity.previewText.buildDrawingCache();
            pasteImg.setImageBitmap(this.activity.previewText.getDrawingCache());
            pasteImg.setVisibility(8);
            // A newly created ImageView has no measured size yet, so this branch sizes it to its
            // content and lays it out at the origin. The other branch uses the view's existing
            // size and position.
            if (pasteImg.getMeasuredHeight() <= 0) {
                pasteImg.measure(-2, -2);
                // The bitmap is sized from the measured view, so the whole cached image fits
                // before layout and drawing.
                EditingActivity.stickerBitmap = Bitmap.createBitmap(pasteImg.getMeasuredWidth(), pasteImg.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                EditingActivity.stickerCanvas = new Canvas(EditingActivity.stickerBitmap);
                pasteImg.layout(0, 0, pasteImg.getMeasuredWidth(), pasteImg.getMeasuredHeight());
            } else {
                EditingActivity.stickerBitmap = Bitmap.createBitmap(pasteImg.getWidth(), pasteImg.getHeight(), Bitmap.Config.ARGB_8888);
                EditingActivity.stickerCanvas = new Canvas(EditingActivity.stickerBitmap);
                pasteImg.layout(pasteImg.getLeft(), pasteImg.getTop(), pasteImg.getRight(), pasteImg.getBottom());
            }
            // A new ARGB_8888 bitmap starts fully transparent, so every pixel the view does not
            // paint keeps alpha 0 for the scan below.
            pasteImg.draw(EditingActivity.stickerCanvas);
            Bitmap pastedBmp = EditingActivity.stickerBitmap;
            BitmapHolder.bitmap = pastedBmp;
            EditingActivity editingActivity = this.activity;
            // bounds of the non-transparent pixels, used to crop the rendered text
            int minX = pastedBmp.getWidth();
            int minY = pastedBmp.getHeight();
            // Starting the minimums at the bitmap size and the maximums at -1 means the first
            // opaque pixel sets all four bounds.
            int maxX = -1;
            int maxY = -1;
            int y = 0;
            // Every pixel is scanned row by row, and a pixel counts when its alpha byte (bits 24
            // to 31 of the ARGB int) is above 0. For example, text covering columns 10 to 49 and
            // rows 5 to 24 of a 100x40 bitmap gives minX 10, maxX 49, minY 5 and maxY 24.
            while (y < pastedBmp.getHeight()) {
                for (int x = 0; x < pastedBmp.getWidth(); x++) {
                    if (((pastedBmp.getPixel(x, y) >> 24) & 255) > 0) {
                        if (x < minX) {
                            minX = x;
                        }
                        if (x > maxX) {
                            maxX = x;
                        }
                        if (y < minY) {
                            minY = y;
                        }
                        if (y > maxY) {
                            maxY = y;
                        }
                    }
                }
                y++;
            }
            Bitmap croppedBmp;
            // When no pixel is opaque, the maximums stay below the minimums, so no crop is made
            // and the sticker receives null.
            if (maxX < minX || maxY < minY) {
                croppedBmp = null;
            } else {
                // The +1 is needed because both bounds are inclusive. In the example above this
                // gives a 40x20 crop starting at (10,5).
                croppedBmp = Bitmap.createBitmap(pastedBmp, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
            }
            BitmapHolder.bitmap = croppedBmp;
            StickerView sv = new StickerView(editingActivity);
            sv.setBitmap(croppedBmp);
            sv.setOperationListener(new StickerLayerListener(editingActivity, sv));
            editingActivity.textContainer.addView(sv, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            editingActivity.stickerViews.add(sv);
            editingActivity.stickerViews.add(sv);
            // Only one sticker is in edit mode at a time, so the previous one is switched off
            // before the new one becomes current.
            if (editingActivity.currentSticker != null) {
                editingActivity.currentSticker.setInEdit(false);
            }
            editingActivity.currentSticker = sv;
            editingActivity.currentSticker.setInEdit(true);
            this.activity.inputDialog.dismiss();
        }
    }
}
