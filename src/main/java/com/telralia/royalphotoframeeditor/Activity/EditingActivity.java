/*
 * Builds the editor screen in onCreate. It reads the cropped photo and the chosen frame that
 * earlier screens left in static fields, fills the frame, background and sticker lists, and wires
 * each control to a listener that receives this activity and works on its public fields. The text
 * dialog is built once in setUpTextDialog and reopened by openTextDialog, so its views live as
 * long as the activity. Picking a new photo runs through the gallery and then the crop screen,
 * after which this editor finishes. Saving renders pictureArea into a bitmap, so the file holds
 * whatever that layout shows at that moment.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telralia.royalphotoframeeditor.R;
import com.telralia.royalphotoframeeditor.Widget.HorizontalListView;

import app.adapter.FrameAdapter;
import app.adapter.ThemeAdapter;
import app.ads.listeners.BlurModeListener;
import app.ads.listeners.ColorFilterListener;
import app.ads.listeners.DialogKeyListener;
import app.ads.listeners.DoubleTapIgnoreDetector;
import app.ads.listeners.EditingTouchListener;
import app.ads.listeners.FrameSelectListener;
import app.ads.listeners.ImageChoiceListener;
import app.ads.listeners.StickerAddListener;
import app.ads.listeners.TextSizeListener;
import app.data.BitmapStore;
import app.editor.core.views.StickerView;
import app.model.EffectItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The editor: the cropped photo (BitmapStore.sharedBitmap) under the frame chosen in FrameActivity,
 * with frames, backgrounds, stickers, brightness and text stickers. Its clicks and lists are served
 * by the listener classes beside it (EditorBackListener, the text dialog's ...Listener classes) and
 * app.ads.listeners.*; listeners of its own are lambdas.
 * Save writes the picture area as a PNG into Pictures/Royal Photo Frame and shows it in
 * ViewActivity.
 */
public class EditingActivity extends AppCompatActivity {
    /**
     * Request codes told apart in onActivityResult; a successful pick leads on to the crop
     * request.
     */
    public static final int REQUEST_PICK = 11;
    public static final int REQUEST_CROP = 12;

