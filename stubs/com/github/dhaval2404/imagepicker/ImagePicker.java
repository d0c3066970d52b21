// Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry
// serves. start() opens the system's image chooser (ACTION_GET_CONTENT, image/*) for result,
// without an activity of its own; getFilePath() turns the result into a file: the path under
// EXTRA_FILE_PATH when the result carries one, else the picked image copied into the cache
// directory, downscaled to fit maxResultSize (as a PNG, so nothing is lost for QR decoding).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

    public static final String EXTRA_FILE_PATH = "extra.file_path";

    // Kept from start() for getFilePath(), which only receives the result Intent.
    private static Context applicationContext;
    private static int maxWidth;
    private static int maxHeight;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The picked image's file path, or null when there is none or it cannot be read. */
    public static String getFilePath(Intent data) {
        if (data == null) {
            return null;
        }
        String path = data.getStringExtra(EXTRA_FILE_PATH);
        if (path != null) {
            return path;
        }
        Uri uri = data.getData();
        if (uri == null || applicationContext == null) {
            return null;
        }
        try {
            return copyToCache(applicationContext, uri, maxWidth, maxHeight).getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static File copyToCache(Context context, Uri uri, int maxWidth, int maxHeight)
            throws IOException {
        File dir = new File(context.getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File copy = new File(dir, "IMG_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy.getAbsolutePath(), bounds);
        if (maxWidth <= 0 || maxHeight <= 0 || bounds.outWidth <= 0 || bounds.outHeight <= 0
                || (bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight)) {
            return copy;
        }
        // Decode at the largest power-of-two reduction that still covers the limit, then scale
        // to fit it exactly, keeping the aspect ratio.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(copy.getAbsolutePath(), options);
        if (decoded == null) {
            return copy;
        }
        float scale = Math.min((float) maxWidth / decoded.getWidth(),
                (float) maxHeight / decoded.getHeight());
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                        Math.max(1, Math.round(decoded.getHeight() * scale)), true)
                : decoded;
        File resized = new File(dir, copy.getName() + ".png");
        try (OutputStream out = new FileOutputStream(resized)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        copy.delete();
        return resized;
    }

    public static class Builder {
        private final Activity activity;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The stand-in offers only the gallery, so this keeps the chain as it is. */
        public Builder galleryOnly() {
            return this;
        }

        /** The largest width and height the picked image is given; 0 keeps its size. */
        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start(int reqCode) {
            ImagePicker.applicationContext = activity.getApplicationContext();
            ImagePicker.maxWidth = maxWidth;
            ImagePicker.maxHeight = maxHeight;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*");
            activity.startActivityForResult(intent, reqCode);
        }
    }
}
