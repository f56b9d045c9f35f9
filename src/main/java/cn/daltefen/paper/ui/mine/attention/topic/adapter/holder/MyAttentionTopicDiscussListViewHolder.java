/*
 * Binds one subscribed topic to a row that shows the poster's avatar and name, the topic title and
 * a subscribe control. Tapping the title or the avatar opens that topic's discussion page. `bind`
 * stores the `TopicInfo` as the tag of both clickable views, so the shared click handler reads the
 * item from the tapped view instead of from a field. Any subscription change made through the
 * control posts a `ResetEvent` on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.attention.topic.adapter.holder;

import android.text.TextUtils;
import android.view.View;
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

import org.greenrobot.eventbus.EventBus;

public class MyAttentionTopicDiscussListViewHolder extends RecyclerView.ViewHolder {

    public NewTopicOrderView orderView;
    public TextView title;
    public ImageView icon;
    public TextView name;

    public MyAttentionTopicDiscussListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(TopicInfo data) {
        // 用户信息
        UserInfo userInfo = data.getUserInfo();
        // Without user info, the avatar and name views are not updated by this bind.
        if (userInfo != null) {
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), icon, ImageLoader.topicDiscussIconOptions());
            // 用户名
            name.setText(!TextUtils.isEmpty(userInfo.getSname()) ? userInfo.getSname() : itemView.getContext().getString(R.string.topic_discuss));

        }
        // Both tags are needed because title and icon clicks both end in `onTopicClick`, which
        // casts the tapped view's tag to `TopicInfo`.
        title.setTag(data);
        icon.setTag(data);
        // 话题标题
        title.setText(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");
        // 话题按钮
        orderView.bindTopic(data, "");
        // The listener is set again on every bind, replacing the one before. The boolean state is
        // ignored, so both subscribing and unsubscribing post the same `ResetEvent`.
        orderView.setOnCardOrderListener(MyAttentionTopicDiscussListViewHolder::postOrderChangedEvent);
    }

    private static void postOrderChangedEvent(boolean isOrdered) {
        EventBus.getDefault().post(new ResetEvent());
    }

    // <editor-fold desc="视图事件处理">

    public void onTopicClick(View view) {
        // Returns early when `CallGuard` reports a repeated call for this view id, so a fast
        // double tap does not open the page twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // log
        AnalyticsHelper.trackEventWithDesc("", "");

        // Depends on `bind` having set the tag; a view tapped before any bind would have no
        // `TopicInfo` to cast.
        String topicId = ((TopicInfo) view.getTag()).getTopicId();
        PageRouter.openTopicDiscussActivity(topicId, false, false, false, null, "", "");
    }

    // </editor-fold>

    public void initViews(View view) {
        // Called once from the constructor, so the click listeners are registered once per holder
        // rather than on each bind.
        orderView = view.findViewById(R.id.topic_order);
        title = view.findViewById(R.id.topic_title);
        icon = view.findViewById(R.id.topic_icon);
        name = view.findViewById(R.id.topic_name);
        title.setOnClickListener(this::onTitleClick);
        icon.setOnClickListener(this::onIconClick);
    }

    void onTitleClick(View view) {
        onTopicClick(view);
    }

    void onIconClick(View view) {
        onTopicClick(view);
    }
}