    /**
     * Ten colours that ColorButtonListener both shows through its adapter and indexes by list
     * position, so a tap on item i sets colors[i].
     */
    public static int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, 0xFFFF9800, 0xFF795548};
    public static Bitmap stickerBitmap;
    public static Canvas stickerCanvas;
    /**
     * Set in onActivityResult from the gallery pick just before the crop screen starts. Being
     * static, they outlive this activity and other classes can read them.
     */
    public static Bitmap selectedBitmap;
    public static Uri selectedUri;

    public EditingActivity activity;

    // picture area
    public RelativeLayout pictureArea;
    public ImageView backgroundImage;
    public ImageView filterImage;
    public ImageView frameImage;
    public RelativeLayout stickerLayout;
    public RelativeLayout textContainer;
    /**
     * A 4x5 colour matrix in row-major order. It starts as the identity (1 at each diagonal place
     * of the first four columns), so it leaves colours unchanged.
     */
    public float[] colorMatrix = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};
    public ArrayList<EffectItem> frames = new ArrayList<>();
    public ArrayList<Integer> backgroundIds = new ArrayList<>();
    public ArrayList<Integer> stickerIds = new ArrayList<>();
    public ArrayList<StickerView> stickerViews = new ArrayList<>();
    public StickerView currentSticker;

    // panels over the picture area
    public LinearLayout framePanel;
    public HorizontalListView frameList;
    public LinearLayout backgroundPanel;
    public HorizontalListView backgroundList;
    public GridView stickerPanel;
    public LinearLayout filterPanel;

    // text dialog
    public Dialog inputDialog;
    public LinearLayout textInputPanel;
    public EditText inputField;
    public View placeholder;
    public TextView previewText;
    public String currentText = "";
    public Typeface currentTypeface;
    public float textSize = 30;
    public ImageView addTextButton, colorButton, textSizeButton, patternButton, styleButton, alignmentButton;
    public LinearLayout colorPanel, fontPanel, patternPanel, sizePanel, alignmentPanel;
    public HorizontalListView colorList, fontList, patternList;
    public String[] fontPaths = {"fonts/DejaVuSans-ExtraLight.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
    public int[] patternIds = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4};
    public int[] patternResIds = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);
        // Hides the status bar while the editor is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;

        pictureArea = findViewById(R.id.picture_area);
        backgroundImage = findViewById(R.id.background_image);
        filterImage = findViewById(R.id.filter_image);
        frameImage = findViewById(R.id.frame_image);
        stickerLayout = findViewById(R.id.sticker_layout);
        textContainer = findViewById(R.id.text_container);
        // Without a stored photo, the filter image stays as the layout set it.
        if (BitmapStore.sharedBitmap != null) {
            filterImage.setImageBitmap(BitmapStore.sharedBitmap);
        }
        // 0 means no frame was chosen, which matches the no-frame item 0 added to frames below.
        if (FrameActivity.frameId != 0) {
            frameImage.setImageResource(FrameActivity.frameId);
        }
        // Touches on the picture area go to EditingTouchListener, together with a gesture detector
        // built on this activity.
        pictureArea.setOnTouchListener(new EditingTouchListener(this, new GestureDetector(this, new DoubleTapIgnoreDetector(this))));

        // frames: item 0 is "no frame"; each thumbnail is the frame drawable itself
        frames.add(new EffectItem(R.drawable.frame_none, 0));
        int[] frameIds = {R.drawable.fr1, R.drawable.fr2, R.drawable.fr3, R.drawable.fr4, R.drawable.fr5,
                R.drawable.fr6, R.drawable.fr7, R.drawable.fr8, R.drawable.fr9, R.drawable.fr10, R.drawable.fr11,
                R.drawable.fr12, R.drawable.fr13, R.drawable.fr14, R.drawable.fr15, R.drawable.fr16,
                R.drawable.fr17, R.drawable.fr18, R.drawable.fr19, R.drawable.fr20};
        // Each item uses the same id twice, so list position p (for p of 1 or more) holds
        // frameIds[p - 1].
        for (int id : frameIds) {
            frames.add(new EffectItem(id, id));
        }
        framePanel = findViewById(R.id.frame_panel);
        frameList = findViewById(R.id.frame_list);
        frameList.setAdapter(new ThemeAdapter(this, frames));
        frameList.setOnItemClickListener(new FrameSelectListener(this));

        backgroundIds.add(R.drawable.bg1);
        backgroundIds.add(R.drawable.bg2);
        backgroundIds.add(R.drawable.bg3);
        backgroundIds.add(R.drawable.bg4);
        backgroundPanel = findViewById(R.id.background_panel);
        backgroundList = findViewById(R.id.background_list);
        // Backgrounds and stickers both use FrameAdapter over a list of drawable ids. Their item
        // listeners receive the activity and through it can reach these lists and views.
        backgroundList.setAdapter(new FrameAdapter(this, backgroundIds));
        backgroundList.setOnItemClickListener(new ImageChoiceListener(this));

        stickerIds.add(R.drawable.sticker1);
        stickerIds.add(R.drawable.sticker2);
        stickerIds.add(R.drawable.sticker3);
        stickerIds.add(R.drawable.sticker4);
        stickerIds.add(R.drawable.sticker5);
        stickerIds.add(R.drawable.sticker6);
        stickerPanel = findViewById(R.id.sticker_panel);
        stickerPanel.setAdapter(new FrameAdapter(this, stickerIds));
        stickerPanel.setOnItemClickListener(new StickerAddListener(this));

        filterPanel = findViewById(R.id.filter_panel);
        ((SeekBar) findViewById(R.id.brightness_bar)).setOnSeekBarChangeListener(new ColorFilterListener(this));

        findViewById(R.id.back).setOnClickListener(new EditorBackListener(this));
        findViewById(R.id.save).setOnClickListener(v -> saveImage());
        // Starts the two-step photo swap: the gallery pick returns to onActivityResult with
        // REQUEST_PICK.
        findViewById(R.id.recrop).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK));
        // The four tools share togglePanel, so at most one of these panels shows at a time.
        findViewById(R.id.tool_frame).setOnClickListener(v -> togglePanel(framePanel));
        findViewById(R.id.tool_background).setOnClickListener(v -> togglePanel(backgroundPanel));
        findViewById(R.id.tool_sticker).setOnClickListener(v -> togglePanel(stickerPanel));
        findViewById(R.id.tool_brightness).setOnClickListener(v -> togglePanel(filterPanel));
        findViewById(R.id.tool_text).setOnClickListener(v -> openTextDialog());

        // Builds the dialog here, so its views are set before any text tool tap calls
        // openTextDialog.
        setUpTextDialog();
    }

    /** Shows the given panel over the picture area, or hides it if shown; the others are hidden. */
    public void togglePanel(View panel) {
        // Visibility is read before everything is hidden. Otherwise the panel would always look
        // hidden, and a second tap could never close it.
        boolean show = panel.getVisibility() != View.VISIBLE;
        framePanel.setVisibility(View.GONE);
        backgroundPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        if (show) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void setUpTextDialog() {
        // The dialog and its views are created once per activity and then reused on each opening.
        inputDialog = new Dialog(this, R.style.fulldialog);
        inputDialog.setContentView(R.layout.dialog_text_editor);
        inputDialog.setOnKeyListener(new DialogKeyListener(this));
        Dialog dlg = inputDialog;
        textInputPanel = dlg.findViewById(R.id.text_input_panel);
        inputField = dlg.findViewById(R.id.input_field);
        placeholder = dlg.findViewById(R.id.placeholder);
        previewText = dlg.findViewById(R.id.preview_text);
        addTextButton = dlg.findViewById(R.id.add_text_button);
        colorButton = dlg.findViewById(R.id.color_button);
        textSizeButton = dlg.findViewById(R.id.text_size_button);
        patternButton = dlg.findViewById(R.id.pattern_button);
        styleButton = dlg.findViewById(R.id.style_button);
        alignmentButton = dlg.findViewById(R.id.alignment_button);
        colorPanel = dlg.findViewById(R.id.color_panel);
        colorList = dlg.findViewById(R.id.color_list);
        fontPanel = dlg.findViewById(R.id.font_panel);
        fontList = dlg.findViewById(R.id.font_list);
        patternPanel = dlg.findViewById(R.id.pattern_panel);
        patternList = dlg.findViewById(R.id.pattern_list);
        sizePanel = dlg.findViewById(R.id.size_panel);
        alignmentPanel = dlg.findViewById(R.id.alignment_panel);

        // Each listener gets this activity and works on the dialog views stored in the fields
        // above.
        dlg.findViewById(R.id.text_cancel).setOnClickListener(new TextCancelListener(this));
        dlg.findViewById(R.id.text_done).setOnClickListener(new TextDoneListener(this));
        dlg.findViewById(R.id.input_close).setOnClickListener(new InputCloseListener(this));
        dlg.findViewById(R.id.input_ok).setOnClickListener(new InputConfirmListener(this));
        addTextButton.setOnClickListener(new AddTextListener(this));
        colorButton.setOnClickListener(new ColorButtonListener(this));
        styleButton.setOnClickListener(new FontButtonListener(this));
        patternButton.setOnClickListener(new PatternButtonListener(this));
        textSizeButton.setOnClickListener(new TextSizeButtonListener(this));
        alignmentButton.setOnClickListener(new AlignmentButtonListener(this));
        dlg.findViewById(R.id.size_close).setOnClickListener(new SizePanelCloseListener(this));
        dlg.findViewById(R.id.alignment_close).setOnClickListener(new AlignmentPanelCloseListener(this));
        dlg.findViewById(R.id.pattern_close).setOnClickListener(new PatternPanelCloseListener(this));
        dlg.findViewById(R.id.font_close).setOnClickListener(new FontPanelCloseListener(this));
        dlg.findViewById(R.id.color_close).setOnClickListener(new ColorPanelCloseListener(this));
        ((SeekBar) dlg.findViewById(R.id.size_bar)).setOnSeekBarChangeListener(new TextSizeListener(this));
        ((RadioGroup) dlg.findViewById(R.id.blur_group)).setOnCheckedChangeListener(new BlurModeListener(this));
        // Left and right alignment keep the preview vertically centred, like the centre choice.
        dlg.findViewById(R.id.align_left).setOnClickListener(v -> previewText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL));
        dlg.findViewById(R.id.align_center).setOnClickListener(v -> previewText.setGravity(Gravity.CENTER));
        dlg.findViewById(R.id.align_right).setOnClickListener(v -> previewText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    /** Opens the text dialog afresh: "1.0" in the field (the code's mark for nothing typed), no preview. */
    public void openTextDialog() {
        // The dialog is reused, so these lines reset what the last use left behind: text, preview
        // and which panels show.
        inputField.setText("1.0");
        currentText = "";
        previewText.setText("");
        textInputPanel.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.INVISIBLE);
        inputDialog.show();
    }

    /** Puts the text into the preview, with a shadow of the given radius and offset (0, 0, 0: none). */
    public static void addTextSticker(EditingActivity activity, String text, float radius, float dx, float dy) {
        // ColorButtonListener calls this with 0, 0, 0 after each colour pick, so a pick also
        // clears any shadow set before it.
        activity.previewText.setText(text);
        activity.previewText.setShadowLayer(radius, dx, dy, Color.BLACK);
    }

    /** Blurs the text through a mask filter, which only a software layer draws. */
    public static void applyBlur(EditingActivity activity, TextView textView, BlurMaskFilter.Blur blur) {
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The blur radius is an eighth of the current text size in pixels; for example, 60px text
        // gives 7.5px. It is fixed when the filter is made, so a later size change needs another
        // call to update it.
        textView.getPaint().setMaskFilter(new BlurMaskFilter(textView.getTextSize() / 8, blur));
        textView.invalidate();
    }

    public static void closeInput(View view) {
        // Hides the soft keyboard of the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both requests, so a cancelled crop leaves this editor
        // open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            selectedUri = data.getData();
            // try-with-resources closes the stream. A missing file throws FileNotFoundException,
            // an IOException that the catch covers.
            try (InputStream in = getContentResolver().openInputStream(selectedUri)) {
                selectedBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                selectedBitmap = null;
            }
            // Covers both a read failure and data that BitmapFactory cannot decode, for which it
            // returns null.
            if (selectedBitmap == null) {
                Toast.makeText(this, "Can't open this image", Toast.LENGTH_SHORT).show();
                return;
            }
            // The crop result returns here as REQUEST_CROP.
            startActivityForResult(new Intent(this, CropImgActivity.class), REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            // CropImgActivity has opened a new editor on the new crop; this one is done.
            finish();
        }
    }

    /**
     * Writes the picture area (background, photo, frame, stickers, texts) without the edit marks
     * as a PNG into Pictures/Royal Photo Frame, where My_creation_Activity lists it, and shows it.
     */
    public void saveImage() {
        // Edit marks are turned off before drawing, so borders and delete handles do not reach the
        // file; they stay off after saving.
        for (StickerView sticker : stickerViews) {
            sticker.setInEdit(false);
        }
        // The bitmap has pictureArea's current pixel size, so the layout must already be measured;
        // createBitmap rejects a width or height of zero.
        Bitmap picture = Bitmap.createBitmap(pictureArea.getWidth(), pictureArea.getHeight(), Bitmap.Config.ARGB_8888);
        pictureArea.draw(new Canvas(picture));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Royal Photo Frame");
        // The result of mkdirs is not checked. If the folder is missing, opening the stream throws
        // and the toast below shows.
        dir.mkdirs();
        // The name comes from the current time in milliseconds, so separate saves get separate
        // files.
        File file = new File(dir, "Frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Can't save the picture", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ViewActivity.class);
        // The path goes as a one-item array, and position 0 points at that item.
        intent.putExtra("filepath", new String[]{file.getAbsolutePath()});
        intent.putExtra("position", 0);
        startActivity(intent);
    }
}
