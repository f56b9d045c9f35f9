package cn.daltefen.paper.ui.dialog.input.comment;

import org.greenrobot.eventbus.EventBus;

// BottomLiveCommentFragment: the shared handling of a comment menu event for an InputDialogListener page.
public final class CommentDraftListenerDefaults {

    private CommentDraftListenerDefaults() {
    }

    /** Hands the menu event to the page's subscribers on the event bus; a null event is ignored. */
    public static void handleCommentEvent(InputDialogListener listener, Object event) {
        if (event == null) {
            return;
        }
        EventBus.getDefault().post(event);
    }
}
