/*
 * Closes the editor's input dialog when the back key is pressed.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final EditingActivity activity;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on a key release that was not canceled dismisses the dialog once per press.
        // Returning true consumes the event; other keys return false and get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            activity.inputDialog.dismiss();
            return true;
        }
        return false;
    }

    public DialogKeyListener(EditingActivity activity) {
        this.activity = activity;
    }
}
