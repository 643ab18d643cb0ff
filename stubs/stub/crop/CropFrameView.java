/*
 * Shared working part of the two crop-view stand-ins (com.isseiaoki.simplecropview.CropImageView and
 * com.theartofdev.edmodo.cropper.CropImageView): a view that shows its bitmap fitted and centred,
 * dims what lies outside the crop frame, and cuts that frame out. The frame is the largest centred
 * rectangle of the chosen ratio, or the whole image when no ratio is set.
 */
package stub.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CropFrameView extends View {

    protected Bitmap image;
    /** Frame ratio width:height; 0 means the whole image. */
    private int ratioW, ratioH;
    /** showCircle draws the frame as a circle; cutCircle makes the cut a circle too. */
    private boolean showCircle, cutCircle;

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    /** Sets the frame: ratio rw:rh (0 for the whole image), drawn as a circle and/or cut as one. */
    protected void setFrame(int rw, int rh, boolean showCircle, boolean cutCircle) {
        ratioW = rw;
        ratioH = rh;
        this.showCircle = showCircle;
        this.cutCircle = cutCircle;
        invalidate();
    }

    /** The frame in image pixels: the largest centred rect of the ratio (sizes rounded down). */
    protected Rect frame() {
        int w = image.getWidth(), h = image.getHeight();
        if (ratioW <= 0 || ratioH <= 0) {
            return new Rect(0, 0, w, h);
        }
        int fw = w, fh = h;
        if ((long) w * ratioH > (long) h * ratioW) {
            fw = (int) Math.max(1, (long) h * ratioW / ratioH);
        } else {
            fh = (int) Math.max(1, (long) w * ratioH / ratioW);
        }
        int left = (w - fw) / 2, top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    /** A new ARGB_8888 bitmap of the frame; in circle-cut mode the pixels outside the circle are transparent. Null without an image. */
    protected Bitmap cut() {
        if (image == null) {
            return null;
        }
        Rect f = frame();
        Bitmap out = Bitmap.createBitmap(f.width(), f.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (cutCircle) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shift = new Matrix();
            shift.setTranslate(-f.left, -f.top);
            shader.setLocalMatrix(shift);
            paint.setShader(shader);
            canvas.drawCircle(f.width() / 2f, f.height() / 2f, Math.min(f.width(), f.height()) / 2f, paint);
        } else {
            canvas.drawBitmap(image, -f.left, -f.top, null);
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = image.getWidth(), h = image.getHeight();
        float scale = Math.min((float) getWidth() / w, (float) getHeight() / h);
        canvas.save();
        canvas.translate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(image, 0, 0, null);

        Rect f = frame();
        Path outline = new Path();
        if (showCircle) {
            outline.addCircle(f.exactCenterX(), f.exactCenterY(), Math.min(f.width(), f.height()) / 2f, Path.Direction.CW);
        } else {
            outline.addRect(f.left, f.top, f.right, f.bottom, Path.Direction.CW);
        }
        Path dim = new Path(outline);
        dim.addRect(0, 0, w, h, Path.Direction.CW);
        dim.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(dim, dimPaint);
        linePaint.setStrokeWidth(2f / scale);
        canvas.drawPath(outline, linePaint);
        canvas.restore();
    }
}
