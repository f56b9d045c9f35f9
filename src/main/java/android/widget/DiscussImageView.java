/*
 * Shows a reply hint over this image when the discussion notifier reports a change to the comment
 * bound in its tag, then plays a pulse-and-fade animation once the hint is dismissed. It listens
 * only while attached, and only when needNotify is set.
 */
package android.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.custom.view.DiscussReplyHint;
import cn.daltefen.paper.ui.base.discuss.DiscussNotifier;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import skin.support.widget.SkinCompatImageView;

public class DiscussImageView extends SkinCompatImageView implements DiscussNotifier.CommentChangeListener {

    private boolean needNotify = false;

    public DiscussImageView(Context context) {
        super(context);
    }

    public DiscussImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal on detach, so a detached view gets no callbacks.
        DiscussNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DiscussNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onCommentChanged(final int hashCode) {
        if (needNotify) {
            // The tag must be a CommentObject or null; any other tag type fails the cast.
            CommentObject tag = (CommentObject) getTag();
            if (tag != null && tag.getBindViewHashCode() == hashCode) {
                // The hint is built from the application context, not from this view's context.
                DiscussReplyHint payHint = new DiscussReplyHint(PaperApp.appContext);
                payHint.show(this);
                DiscussImageView imageView = this;
                // Dismissing the hint plays the pulse animation on this view.
                payHint.setOnDismissListener(() -> imageView.refresh());
            }
        }
    }


    private void refresh() {
        ViewAnimUtils.pulseAndFade(this);
    }

    /**
     * Off by default, so change events are ignored until this is called with true.
     */
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

}
