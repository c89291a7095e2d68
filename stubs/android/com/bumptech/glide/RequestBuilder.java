// Stand-in for Glide's RequestBuilder (Glide is not usable from Maven Central). into() shows the placeholder at
// once, fetches the URL on a background thread with HttpURLConnection, decodes it with BitmapFactory, and on the
// main looper applies the transformation (sized to the view, or to the image before layout) and sets the bitmap.
// A newer request for the same ImageView wins over an older one; a failed load leaves the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<TranscodeType> {

    private static final ExecutorService FETCHERS = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();

    private final String url;
    private int placeholderId;
    private Transformation<Bitmap> transformation;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(final ImageView view) {
        final Object request = new Object();
        synchronized (LATEST) {
            LATEST.put(view, request);
        }
        if (placeholderId != 0)
            view.setImageResource(placeholderId);
        if (url == null || url.isEmpty())
            return;
        final Handler main = new Handler(Looper.getMainLooper());
        FETCHERS.execute(() -> {
            final Bitmap bitmap = fetch(url);
            if (bitmap != null)
                main.post(() -> show(view, request, bitmap));
        });
    }

    private void show(ImageView view, Object request, Bitmap bitmap) {
        synchronized (LATEST) {
            if (LATEST.get(view) != request)
                return;
        }
        if (transformation != null) {
            int width = view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
            int height = view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
            bitmap = transformation.transform(bitmap, width, height);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w("Glide", "load failed: HTTP " + connection.getResponseCode() + " for " + url);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.w("Glide", "load failed for " + url + ": " + e);
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
