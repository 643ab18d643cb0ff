/*
 * Adds a new sticker to the editor when one is picked from the sticker list, and makes it the
 * sticker being edited. The sticker is built from stickerIds at the click position and given a
 * StickerOperationListener. It is then added to stickerLayout and appended to stickerViews, and
 * finally the sticker panel is hidden.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

import app.editor.core.views.StickerView;

public class StickerAddListener implements AdapterView.OnItemClickListener {
    public final EditingActivity activity;

    public StickerAddListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int resId = activity.stickerIds.get(position);
        StickerView stickerView = new StickerView(activity);
        stickerView.setImageResource(resId);
        stickerView.setOperationListener(new StickerOperationListener(activity, stickerView));
        // Each sticker spans the whole layout.
        activity.stickerLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        activity.stickerViews.add(stickerView);
        // The previous sticker leaves edit mode before currentSticker is replaced. On the first
        // add currentSticker is null, so this step is skipped.
        StickerView stickerView2 = activity.currentSticker;
        if (stickerView2 != null) {
            stickerView2.setInEdit(false);
        }
        activity.currentSticker = stickerView;
        stickerView.setInEdit(true);
        activity.stickerPanel.setVisibility(View.GONE);
    }
}
