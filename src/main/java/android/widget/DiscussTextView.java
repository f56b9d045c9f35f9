/*
 * Bumps a displayed comment count by one when the discussion notifier reports a change for the id
 * set through setHashCode. It listens only while attached, only when needNotify is set, and only
 * when a CommentObject tag is present.
 */
package android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.discuss.DiscussNotifier;
import cn.daltefen.paper.util.PaperCheckUtils;

import skin.support.widget.SkinCompatTextView;

public class DiscussTextView extends SkinCompatTextView implements DiscussNotifier.CommentChangeListener {

    /**
     * Id compared with the notifier's value; stays 0 until setHashCode is called.
     */
    private int hashCode;
    private boolean needNotify = false;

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
    public void onCommentChanged(int hashCode) {
        if (needNotify) {
            CommentObject object = (CommentObject) getTag();
            if (object != null && this.hashCode == hashCode) {
                String countStr = getText().toString();
                // An empty or zero count becomes "1". Digit-only text increments, so "41" becomes
                // "42", except that 999 becomes "1k". Other text such as "1k" is set back
                // unchanged. Digit strings beyond int range make Integer.valueOf throw.
                if (PaperCheckUtils.isEmptyOrZeroCount(countStr)) {
                    countStr = "1";
                } else if (TextUtils.isDigitsOnly(countStr)) {
                    int count = Integer.valueOf(countStr);
                    if (count == 999) {
                        countStr = "1k";
                    } else {
                        count++;
                        countStr = String.valueOf(count);
                    }
                }
                setText(countStr);
            }
        }
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

}
