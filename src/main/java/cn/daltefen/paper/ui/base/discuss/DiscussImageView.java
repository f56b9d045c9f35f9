/*
 * Comment icon that shows a reply hint and then a pulse animation when a comment change is
 * reported for the item it is bound to. It registers with the shared DiscussNotifier while
 * attached to a window and unregisters on detach, so only attached icons react. Reacting also
 * needs setNeedNotify(true) and a CommentObject tag whose bind hash code equals the notified one.
 */
package cn.daltefen.paper.ui.base.discuss;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.custom.view.DiscussReplyHint;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import skin.support.widget.SkinCompatImageView;

/**
 * 评论图标
 *
 */
public class DiscussImageView extends SkinCompatImageView implements DiscussNotifier.CommentChangeListener {

    /**
     * False by default, so the icon ignores notifications until a caller turns this on.
     */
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
        DiscussNotifier.getInstance().addListener(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DiscussNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onCommentChanged(int bindHashCode) {
        if(needNotify){
            CommentObject commentObject = (CommentObject)getTag();
            // The hash code pairs this icon with the item whose comment changed, so icons showing
            // other items ignore the call; a tag of any other type would fail the cast above.
            if(commentObject!=null && commentObject.getBindViewHashCode() == bindHashCode) {
                // The hint is built on the application context, and the animation is started only
                // when the hint is dismissed, so the two do not overlap.
                DiscussReplyHint hint = new DiscussReplyHint(PaperApp.appContext);
                hint.show(this);
                hint.setOnDismissListener(this::playAnimation);
            }
        }
    }

    /**
     * 提示消失后播放动画
     */
    private void playAnimation(){
        ViewAnimUtils.pulseAndFade(this);
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }
}
