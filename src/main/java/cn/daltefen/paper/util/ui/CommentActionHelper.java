package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.util.ClipboardUtils;

import com.calnolor.paper.R;

// Serves QuoteCommentAdapterV2: the copy action of a reply's action icon.
public final class CommentActionHelper {

    /** What the action copies: the comment's text. */
    public static final class Action {
        final String content;

        Action(String content) {
            this.content = content;
        }
    }

    private CommentActionHelper() {
    }

    public static Action createAction(CommentBody comment) {
        return new Action(comment == null ? null : comment.getContent());
    }

    /** Shows the icon, with a square touch area of sizeDp, only while there is text to copy. */
    public static void bindActionIcon(Context context, ImageView icon, Action action, int sizeDp) {
        if (icon == null) {
            return;
        }
        boolean enabled = action != null && !TextUtils.isEmpty(action.content);
        icon.setVisibility(enabled ? View.VISIBLE : View.GONE);
        int size = DensityUtils.dp2px((float) sizeDp, context);
        icon.setMinimumWidth(size);
        icon.setMinimumHeight(size);
    }

    public static void performAction(Context context, Action action) {
        if (action == null || TextUtils.isEmpty(action.content)) {
            return;
        }
        ClipboardUtils.copy(action.content);
        ToastUtil.show(R.string.D1);
    }
}
