/*
 * Opens EditingActivity on a 100 x 100 grey photo placed in BitmapStore.sharedBitmap and a frame
 * id placed in FrameActivity.frameId, uses one tool per test, then presses Save and decodes the
 * PNG it wrote. save() also checks the file's folder, name and width and the ViewActivity intent
 * that follows, and keeps that intent in shown. Touches are built with MotionEvent.obtain in the
 * picture area's own coordinates. Colours count as equal when each channel is within 8, and
 * bounds() finds where a colour landed. Each action is followed by idling the main looper, so
 * posted work finishes before the next check.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.telralia.royalphotoframeeditor.Activity.CropImgActivity;
import com.telralia.royalphotoframeeditor.Activity.EditingActivity;
import com.telralia.royalphotoframeeditor.Activity.FrameActivity;
import com.telralia.royalphotoframeeditor.Activity.ViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.data.BitmapStore;

/** The editor's jobs, each checked in the picture that Save writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The photo's grey and the two sticker colours that the sticker test looks for in the saved
     * picture.
     */
    private static final int PHOTO = 0xFF808080, BLUE = 0xFF2962FF, GREEN = 0xFF00C853;

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Both statics are set before the build; the sticker, brightness and text tests pass 0, so no
     * frame resource id is given.
     */
    private static EditingActivity open(int frameId) {
        BitmapStore.sharedBitmap = solid(100, 100, PHOTO);
        FrameActivity.frameId = frameId;
        EditingActivity a = Robolectric.buildActivity(EditingActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Runs only the tasks that are already due on the main looper; unlike AppRun.run, it does not
     * advance the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void pick(AdapterView<?> list, int pos) {
        idle();
        list.performItemClick(null, pos, pos);
        idle();
    }

    /** The ViewActivity intent of the last save. */
    private static Intent shown;

    /** Saves, checks the file and the ViewActivity started for it, and returns the saved picture. */
    private static Bitmap save(EditingActivity a) {
        click(a, R.id.save);
        // Save must start ViewActivity with a one-element path list at index 0; the intent is kept
        // in shown for the viewing test.
        Intent next = shown = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
        File file = new File(next.getStringArrayExtra("filepath")[0]);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Royal Photo Frame"),
                file.getParentFile());
        // The name is Frame_ followed by digits and .png; which digits is not fixed.
        assertTrue(file.getName().matches("Frame_\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // Only the width is compared: the saved picture must span the full width of the picture
        // area.
        assertEquals(a.pictureArea.getWidth(), saved.getWidth());
        return saved;
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /** Opens the text dialog, types the text and confirms it. */
    private static Dialog type(EditingActivity a, String text) {
        click(a, R.id.tool_text);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The input field is reached as a field of the activity, not through the dialog.
        a.inputField.setText(text);
        click(d, R.id.input_ok);
        return d;
    }

    /** A touch on the picture area in its coordinates; one pointer per (x, y) pair. */
    private static void touch(EditingActivity a, int action, float... xy) {
        // A trailing odd coordinate is ignored, because n counts whole pairs; pointer ids run 0, 1
        // and so on, so the second pair is pointer 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; the x and y precision are 1 and every other field
        // is 0.
        MotionEvent e = MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Sent straight to pictureArea, so x and y are in its coordinates; the event is recycled
        // once the dispatch returns.
        a.pictureArea.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    private static void tap(EditingActivity a, float x, float y) {
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        touch(a, MotionEvent.ACTION_UP, x, y);
    }

    private static void drag(EditingActivity a, float x, float y, float dx, float dy) {
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        // Two moves, halfway and then the full offset, so motion is seen before the pointer lifts.
        touch(a, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(a, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(a, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** Bounds {minX, minY, maxX, maxY} of the pixels of this colour (each channel within 8), or null. */
    private static int[] bounds(Bitmap b, int color) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // Starts from an empty box, with the minimums at the far edges and the maximums at -1; a
        // box still at -1 after the scan means no pixel matched, and null is returned.
        int[] r = {w, h, -1, -1};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (near(px[y * w + x], color)) {
                    r[0] = Math.min(r[0], x);
                    r[1] = Math.min(r[1], y);
                    r[2] = Math.max(r[2], x);
                    r[3] = Math.max(r[3], y);
                }
            }
        }
        return r[2] < 0 ? null : r;
    }

    private static boolean near(int c1, int c2) {
        // Alpha is not compared.
        return Math.abs(Color.red(c1) - Color.red(c2)) <= 8 && Math.abs(Color.green(c1) - Color.green(c2)) <= 8
                && Math.abs(Color.blue(c1) - Color.blue(c2)) <= 8;
    }

    private static void assertColor(int expected, int actual) {
        assertTrue(String.format("expected #%08X, got #%08X", expected, actual), near(expected, actual));
    }

    @Test
    public void frameAndBackgroundStrips() {
        EditingActivity a = open(R.drawable.fr1);
        Bitmap saved = save(a);
        int h = saved.getHeight();
        // With fr1, the pixel 2 px in from the left at half height must have this edge colour, and
        // the centre must keep the photo's grey.
        assertColor(0xFFD92121, saved.getPixel(2, h / 2));
        assertColor(PHOTO, saved.getPixel(saved.getWidth() / 2, h / 2));

        click(a, R.id.tool_frame);
        // Frame item 2 changes the same edge pixel to another colour.
        pick(a.frameList, 2);
        assertColor(0xFFD95821, save(a).getPixel(2, h / 2));

        pick(a.frameList, 0);
        click(a, R.id.tool_background);
        // Frame 0 is picked again first; background item 1 must then show at the top-left corner
        // while the photo stays in the middle.
        pick(a.backgroundList, 1);
        saved = save(a);
        assertColor(0xFFBBDEFB, saved.getPixel(2, 2));
        assertColor(PHOTO, saved.getPixel(saved.getWidth() / 2, h / 2));
    }

    @Test
    public void stickersMoveRaiseDeleteScaleRotate() {
        EditingActivity a = open(0);
        click(a, R.id.tool_sticker);
        pick(a.stickerPanel, 0); // a blue disc
        pick(a.stickerPanel, 1); // a green square of 96 px, on top
        // gx is the x where the green square's centre ends after the 60 px drag, since the drag
        // starts on the top sticker.
        float cx = a.pictureArea.getWidth() / 2f, cy = a.pictureArea.getHeight() / 2f, gx = cx + 60;
        drag(a, cx, cy, 60, 0);
        tap(a, cx - 30, cy); // where only the blue one is: selects and raises it
        Bitmap saved = save(a);
        // After the tap the disc is drawn above the square where they overlap, at cx + 30; green
        // still shows at gx + 40 beyond the disc, and the photo shows at cx - 90, outside both.
        assertColor(BLUE, saved.getPixel((int) cx + 30, (int) cy));
        assertColor(GREEN, saved.getPixel((int) gx + 40, (int) cy));
        assertColor(PHOTO, saved.getPixel((int) cx - 90, (int) cy));

        tap(a, cx - 30, cy); // Save took it out of edit mode; a touch selects it again
        tap(a, cx - 48, cy - 48); // its delete handle, at its top-left corner
        // Blue is gone from the saved picture, and one sticker view remains.
        assertEquals(null, bounds(save(a), BLUE));
        assertEquals(1, a.stickerLayout.getChildCount());

        // two fingers on the green one: twice as far apart and turned 45 degrees
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // 28.28 is 40 / sqrt 2: the fingers go from (gx ± 20, cy), 40 apart on a level line, to
        // points 80 apart on a 45-degree diagonal.
        float d = 28.28f;
        touch(a, MotionEvent.ACTION_DOWN, gx - 20, cy);
        // The pointer index sits in the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to pointer 1.
        touch(a, MotionEvent.ACTION_POINTER_DOWN | second, gx - 20, cy, gx + 20, cy);
        touch(a, MotionEvent.ACTION_MOVE, gx - d, cy - d, gx + d, cy + d);
        touch(a, MotionEvent.ACTION_POINTER_UP | second, gx - d, cy - d, gx + d, cy + d);
        touch(a, MotionEvent.ACTION_UP, gx - d, cy - d);
        // Doubled, the 96 px square is 192 wide; turned 45 degrees, its corners reach about 136
        // from the centre, so (gx, cy + 125) lies inside the diamond but outside the level square,
        // while (gx + 90, cy + 90) lies inside the level square but outside the diamond.
        saved = save(a);
        assertColor(GREEN, saved.getPixel((int) gx, (int) cy + 125)); // in the turned square only
        assertFalse(near(GREEN, saved.getPixel((int) gx + 90, (int) cy + 90))); // in the unturned one only
    }

    @Test
    public void brightness() {
        EditingActivity a = open(0);
        click(a, R.id.tool_brightness);
        ((SeekBar) a.findViewById(R.id.brightness_bar)).setProgress(205);
        idle();
        Bitmap saved = save(a);
        // Progress 205 must lift the 0x80 grey to 0xB2 in every channel, within 8.
        assertColor(0xFFB2B2B2, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void textTypedInColourFontAndSize() {
        EditingActivity a = open(0);
        Dialog d = type(a, "1.0"); // the code's mark for nothing typed
        // OK with that text shows one toast, Done then shows another, and no text view is added.
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());
        click(d, R.id.text_done);
        assertEquals("add text first to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.textContainer.getChildCount());

        // add_text_button starts a new entry, after which the text, colour, font and size are set
        // in turn.
        click(d, R.id.add_text_button);
        a.inputField.setText("iiii");
        click(d, R.id.input_ok);
        click(d, R.id.color_button);
        pick(a.colorList, 4); // blue
        click(d, R.id.style_button);
        pick(a.fontList, 2); // DejaVu Sans Mono
        click(d, R.id.text_size_button);
        ((SeekBar) d.findViewById(R.id.size_bar)).setProgress(30); // 60 sp
        idle();
        click(d, R.id.text_done);
        assertFalse(d.isShowing());
        assertEquals(1, a.textContainer.getChildCount());
        // The text's box is found by its colour: a height over 35 px shows that the 60 sp size
        // took effect, and four i's wider than twice that height show monospaced letters, since a
        // proportional font draws an i narrow.
        int[] t = bounds(save(a), Color.BLUE);
        int w = t[2] - t[0] + 1, h = t[3] - t[1] + 1;
        assertTrue("60 sp high: " + h, h > 35);
        assertTrue("monospaced i's: " + w + "x" + h, w > 2 * h);
    }

    @Test
    public void textPatternCancelAndBack() {
        EditingActivity a = open(0);
        Dialog d = type(a, "HI");
        click(d, R.id.pattern_button);
        pick(a.patternList, 0); // red and white stripes
        click(d, R.id.text_done);
        Bitmap saved = save(a);
        assertNotNull(bounds(saved, 0xFFE53935)); // pattern1's red stripes, in the text only

        // A second text is set up and then cancelled, so the next saved picture must equal the
        // last one pixel for pixel.
        d = type(a, "NO");
        click(d, R.id.text_size_button);
        click(d, R.id.rb_normal); // blur, alignment: of the preview, not saved since cancelled
        click(d, R.id.alignment_button);
        click(d, R.id.align_right);
        click(d, R.id.text_cancel);
        assertFalse(d.isShowing());
        assertTrue(saved.sameAs(save(a)));

        // The back key is sent to d, the dialog of the cancelled entry; the dialog must close and
        // the editor must not finish.
        click(a, R.id.tool_text);
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void recropComesBackWithTheNewPicture() throws Exception {
        EditingActivity a = open(R.drawable.fr1);
        click(a, R.id.recrop);
        // Re-crop first asks for a gallery pick; answering with a 60 x 40 green file must then
        // start CropImgActivity for a result.
        ShadowActivity.IntentForResult pickImage = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickImage.intent.getAction());
        File file = new File(a.getCacheDir(), "new.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(60, 40, GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pickImage.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropImgActivity.class.getName(), crop.intent.getComponent().getClassName());

        // ads on as the splash stores them, the interstitial not due yet
        a.getSharedPreferences("ADS USER PREFS", 0).edit().putString("ADS_MODE", "1").putString("clickcounter", "100").commit();
        // The crop screen is opened from the editor's own intent and given 500 ms for its view to
        // load the picture.
        Activity cropper = AppRun.open(crop.intent);
        AppRun.run(500);
        cropper.findViewById(R.id.buttonDone).performClick();
        // Done must finish the crop screen and start a new editor, and the old editor, given
        // RESULT_OK, finishes itself.
        Intent next = AppRun.nextScreen(cropper, 1000);
        assertTrue(cropper.isFinishing());
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(a.isFinishing());

        // The new editor must show the green picture inside the same fr1 frame, since frameId is
        // still set, with the frame's edge colour at x 2.
        Bitmap saved = save((EditingActivity) AppRun.open(next));
        assertColor(GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertColor(0xFFD92121, saved.getPixel(2, saved.getHeight() / 2));
    }

    @Test
    public void savedPictureIsShownAndBackFinishes() throws Exception {
        EditingActivity a = open(R.drawable.fr1);
        Bitmap saved = save(a);
        ViewActivity view = (ViewActivity) AppRun.open(shown);
        // The view must show exactly the picture that Save wrote, pixel for pixel.
        assertTrue(saved.sameAs(((BitmapDrawable) view.lastImage.getDrawable()).getBitmap()));
        // The editor's back button finishes it.
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }
}
