/*
 * Caps an EditText's length in UTF-16 chars. Typed or pasted text is trimmed to fit the room left,
 * and the optional callback runs whenever input is cut or refused. setMaxLength installs it as the
 * EditText's only filter.
 */
package cn.daltefen.paper.ui.mine.leaknews.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Description: 限制输入
 * 1.多余的文字不能输入进去
 * 2.剪切板粘贴超出范围的内容不能输入进去
 */
public class MaxLengthFilter implements InputFilter {

    private final Runnable onLimitReached;
    private final int maxLength;

    public MaxLengthFilter(int maxLength, Runnable onLimitReached) {
        this.maxLength = maxLength;
        this.onLimitReached = onLimitReached;
    }

    /**
     * 当onTextChanged方法执行前，系统会先回调该方法判断当前输入框所有的字符是否有效
     *
     * @param source 需要新输入的文本内容
     * @param start  刚敲下那个键的开始位置，一般为0
     * @param end    刚敲下哪个键的结束位置，一般为1
     * @param dest   文本框里原有的文本
     * @param dstart 原文本的开始位置
     * @param dend   原文本的结束位置
     * @return source
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Room left once the replaced span is removed. Example: max 10, existing length 8,
        // replacing 2 chars gives keep = 10 - (8 - 2) = 4.
        int keep = maxLength - (dest.length() - (dend - dstart)); //输入框还可以剩余的字长。
        //逻辑1：多余的文字不能输入进去
        if (keep <= 0) {
            if (onLimitReached != null) {
                onLimitReached.run();
            }
            // An empty result rejects the whole insertion.
            return "";
        }

        //逻辑2：剪切板粘贴超出范围的内容不能输入进去
        if (keep >= end - start) {
            //return null 表示接收原本的文字输入框不改变
            return null;
        } else {
            // Only part of the source fits, so the callback runs and the source is cut down.
            if (onLimitReached != null) {
                onLimitReached.run();
            }

            //截取一段可以输入的长度exp:2345678的6，keep=6的情况下。最终保留234567（不包含）
            int keepIndex = keep + start;
            // Cutting just after a high surrogate would split a surrogate pair, so the cut moves
            // back one char. Example: start 0, keep 3, source "ab" plus one pair: keepIndex 3,
            // charAt(2) is the high surrogate, keepIndex becomes 2, and "ab" is kept.
            if (Character.isHighSurrogate(source.charAt(keepIndex - 1))) {//如果是Emoji的话
                --keepIndex;
                // If stepping back leaves nothing to insert, the insertion is rejected.
                if (keepIndex == start) {//开头就是emoji，由于一次只能输入一个Emoji。那么其他Emoji都不能输入进去
                    return "";
                }
            }

            return source.subSequence(start, keepIndex);
        }
    }

    /**
     * Same as the three-argument form with no limit callback.
     */
    public static void setMaxLength(EditText editText, int length) {
        setMaxLength(editText, length, null);
    }

    /**
     * 设置最大字符长度
     *
     * @param editText
     * @param length
     */
    public static void setMaxLength(EditText editText, int length, Runnable onLimitReached) {
        if (editText == null) {
            return;
        }

        editText.setMaxEms(-1);//设置maxEms为-1以禁用maxEms代替maxLength

        // A length of zero or less installs nothing and leaves the existing filters in place.
        if (length > 0) {
            // setFilters replaces the whole array, so any filter set on this EditText before is
            // dropped.
            editText.setFilters(new InputFilter[]{
                    new MaxLengthFilter(length, onLimitReached) {

                    }
            });
        }
    }
}
