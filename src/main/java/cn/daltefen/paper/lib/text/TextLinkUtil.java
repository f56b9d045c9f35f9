package cn.daltefen.paper.lib.text;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import skin.support.content.res.SkinCompatResources;

/** Link colouring of text views and cutting a text to the lines it fills at a given width. */
public final class TextLinkUtil {

    private TextLinkUtil() {
    }

    /** Links in the view take the color resource, as the current skin gives it. */
    public static void applyLinkColor(TextView view, @ColorRes int colorRes) {
        view.setLinkTextColor(SkinCompatResources.getColor(view.getContext(), colorRes));
    }

    /** The start of the text that fits in maxLines lines of the given width; the whole text when it fits. */
    public static String trimToLines(String text, TextPaint paint, int maxLines, int width) {
        if (text == null || width <= 0 || maxLines <= 0) {
            return text == null ? "" : text;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        if (layout.getLineCount() <= maxLines) {
            return text;
        }
        return text.substring(0, layout.getLineEnd(maxLines - 1));
    }
}
