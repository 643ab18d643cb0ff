/*
 * Handles delete, select and raise requests from one sticker created by StickerAddListener,
 * keeping the activity's stickerViews list and stickerLayout in step.
 */
package app.ads.listeners;

import android.view.View;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

import app.editor.core.views.StickerView;

public class StickerOperationListener implements StickerView.StickerOperationCallback {

    public final EditingActivity activity;
    public final StickerView sticker;

    @Override
    public void onDelete() {
        activity.stickerViews.remove(sticker);
        activity.stickerLayout.removeView(sticker);
    }

    @Override
    public void onSelect(StickerView sticker) {
        // currentSticker must not be null here. Selecting the current sticker again just puts it
        // back into edit mode.
        activity.currentSticker.setInEdit(false);
        activity.currentSticker = sticker;
        sticker.setInEdit(true);
    }

    @Override
    public void onRaise(StickerView sticker) {
        int indexOf = activity.stickerViews.indexOf(sticker);
        // Only the list order changes here. Adding at index size appends, so the raised sticker
        // becomes the last entry.
        if (indexOf != activity.stickerViews.size() - 1) {
            View remove = activity.stickerViews.remove(indexOf);
            activity.stickerViews.add(activity.stickerViews.size(), (StickerView) remove);
        }
    }

    public StickerOperationListener(EditingActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }
}
