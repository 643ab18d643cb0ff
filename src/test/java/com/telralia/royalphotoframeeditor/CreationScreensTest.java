/*
 * Checks the My creations grid and the view of one creation against two real PNG files, a 40 x 30
 * red one and a 50 x 30 blue one, written before each test into the Pictures/Royal Photo Frame
 * folder. The view() helper reaches ViewActivity the way a user does: it taps the file's cell,
 * checks that the started intent carries the whole path list and the tapped index, and opens the
 * screen from that intent. The tests then check what is drawn, what delete does after each dialog
 * answer, the share chooser, and where home, back and the system back lead.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.*;

import com.telralia.royalphotoframeeditor.Activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.ads.InterstitialAds;

/** My creations and the view of one creation, on picture files written where the editor saves them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationScreensTest {
    /**
     * Set by saved() before each test; the tests match these files against the list's paths and
     * check which of them still exist after a delete.
     */
    private File red, blue;

    @Before
    public void saved() throws Exception {
        // The click count is a static field, so it is zeroed for each test; ADS_MODE 1 and a
        // clickcounter of 1000 are stored so that no interstitial falls due here.
        InterstitialAds.clickCount = 0;
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS USER PREFS", 0).edit()
                .putString("ADS_MODE", "1").putString("clickcounter", "1000").commit();
        // Marks external storage as mounted so that the public Pictures directory counts as
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Royal Photo Frame");
        // mkdirs returns false when the folder already exists, so isDirectory is checked as well;
        // the assertion fails only if neither holds.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // The widths differ (40 and 50), so a later check can tell the files apart by size as well
        // as by colour.
        red = save(new File(dir, "one.png"), Color.RED, 40);
        blue = save(new File(dir, "two.png"), Color.BLUE, 50);
    }

    /**
     * Writes a solid PNG of the given width and 30 px height and returns the same File, so each
     * setup line both writes a file and keeps it.
     */
    private static File save(File f, int colour, int w) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * getNextStartedActivity removes the start it returns from the shadow's queue, so two calls in
     * a row read two different starts.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the file's cell in My creations and opens the view it starts. */
    private static ViewActivity view(File file) throws Exception {
        My_creation_Activity list = Robolectric.buildActivity(My_creation_Activity.class).setup().get();
        // The grid's order comes from the activity's filePaths and is not fixed here, so the
        // position is looked up rather than assumed.
        int position = Arrays.asList(list.filePaths).indexOf(file.getAbsolutePath());
        ((GridView) list.findViewById(R.id.gridview1)).performItemClick(null, position, position);
        // The view is opened from this very intent, so what it shows depends on the path array and
        // index checked next.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertArrayEquals(list.filePaths, intent.getStringArrayExtra("filepath"));
        assertEquals(position, intent.getIntExtra("position", -1));
        return (ViewActivity) AppRun.open(intent);
    }

    @Test
    public void creationsGridShowsSavedFiles() throws Exception {
        My_creation_Activity a = Robolectric.buildActivity(My_creation_Activity.class).setup().get();
        GridView grid = a.findViewById(R.id.gridview1);
        // The looper runs before the cells are counted, so that the grid has laid out and filled
        // its children.
        AppRun.run(100);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            Bitmap cell = ((BitmapDrawable) ((ImageView) grid.getChildAt(i).findViewById(R.id.imgSaved)).getDrawable()).getBitmap();
            // Either order passes: each cell's expected colour depends on which file sits at that
            // index in filePaths.
            assertEquals(new File(a.filePaths[i]).equals(red) ? Color.RED : Color.BLUE, cell.getPixel(5, 5));
        }
    }

    @Test
    public void viewShowsTappedFileAndConfirmedDeleteRemovesIt() throws Exception {
        ViewActivity a = view(blue);
        // A width of 50 and blue pixels together identify two.png; one.png is 40 wide and red.
        Bitmap shown = ((BitmapDrawable) a.lastImage.getDrawable()).getBitmap();
        assertEquals(50, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(10, 10));

        a.findViewById(R.id.delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Negative first: the dialog must close and the file must stay.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.run(50);
        assertFalse(ask.isShowing());
        assertTrue(blue.exists());
        a.findViewById(R.id.delete).performClick();
        // Positive this time: blue goes, red stays, and the screen starts My creations and
        // finishes itself.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.run(50);
        assertFalse(blue.exists());
        assertTrue(red.exists());
        assertEquals(My_creation_Activity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void viewSharesTheImageAndGoesHomeOrBack() throws Exception {
        ViewActivity a = view(red);
        a.findViewById(R.id.share_last).performClick();
        // Share starts a chooser that wraps the send intent, so the type and the stream Uri are
        // read from its EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(red), send.getParcelableExtra(Intent.EXTRA_STREAM)); // file:///...one.png

        // Each next(a) pops one start, so home and back are checked in turn; the back button
        // starts My creations but leaves the view open, while the system back starts it and also
        // finishes the view.
        a.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
        a.findViewById(R.id.back).performClick();
        assertEquals(My_creation_Activity.class.getName(), next(a));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals(My_creation_Activity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }
}
