/*
 * Chooses a share presenter for the given content once, in the constructor, and forwards show
 * calls to it. The choice is a chain of instanceof checks against the bean types, and the listener
 * goes to the chosen presenter unchanged.
 */
package cn.daltefen.sharesdk;

import android.content.Context;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.sharesdk.content.CommentShare;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.content.LiveShare;
import cn.daltefen.sharesdk.content.LivingRoomShare;
import cn.daltefen.sharesdk.content.PersonalHomeShare;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.content.SpecialShare;
import cn.daltefen.sharesdk.content.topic.TopicShareHelper;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

/**
 * The share panel for a piece of content: picks the panel that fits the content's type and shows
 * it. The listener hears the platform a share went to.
 */
public class ShareDialog {
    /**
     * Set once; every show call reuses the same presenter.
     */
    private final ShareDialogPresenter<?, ?> presenter;

    public ShareDialog(Context context, Object content, OnSuccessListener listener) {
        presenter = createPresenter(context, content, listener);
    }

    private static ShareDialogPresenter<?, ?> createPresenter(Context context, Object content,
            OnSuccessListener listener) {
        // The first matching type wins, so an object that is an instance of two listed types gets
        // the earlier panel; the order of the checks is part of the behaviour.
        if (content instanceof ShareInfo) {
            return new ShareInfoShare(context, (ShareInfo) content, listener);
        } else if (content instanceof CommentObject) {
            return new CommentShare(context, (CommentObject) content, listener);
        } else if (content instanceof ContentObject) {
            return new ContentShare(context, (ContentObject) content, listener);
        } else if (content instanceof SpecialInfo) {
            return new SpecialShare(context, (SpecialInfo) content, listener);
        } else if (content instanceof LivingRoomInfo) {
            return new LivingRoomShare(context, (LivingRoomInfo) content, listener);
        } else if (content instanceof LiveDetailPage) {
            return new LiveShare(context, (LiveDetailPage) content, listener);
        } else if (content instanceof PersonalHome) {
            return new PersonalHomeShare(context, (PersonalHome) content, listener);
        } else if (content instanceof TopicInfo) {
            return new TopicShareHelper(context, (TopicInfo) content, listener);
        }
        // Null or an unlisted type throws here, so constructing the dialog fails before anything
        // is shown.
        throw new IllegalArgumentException("no share panel for "
                + (content == null ? "null" : content.getClass().getName()));
    }

    /** Shows the panel in the activity behind the context. */
    public void show(Context context) {
        presenter.showInActivity(context);
    }

    /** Shows the panel; the source names the screen that opened it. */
    public void show(Context context, String source) {
        // Delegates to show(context), so both overloads show the same panel.
        show(context);
    }
}
