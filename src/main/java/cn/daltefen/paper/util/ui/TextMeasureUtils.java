package cn.daltefen.paper.util.ui;

import android.widget.EditText;

/**
 * 文本测量工具类
 * 用于计算EditText中文本的宽度
 */
public class TextMeasureUtils {

    /**
     * 计算EditText中文本的宽度
     *
     * @param editText 输入框
     * @param text     要测量的文本
     * @return 文本的像素宽度
     */
    public static int measureTextWidth(EditText editText, String text) {
        // The width uses the EditText's current paint, including text size and typeface. The cast
        // truncates the fractional width, so 12.9 becomes 12.
        return (int) editText.getPaint().measureText(text);
    }
}
