/*
 * Row that shows a user's wonderful-comment count and opens that user's wonderful-comment page on
 * tap. bind() stores the user from the item and renders the item's content through a string
 * resource as HTML. The click handler reads the stored user, so the row must be bound before it is
 * tapped.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class PersonalHomeWonderfulCommentViewHolder extends RecyclerView.ViewHolder {
    public View layout;
    public TextView text;

    /**
     * Set by bind() and read when the row is tapped.
     */
    private UserInfo userInfo;

    public PersonalHomeWonderfulCommentViewHolder(View view) {
        super(view);
        initViews(view);
    }

    public void initViews(View view) {
        layout = view.findViewById(R.id.idw_layout);
        text = view.findViewById(R.id.idw_text);

        layout.setOnClickListener(layout1 -> onWonderfulClick(layout1));
    }

    public void onWonderfulClick(View view) {
        // This guard is keyed by the view itself rather than by its id.
        if (CallGuard.isRepeated(view)) return;

        // Opens the page for the user from the latest bind, not for the user whose data the text
        // shows at tap time.
        PageRouter.openWonderfulComment(userInfo.getUserId());
    }

    public void bind(ListContObject listContObject){
        // 初始化数据
        Context context = itemView.getContext();
        userInfo = listContObject.getUserInfo();
        // The item's content is inserted into the count string resource, and the result is parsed
        // as HTML.
        text.setText(Html.fromHtml(context.getString(R.string.user_wonderful_comment_times, listContObject.getContent())));
    }
}
