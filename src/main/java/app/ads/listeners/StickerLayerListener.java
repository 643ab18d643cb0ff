/*
 * Handles delete, select and raise requests from one sticker by updating the activity's sticker
 * list and current sticker. Delete removes the view from textContainer.
 */
package app.ads.listeners;

import android.view.View;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

import app.editor.core.views.StickerView;

public class StickerLayerListener implements StickerView.StickerOperationCallback {

    public final EditingActivity activity;
    public final StickerView sticker;

    @Override
    public void onDelete() {
        activity.stickerViews.remove(sticker);
        activity.textContainer.removeView(sticker);
    }

    @Override
    public void onSelect(StickerView sticker) {
        // currentSticker must already be set. The old sticker leaves edit mode before the new one
        // enters it.
        activity.currentSticker.setInEdit(false);
        activity.currentSticker = sticker;
        sticker.setInEdit(true);
    }

    @Override
    public void onRaise(StickerView sticker) {
        int indexOf = activity.stickerViews.indexOf(sticker);
        // Moves the sticker to the end of stickerViews unless it is already last; for example,
        // raising a in [a, b, c] gives [b, c, a].
        if (indexOf != activity.stickerViews.size() - 1) {
            View remove = activity.stickerViews.remove(indexOf);
            activity.stickerViews.add(activity.stickerViews.size(), (StickerView) remove);
        }
    }

    public StickerLayerListener(EditingActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }
}
