/*
 * Text helpers for TextView. One cuts a string to a line limit, with a trailing ellipsis measured
 * by StaticLayout. The other swaps each URLSpan in a TextView's spannable text for a PaperUrlSpan
 * that carries plateId.
 */
package cn.daltefen.paper.util.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import cn.daltefen.paper.widget.text.style.PaperUrlSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

public class TextHelper {

    /************************************* TextView *************************************/
    public static String ellipsizeToLines(String text, TextPaint textPaint, int lines, int width) {
        // 创建静态布局
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // 判断实际行数与最大行数, 如果实际行数不大于最大行数, 则显示全文; 反之, 则进行裁剪
        if (staticLayout.getLineCount() > lines) {
            // 获取第最大行行数的开始坐标
            int lineStart = staticLayout.getLineStart(lines - 1);

            // 文字从头(0)显示到最大行则剩余的部分文字
            CharSequence discard = text.substring(lineStart, text.length());

            // 文字裁剪(文字, 画笔, 可用宽度, 省略位置, 是否保持长度, 回调)
            CharSequence charSequence = TextUtils.ellipsize(discard, textPaint, width - 0, TextUtils.TruncateAt.END, false, null);

            // 获取最终的裁剪文字
            text = text.subSequence(0, lineStart) + charSequence.toString();
        }

        return text;
    }
    /************************************* TextView *************************************/

    /************************************* UrlSpan *************************************/

    /**
     * 替换{@link TextView}中的{@link URLSpan}类型为{@link PaperUrlSpan}
     *
     * @param textView {@link TextView}
     * @param plateId  传给{@link PaperUrlSpan}的参数
     */
    public static void replaceUrlSpans(TextView textView, int plateId) {
        // Only spannable text is changed. Start and end are read before removeSpan because a
        // removed span no longer has a position. Each PaperUrlSpan takes the same range with
        // SPAN_EXCLUSIVE_EXCLUSIVE, whatever flags the old span had.
        if (textView.getText() instanceof Spannable) {
            Spannable htmlContent = (Spannable) textView.getText();

            // 获取<a href=''></a>标签间的内容
            URLSpan[] spans = htmlContent.getSpans(0, textView.getText().length() - 1, URLSpan.class);
            for (URLSpan span : spans) {
                String url = span.getURL();

                // 获取span的开始位置
                int start = ((Spannable) textView.getText()).getSpanStart(span);
                // 获取span的结束位置
                int end = ((Spannable) textView.getText()).getSpanEnd(span);

                // Replace the URLSpan with a PaperUrlSpan over the same range.
                ((Spannable) textView.getText()).removeSpan(span);
                PaperUrlSpan paperUrlSpan = new PaperUrlSpan(url, plateId);
                ((Spannable) textView.getText()).setSpan(paperUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    /************************************* UrlSpan *************************************/

}
