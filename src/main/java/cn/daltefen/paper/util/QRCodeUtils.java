package cn.daltefen.paper.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps for the share cards (ZXing does the encoding). Each method returns null when the
 * content is empty, a size is not positive (a layout size of match_parent or wrap_content), or the
 * content cannot be encoded.
 */
public final class QRCodeUtils {

    private QRCodeUtils() {
    }

    /** Black modules on white, with a one-module quiet zone. */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return create(content, width, height, 1, Color.BLACK, Color.WHITE);
    }

    /** Black modules on a transparent ground and no quiet zone, for the coloured morning and evening paper cards. */
    public static Bitmap createQRCodeBitmapForMorningEveningPaper(String content, int width, int height) {
        return create(content, width, height, 0, Color.BLACK, Color.TRANSPARENT);
    }

    /**
     * With the given character set, error correction level ("L", "M", "Q" or "H"; M otherwise) and
     * quiet zone in modules (a number; 1 otherwise).
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset,
                                      String errorCorrection, String margin, int dark, int light) {
        ErrorCorrectionLevel level;
        try {
            level = ErrorCorrectionLevel.valueOf(errorCorrection);
        } catch (RuntimeException e) {
            level = ErrorCorrectionLevel.M;
        }
        int quietZone;
        try {
            quietZone = Integer.parseInt(margin);
        } catch (NumberFormatException e) {
            quietZone = 1;
        }
        return create(content, width, height, TextUtils.isEmpty(charset) ? "UTF-8" : charset, level, quietZone, dark, light);
    }

    private static Bitmap create(String content, int width, int height, int margin, int dark, int light) {
        return create(content, width, height, "UTF-8", ErrorCorrectionLevel.M, margin, dark, light);
    }

    private static Bitmap create(String content, int width, int height, String charset, ErrorCorrectionLevel level,
                                 int margin, int dark, int light) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? dark : light;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
