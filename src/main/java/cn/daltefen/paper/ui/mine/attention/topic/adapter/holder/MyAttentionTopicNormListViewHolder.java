/*
 * Binds one subscribed topic to a row that shows the poster's avatar with a verified badge, the
 * poster's name, the topic title and a subscribe control. `bind` puts the `UserInfo` on the user
 * container's tag and the `TopicInfo` on the title's tag. The click handlers read these tags back:
 * the user area opens the user's home page, and the title opens the topic page. A subscription
 * change posts a `ResetEvent` on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.attention.topic.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionTopicNormListViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup userContainer;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public NewTopicOrderView orderView;
    public TextView title;

    public MyAttentionTopicNormListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * The user info is dereferenced without a null check, so every topic bound here must carry a
     * `UserInfo`.
     */
    public void bind(TopicInfo data) {
        // 用户信息
        UserInfo opInfo = data.getUserInfo();

        // 用户容器
        userContainer.setTag(opInfo);
        // 话题标题
        title.setTag(data);
        // 用户icon
        ImageLoader.getInstance().loadUrl(opInfo.getPic(), userIcon, ImageLoader.headOptions());
        // `INVISIBLE` rather than `GONE` keeps the badge's space in the layout, so rows without a
        // badge line up with rows that have one.
        if (PaperCheckUtils.isAuthenticated(opInfo)) {
            // 用户icon是否显示vip
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            userIconVip.setVisibility(View.INVISIBLE);
        }

        // 用户名
        userName.setText(opInfo.getSname());
        // 话题标题
        title.setText(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");
        // 话题按钮
        orderView.bindTopic(data, "");
        // Replaces any earlier listener on each bind. Whether the topic became subscribed or
        // unsubscribed, the same `ResetEvent` is posted.
        orderView.setOnCardOrderListener(MyAttentionTopicNormListViewHolder::postOrderChangedEvent);
    }

    private static void postOrderChangedEvent(boolean isOrdered) {
        EventBus.getDefault().post(new ResetEvent());
    }

    public void onUserClick(View view) {
        // Drops the tap when `CallGuard` reports a repeated call for this view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        // log
        AnalyticsHelper.trackEventWithDesc("", "");

        // The tag was set to the row's `UserInfo` in `bind`. This handler is only wired to
        // `userContainer`, so the cast matches.
        UserInfo opInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(opInfo);
    }


    // <editor-fold desc="视图事件处理">

    public void onTopicClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // log
        AnalyticsHelper.trackEventWithDesc("", "");

        // Reads the `TopicInfo` that `bind` stored on the title. Unlike the discussion row, this
        // opens the plain topic page with only the id.
        String topicId = ((TopicInfo) view.getTag()).getTopicId();
        PageRouter.openTopicNorm(topicId);
    }

    // </editor-fold>

    public void initViews(View view) {
        // Runs once from the constructor. Only the user container and the title get click
        // listeners; the avatar image has none of its own.
        userContainer = view.findViewById(R.id.user_container);
        userIcon = view.findViewById(R.id.user_icon);
        userIconVip = view.findViewById(R.id.user_icon_vip);
        userName = view.findViewById(R.id.user_name);
        orderView = view.findViewById(R.id.topic_order);
        title = view.findViewById(R.id.topic_title);
        userContainer.setOnClickListener(this::onUserContainerClick);
        title.setOnClickListener(this::onTitleClick);
    }

    void onUserContainerClick(View view) {
        onUserClick(view);
    }

    void onTitleClick(View view) {
        onTopicClick(view);
    }
}
