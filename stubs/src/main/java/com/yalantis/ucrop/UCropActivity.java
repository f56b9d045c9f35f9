// Stand-in for uCrop (com.yalantis:ucrop 2.2, not served): own small implementation, called members only.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen. This stand-in has no interactive UI: it crops the centre of the image to the requested aspect
 * ratio (scaled down to the maximum size), writes it to the output Uri and returns RESULT_OK, or
 * {@link UCrop#RESULT_ERROR} with the error.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(in, input, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent in, Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("Input and output Uri are required");
        }
        Bitmap source;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            // The image is decoded as stored, without EXIF rotation, unlike uCrop, which turns the
            // image to match its EXIF orientation.
            source = BitmapFactory.decodeStream(is);
        }
        if (source == null) {
            throw new IOException("Cannot decode " + input);
        }
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int w = source.getWidth();
        int h = source.getHeight();
        if (ax > 0 && ay > 0) {
            if ((float) w / h > ax / ay) {
                w = Math.round(h * ax / ay);
            } else {
                h = Math.round(w * ay / ax);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        int maxBitmap = in.getIntExtra(UCrop.EXTRA_MAX_BITMAP_SIZE, 0);
        float scale = 1f;
        if (maxW > 0 && maxH > 0) {
            scale = Math.min(scale, Math.min((float) maxW / w, (float) maxH / h));
        }
        // Here the maximum bitmap size caps the result's longer side, while uCrop uses it to bound
        // the size of the image it decodes.
        if (maxBitmap > 0) {
            scale = Math.min(scale, (float) maxBitmap / Math.max(w, h));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        String formatName = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG
                : Bitmap.CompressFormat.valueOf(formatName);
        int quality = in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream os = getContentResolver().openOutputStream(output)) {
            if (os == null || !cropped.compress(format, quality, os)) {
                throw new IOException("Cannot write " + output);
            }
        }
    }
}
