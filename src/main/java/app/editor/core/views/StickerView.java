/*
 * Keeps one bitmap-to-view transform in matrix, which drawing, hit tests and gestures all share.
 * onDraw maps the image through it, the hit tests run touches back through its inverse, and touch
 * handling edits it. The first placement waits until both a bitmap and a non-zero size exist,
 * whichever comes last, and runs once per bitmap. Touch handling is a small state machine held in
 * mode: a down picks DELETE or DRAG, a second finger turns DRAG into ZOOM, and any lift or a
 * cancel returns to NONE.
 */
package app.editor.core.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.telralia.royalphotoframeeditor.R;

/**
 * One sticker of the editor: its image drawn through a matrix. One finger drags it, a second finger
 * scales and rotates it about the fingers' midpoint. A touch on the image selects and raises it; in
 * edit mode a border and a delete handle (at the image's top-left corner) are drawn, and a tap on
 * the handle deletes it. Touches outside the image are left to the views below.
 */
public class StickerView extends View {

    public interface StickerOperationCallback {
        void onDelete();

        void onSelect(StickerView sticker);

        void onRaise(StickerView sticker);
    }

    /**
     * Gesture states kept in mode between touch events. NONE ignores moves, and DELETE only waits
     * for the lift.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, DELETE = 3;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * Copy of matrix taken when a zoom starts. Each move rebuilds the matrix from it, so scale and
     * rotation are measured against the start of the gesture and do not compound from move to
     * move.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteIcon;
    /**
     * Touch radius of the delete handle and half the drawn icon size: 12dp in pixels, for example
     * 36 on a screen of density 3.
     */
    private final float handleRadius;
    private boolean inEdit;
    /**
     * True once place() has fitted the current bitmap. setBitmap clears it so a new image is
     * centred again, while later size changes leave a placed image where the user moved it.
     */
    private boolean placed;
    private StickerOperationCallback operationListener;
    private int mode = NONE;
    /**
     * lastX and lastY hold the previous drag point. The others are captured when the second finger
     * lands and serve as the zoom's baseline and pivot.
     */
    private float lastX, lastY, startDistance, startAngle, midX, midY;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFFFFFFF);
        deleteIcon = context.getDrawable(R.drawable.deletepro);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        // place() returns at once while the view has no size; onSizeChanged does the placing
        // later.
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerOperationCallback listener) {
        this.operationListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** Centres the image in the view, shrunk to at most 80% of its width and height. */
    private void place() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1000x500 bitmap in an 800x600 view gives min(640/1000, 480/500) = 0.64. The
        // outer min with 1 keeps a small image at its own size instead of enlarging it.
        float scale = Math.min(1f, Math.min(getWidth() * 0.8f / bitmap.getWidth(), getHeight() * 0.8f / bitmap.getHeight()));
        matrix.setScale(scale, scale);
        // Continuing the example, the 640x320 image is shifted by (80, 140), so it sits centred.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    /** The image's corners on screen: left-top, right-top, right-bottom, left-bottom. */
    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private boolean hitsImage(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into bitmap pixels, so the test becomes a plain rectangle check that
        // still holds when the image is scaled or rotated.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    private boolean hitsHandle(float x, float y) {
        float[] c = corners();
        // The handle is a circle of handleRadius about the image's mapped top-left corner, so it
        // moves and turns with the image.
        return Math.hypot(x - c[0], y - c[1]) <= handleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            // Walks the four corners in pairs; the modulo wraps the last edge from left-bottom
            // back to left-top.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            int r = (int) handleRadius;
            deleteIcon.setBounds((int) c[0] - r, (int) c[1] - r, (int) c[0] + r, (int) c[1] + r);
            deleteIcon.draw(canvas);
        }
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        // Direction from pointer 0 to pointer 1 in degrees, between -180 and 180; the move handler
        // subtracts startAngle to get the turn.
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested before the image, so a touch on it never drags the sticker.
                if (inEdit && hitsHandle(x, y)) {
                    mode = DELETE;
                    return true;
                }
                if (!hitsImage(x, y)) {
                    // Returning false lets the touch fall through to the views below, such as
                    // another sticker under this one.
                    return false;
                }
                mode = DRAG;
                lastX = x;
                lastY = y;
                operationListener.onSelect(this);
                operationListener.onRaise(this);
                bringToFront();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a second finger during a drag starts a zoom. A third finger, or a second
                // one during DELETE, changes nothing.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    startDistance = distance(event);
                    startAngle = angle(event);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    startMatrix.set(matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == ZOOM && event.getPointerCount() >= 2 && startDistance > 0) {
                    // Example: fingers that start 100px apart and are now 150px apart give a scale
                    // of 1.5 about the start midpoint; the angle change then rotates about the
                    // same point. The startDistance check keeps this division away from zero.
                    float scale = distance(event) / startDistance;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, midX, midY);
                    matrix.postRotate(angle(event) - startAngle, midX, midY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture ends with the second finger; lifting all fingers starts anew.
                mode = NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // The delete fires only if the finger lifts while still on the handle, so sliding
                // off the handle cancels it.
                if (mode == DELETE && hitsHandle(x, y)) {
                    operationListener.onDelete();
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return false;
        }
    }
}
