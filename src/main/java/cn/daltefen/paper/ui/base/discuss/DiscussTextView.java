/*
 * Comment-count label that adds one to its displayed number when a comment change is reported for
 * its bound item. Like DiscussImageView, it listens to DiscussNotifier only while attached to a
 * window. It reacts only after setNeedNotify(true) has been called, while a CommentObject tag is
 * present, and when the hash code set through setHashCode equals the notified one.
 */
package cn.daltefen.paper.ui.base.discuss;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.util.PaperCheckUtils;

import skin.support.widget.SkinCompatTextView;

/**
 * 评论view
 * @see DiscussImageView
 */
public class DiscussTextView extends SkinCompatTextView implements DiscussNotifier.CommentChangeListener {

    private boolean needNotify = false;
    /**
     * Matched against the notified hash code instead of the tag's own value; it stays 0 until
     * setHashCode is called.
     */
    private int bindHashCode;

    public DiscussTextView(Context context) {
        super(context);
    }

    public DiscussTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DiscussNotifier.getInstance().addListener(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DiscussNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onCommentChanged(int bindHashCode) {
        if (needNotify) {
            CommentObject commentObject = (CommentObject) getTag();
            if(commentObject == null) {
                return;
            }
            if (this.bindHashCode == bindHashCode) {
                String textContent = getText().toString();
                // When the helper reports an empty or zero count, the first comment is shown as
                // "1".
                if(PaperCheckUtils.isEmptyOrZeroCount(textContent)){
                    textContent = "1";
                }else{
                    // Only text made of digits is stepped: "5" becomes "6" and "999" becomes "1k".
                    // Any other text, including "1k" itself, is left as it is.
                    if(TextUtils.isDigitsOnly(textContent)){
                        int count = Integer.valueOf(textContent);
                        if(count == 999){
                            textContent = "1k";
                        }else{
                            count++;
                            textContent = String.valueOf(count);
                        }
                    }
                }
                setText(textContent);
            }
        }
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setHashCode(int bindHashCode){
        this.bindHashCode = bindHashCode;
    }
}
