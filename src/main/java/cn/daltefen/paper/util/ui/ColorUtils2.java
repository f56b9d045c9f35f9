package cn.daltefen.paper.util.ui;

import androidx.annotation.ColorInt;

public class ColorUtils2 {

    /**
     * alphaPct from 0 to 1 replaces the alpha byte, clamped; 0.5 gives 127 (0x7F).
     */
    public static int withAlpha(int color, float alphaPct) {
        int alpha = (int) (alphaPct * 255f);            // the percentage transparency
        alpha = Math.min(255, Math.max(0, alpha));                    // clamp
        return (alpha << 24) + (color & 0xFFFFFF);
    }

    public static String toHexString(@ColorInt int argb) {
        // Uppercase hex without zero padding: 0x0000FF00 gives "#FF00".
        return String.format("#%X", argb);
    }

}
