/*
 * Drives FrameActivity, CropActivity and CropImgActivity on pictures whose left half is red and
 * right half blue, so the colour at a pixel shows where each half ended after fitting, cropping or
 * turning. The frame picker passes its result on through the static FrameActivity.bitmap and
 * frameId, and both crop screens leave their output in BitmapStore.sharedBitmap and then start the
 * editor. Each test sets the statics a screen reads before building that screen. Gallery picks are
 * simulated by sending a result to the pending ACTION_PICK request, carrying either a file Uri or
 * a content Uri from a provider that offers only a stream.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.*;

import com.telralia.royalphotoframeeditor.Activity.*;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.ads.InterstitialAds;
import app.data.BitmapStore;

/** The frame picker and the two crop screens, fed with real pictures (left half red, right half blue). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreensTest {
    /**
     * Pure red and blue, so PNG pixels can be compared exactly; JPEG pixels go through assertNear.
     */
    private static final int RED = Color.RED, BLUE = Color.BLUE;
    /**
     * Each test's picture files go into a fresh folder that JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void prefs() {
        // The static click count is zeroed and a high clickcounter is stored, so no interstitial
        // is due during these flows.
        InterstitialAds.clickCount = 0;
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS USER PREFS", 0).edit()
                .putString("ADS_MODE", "1").putString("clickcounter", "1000").commit();
    }

    /**
     * Fills the whole picture blue, then clips to x below w / 2 and fills that red; for 500 x 300,
     * columns 0 to 249 are red and 250 to 499 are blue.
     */
    private static Bitmap halves(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(BLUE);
        c.clipRect(0, 0, w / 2, h);
        c.drawColor(RED);
        return b;
    }

    /**
     * Quality 95 matters only for JPEG; PNG ignores it and stays lossless.
     */
    private File write(Bitmap b, Bitmap.CompressFormat format, String name) throws Exception {
        File f = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(format, 95, out);
        }
        return f;
    }

    private static void assertSize(int w, int h, Bitmap b) {
        // The sizes are compared as one "WxH" string, so a failure shows both dimensions at once.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    /** JPEG's colours are close, not exact. */
    private static void assertNear(int expected, int actual) {
        // Green must stay near zero as well, since neither source colour has any; the actual pixel
        // in hex becomes the failure message.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8 && Color.green(actual) < 8);
    }

    /** The editor was opened (on BitmapStore.sharedBitmap) and the crop screen closed. */
    private static void assertEditorOpened(Activity a) {
        // This takes the next start off the queue, so it must come after any other start of the
        // same screen has been read.
        assertEquals(EditingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void frameGridShowsTwentyThumbnailsAtTheirSize() throws Exception {
        FrameActivity a = Robolectric.buildActivity(FrameActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.grid_Frame);
        // The adapter must offer 20 frames, though only the first cell's thumbnail is checked.
        assertEquals(20, grid.getAdapter().getCount());
        // Thumbnails are set through the main looper, so it is run before the first cell is read.
        AppRun.run(100);
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.img_frm);
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // The thumbnail is a seventh of the screen height, and fr1's 3:4 shape sets the width; on
        // a 470 px high screen that is 67 high and 50.25 wide, matched within one pixel.
        int h = a.getResources().getDisplayMetrics().heightPixels / 7; // fr1 is 300 x 400: its height bounds it
        assertEquals(h, shown.getHeight());
        assertEquals(h * 3 / 4f, shown.getWidth(), 1);
    }

    @Test
    public void frameTapStoresFrameThenPickedPhotoGoesToCropFittedAndTurned() throws Exception {
        FrameActivity a = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((GridView) a.findViewById(R.id.grid_Frame)).performItemClick(null, 2, 2);
        // The same pick shows up in both queues: the plain one gives the action, and the
        // for-result one gives the Images content Uri and request code 6.
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivity().getAction());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(6, pick.requestCode);
        // Position 2 stores fr3 in the static frameId before any picture has been picked.
        assertEquals(R.drawable.fr3, FrameActivity.frameId);

        // A 3000 x 2000 JPEG tagged with EXIF orientation 6, so the screen must both shrink it and
        // turn it.
        File photo = write(halves(3000, 2000), Bitmap.CompressFormat.JPEG, "photo.jpg");
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6"); // to be shown turned 90 degrees clockwise
        exif.saveAttributes();
        // The gallery's OK answer is sent with the file's Uri; nextScreen keeps running the
        // looper, with real sleeps for background threads, until CropActivity starts or 5 s of
        // virtual time pass.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = AppRun.nextScreen(a, 5000);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // The default is true, so a missing extra fails the check; the frame path must send hair
        // as false.
        assertEquals(false, crop.getBooleanExtra("hair", true));
        Bitmap b = FrameActivity.bitmap;
        // 3000 x 2000 fits 1440 x 960 at a scale of exactly 0.48, and the quarter turn swaps the
        // sides.
        assertSize(960, 1440, b); // 3000 x 2000 fitted to 1440 x 960, then turned
        // A clockwise turn carries the left edge to the top, so red fills y 0 to 719 and blue
        // fills y 720 to 1439; both probes lie well inside their half.
        assertNear(RED, b.getPixel(480, 200)); // the left half is now on top
        assertNear(BLUE, b.getPixel(480, 1240));

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cropModesTintTheirButtonAndCutTheirShape() {
        // button, icon, label, then the size handed to the editor: 500 x 300 cropped, then fitted to the 320 x 470 screen
        int[][] modes = {{R.id.buttonFree, R.id.iv_free, R.id.tv_free, 320, 192},
                {R.id.buttonFitImage, R.id.iv_fitImage, R.id.tv_fitImage, 320, 192},
                {R.id.button1_1, R.id.iv_one11, R.id.tv_one11, 300, 300}, {R.id.button3_4, R.id.iv_34, R.id.tv_34, 225, 300},
                {R.id.button4_3, R.id.iv_43, R.id.tv_43, 320, 240}, {R.id.button9_16, R.id.iv_916, R.id.tv_916, 168, 300},
                {R.id.button16_9, R.id.iv_169, R.id.tv_169, 320, 179},
                {R.id.buttonCustom, R.id.iv_custom, R.id.tv_custom, 320, 228}, // 7:5
                {R.id.buttonCircle, R.id.iv_circle, R.id.tv_circle, 300, 300},
                {R.id.buttonShowCircleButCropAsSquare, R.id.iv_squrecircle, R.id.tv_squrecircle, 300, 300}};
        // Worked sizes: free and fit keep 500 x 300 and are scaled by 320 / 500 = 0.64 to 320 x
        // 192; 4:3 cuts 400 x 300, scaled by 0.8 to 320 x 240; 7:5 cuts 420 x 300, giving 320 x
        // 228; 16:9 cuts 500 x 281.25, giving 320 x 179 after truncation; crops at most 320 wide,
        // such as 1:1 at 300 x 300 or 9:16 at 168 x 300, keep their size.
        for (int[] m : modes) {
            // A fresh picture for every mode, so no round starts from another round's result.
            FrameActivity.bitmap = halves(500, 300);
            CropActivity a = Robolectric.buildActivity(CropActivity.class).setup().get();
            a.findViewById(m[0]).performClick();
            int gold = a.getColor(R.color.custom_main);
            // The chosen mode tints its icon with SRC_ATOP in custom_main and gives its label that
            // colour; PorterDuffColorFilter equality compares both the colour and the mode.
            assertEquals(new PorterDuffColorFilter(gold, PorterDuff.Mode.SRC_ATOP), ((ImageView) a.findViewById(m[1])).getColorFilter());
            assertEquals(gold, ((TextView) a.findViewById(m[2])).getCurrentTextColor());
            a.findViewById(R.id.buttonDone).performClick();
            assertSize(m[3], m[4], BitmapStore.sharedBitmap);
            // only the circle cuts its corners away; circle-square shows a circle but cuts the square
            assertEquals(m[0] == R.id.buttonCircle ? 0 : RED, BitmapStore.sharedBitmap.getPixel(0, 0));
            assertEditorOpened(a);
        }
    }

    @Test
    public void cropRotateTurnsTheImageAndClearsHighlight() {
        for (int button : new int[]{R.id.buttonRotateLeft, R.id.buttonRotateRight}) {
            FrameActivity.bitmap = halves(500, 300);
            CropActivity a = Robolectric.buildActivity(CropActivity.class).setup().get();
            a.findViewById(R.id.buttonFree).performClick();
            a.findViewById(button).performClick();
            // Turning after choosing free drops the highlight, so the free icon is white again.
            assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), a.iconFree.getColorFilter());
            a.findViewById(R.id.buttonDone).performClick();
            Bitmap b = BitmapStore.sharedBitmap;
            // Turning 500 x 300 gives 300 x 500, which is taller than 470; the scale 470 / 500 =
            // 0.94 makes it 282 x 470.
            assertSize(282, 470, b); // 300 x 500, fitted to the screen's height
            boolean left = button == R.id.buttonRotateLeft; // the red left half goes down, or up
            // x 141 is the middle column; y 400 lies near the bottom and y 70 near the top.
            assertEquals(left ? RED : BLUE, b.getPixel(141, 400));
            assertEquals(left ? BLUE : RED, b.getPixel(141, 70));
            assertEditorOpened(a);
        }
    }

    /** The editor's re-crop hands the picked photo over as EditingActivity.selectedUri and selectedBitmap. */
    private CropImgActivity reCrop() throws Exception {
        // The nanoTime suffix keeps the names apart, because several calls share one
        // TemporaryFolder and newFile refuses a name that already exists.
        File photo = write(halves(500, 300), Bitmap.CompressFormat.PNG, "pick" + System.nanoTime() + ".png");
        EditingActivity.selectedUri = Uri.fromFile(photo);
        EditingActivity.selectedBitmap = BitmapFactory.decodeFile(photo.getPath());
        CropImgActivity a = Robolectric.buildActivity(CropImgActivity.class).setup().get();
        // getCroppedImage stays null until the view has the photo, so the looper runs in 50 ms
        // steps for at most 100 rounds.
        for (int t = 0; t < 100 && a.cropView.getCroppedImage() == null; t++) {
            AppRun.run(50); // the view loads the photo
        }
        return a;
    }

    @Test
    public void reCropPresetsCutTheirRatio() throws Exception {
        // Each row gives the preset button, its size label, then the expected width and height,
        // and a zero button means none is clicked. On 500 x 300, 4:5 cuts 240 x 300, 5:6 cuts 250
        // x 300, 4:3 cuts 400 x 300 and 16:9 cuts 500 x 281, while original and custom keep the
        // whole picture; this screen does no fitting to 320 wide.
        int[][] presets = {{0, 0, 300, 300}, // none chosen: a square
                {R.id.btnCropOriginal, R.id.org_size, 500, 300}, {R.id.btnCropSquare, R.id.square_size, 300, 300},
                {R.id.btnCrop4_5, R.id.size_4_5, 240, 300}, {R.id.btnCrop5_6, R.id.size_5_6, 250, 300},
                {R.id.btnCrop4_3, R.id.size4_3, 400, 300}, {R.id.btnCrop16_9, R.id.size_16_9, 500, 281},
                {R.id.btnCropCustom, R.id.custom_size, 500, 300}};
        for (int[] p : presets) {
            CropImgActivity a = reCrop();
            if (p[0] != 0) {
                a.findViewById(p[0]).performClick(); // android:onClick="onClick" in activity_crop_two
                // The chosen preset's size label turns white.
                assertEquals(Color.WHITE, ((TextView) a.findViewById(p[1])).getCurrentTextColor());
            }
            a.findViewById(R.id.buttonDone).performClick();
            assertSize(p[2], p[3], BitmapStore.sharedBitmap);
            // Besides starting the editor, the screen sets RESULT_OK for the editor that started
            // it for a result.
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertEditorOpened(a);
        }
    }

    @Test
    public void reCropRotatesAQuarterTurnEachWayAndBackCloses() throws Exception {
        for (int button : new int[]{R.id.buttonRotateLeft, R.id.buttonRotateRight}) {
            CropImgActivity a = reCrop();
            a.findViewById(button).performClick();
            // Custom keeps the whole turned picture, so the result is the 300 x 500 turn with
            // nothing cut.
            a.findViewById(R.id.btnCropCustom).performClick();
            a.findViewById(R.id.buttonDone).performClick();
            Bitmap b = BitmapStore.sharedBitmap;
            assertSize(300, 500, b);
            boolean left = button == R.id.buttonRotateLeft; // the red left half goes down, or up
            assertEquals(left ? RED : BLUE, b.getPixel(150, 450));
            assertEquals(left ? BLUE : RED, b.getPixel(150, 50));
            assertEditorOpened(a);
        }

        // On a fresh screen, back_main only closes it.
        CropImgActivity c = reCrop();
        c.findViewById(R.id.back_main).performClick();
        assertTrue(c.isFinishing());
    }

    /** A gallery provider that gives no file path, only its stream; with no picture it finds nothing. */
    public static class StreamOnlyProvider extends ContentProvider {
        /**
         * Set by the test to a file while the picture exists and to null once it is gone; it is
         * static because Robolectric creates the provider itself.
         */
        static File picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only _display_name is offered, so a caller looking for a file path column finds
            // none; with no picture the cursor has no rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            if (picture != null) {
                cursor.addRow(new Object[]{picture.getName()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // With no picture, opening fails with FileNotFoundException, as it does for a missing
            // content file.
            if (picture == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void framePickWithoutFilePathReadsTheStreamAndAGonePictureIsRefused() throws Exception {
        Robolectric.setupContentProvider(StreamOnlyProvider.class, "picker");
        Uri picked = Uri.parse("content://picker/1");
        FrameActivity a = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((GridView) a.findViewById(R.id.grid_Frame)).performItemClick(null, 0, 0);
        // Removes the plain start of the pick, so the null check at the end sees only starts made
        // after it.
        shadowOf(a).getNextStartedActivity();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();

        StreamOnlyProvider.picture = write(halves(400, 300), Bitmap.CompressFormat.PNG, "stream.png");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(CropActivity.class.getName(), AppRun.nextScreen(a, 5000).getComponent().getClassName());
        // The 400 x 300 PNG, read through openFile, must arrive at full size with red at x 50.
        assertSize(400, 300, FrameActivity.bitmap);
        assertEquals(RED, FrameActivity.bitmap.getPixel(50, 150));

        StreamOnlyProvider.picture = null; // the picture is gone: the provider's answer is empty
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The refusal is reported by toast, so the looper runs in 50 ms steps until one appears,
        // for at most 100 rounds.
        for (int t = 0; t < 100 && ShadowToast.getTextOfLatestToast() == null; t++) {
            AppRun.run(50);
        }
        assertEquals("Can't open this image", ShadowToast.getTextOfLatestToast());
        // No screen is started for the refused pick.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
