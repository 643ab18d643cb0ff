// Stand-in for Glide's image request (AllCommonAds, the frame grids): a small loader.
// A drawable resource id is decoded at once on the calling thread; a URL (http/https) or a file path is
// read on a thread of its own and the result is handed over on the main looper. The picture is decoded
// with inSampleSize and scaled to fit the asked size (when one is asked). The listener is told of the
// failure or of the success; on success the image is set on the ImageView unless the listener returns
// true (it took the image itself). Nothing is cached, and no target object is passed to the listener
// (null).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder {
    private final Context context;
    /** A resource id (Integer), or a URL or file path (String). */
    private Object model;
    /** The asked size in pixels; 0 keeps the picture's own size. */
    private int width;
    private int height;
    private RequestListener<Drawable> listener;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /** The size to decode at, in pixels. */
    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Nothing is cached by this stand-in, so the strategy changes nothing. */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder listener(RequestListener<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    public void into(final ImageView view) {
        if (model instanceof Integer) {
            deliver(view, decode(null), null, DataSource.LOCAL);
            return;
        }
        final DataSource source = String.valueOf(model).startsWith("http") ? DataSource.REMOTE : DataSource.LOCAL;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception cause = null;
                try {
                    bitmap = decode(read());
                } catch (IOException | RuntimeException e) {
                    cause = e;
                }
                final Bitmap result = bitmap;
                final Exception error = cause;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(view, result, error, source);
                    }
                });
            }
        }).start();
    }

    private void deliver(ImageView view, Bitmap bitmap, Exception cause, DataSource source) {
        if (bitmap == null) {
            if (listener != null) {
                listener.onLoadFailed(new GlideException("Failed to load " + model, cause), model, null, true);
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (listener == null || !listener.onResourceReady(drawable, model, null, source, true)) {
            view.setImageDrawable(drawable);
        }
    }

    private byte[] read() throws IOException {
        if (model == null) {
            throw new IOException("No image given");
        }
        String path = model.toString();
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
                }
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
        }
        try (InputStream in = new FileInputStream(path)) {
            return in.readAllBytes();
        }
    }

    /** Decodes the bytes, or the resource when data is null; null when they are no picture. */
    private Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            decode(data, options);
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = decode(data, options);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return data == null
                ? BitmapFactory.decodeResource(context.getResources(), (Integer) model, options)
                : BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
