/*
 * Binds one topic entry of a list to its row views, as a quick adapter built from a layout id and
 * a data list. convert casts each item to TopicInfo and passes it to bindTopicInfo. That method
 * sets the category, author name, fan count, title, verification badge, avatar, topic picture,
 * praise state and status text, and attaches an avatar click handler. Because these views are
 * written on every call, a recycled row shows the current topic and not the one it held before.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.PageRouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

class TopicQaAdapter$1 extends BaseQuickAdapter {
    /**
     * Reference to the enclosing adapter, set once in the constructor.
     */
    final /* synthetic */ TopicQaAdapter this$0;

    TopicQaAdapter$1(TopicQaAdapter this$0, int layoutResId, List data) {
        super(layoutResId, data);
        this.this$0 = this$0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object topicInfo) {
        // The cast is unchecked, so the data list must hold only TopicInfo items; any other item
        // throws ClassCastException here.
        bindTopicInfo(baseViewHolder, (TopicInfo) topicInfo);
    }

    protected void bindTopicInfo(BaseViewHolder baseViewHolder, TopicInfo topicInfo) {
        ((FancyButton) baseViewHolder.getView(R.id.category_name)).setText(topicInfo.getCategoryName());

        // getUserInfo() is dereferenced here and again for the badge, the avatar and the click
        // handler, so every topic needs non-null user info.
        baseViewHolder.setText(R.id.user_name, topicInfo.getUserInfo().getSname());

        // An empty or null fan count hides both the separator and the fan label. The label text is still set while hidden.
        boolean fansNum = !TextUtils.isEmpty(topicInfo.getFansNum());
        baseViewHolder.getView(R.id.user_separate_line).setVisibility(fansNum ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.user_fans).setVisibility(fansNum ? View.VISIBLE : View.GONE);
        // Formats the fans string resource with the raw count as its only argument.
        baseViewHolder.setText(R.id.user_fans, String.format(this.mContext.getString(R.string.topic_user_fans), new Object[]{topicInfo.getFansNum()}));

        baseViewHolder.setText(R.id.topic_title, topicInfo.getTitle());

        baseViewHolder.setVisible(R.id.user_v, AdUtils.isAuthorized(topicInfo.getUserInfo().getIsAuth()));

        ImageLoader.getInstance().displayImage(topicInfo.getUserInfo().getPic(), (ImageView) baseViewHolder.getView(R.id.user_icon), ImageLoader.createAvatarOptions());

        View topicPic = baseViewHolder.getView(R.id.topic_pic);

        // instanceof is also false for null, so a layout with no ImageView under this id simply
        // gets no topic picture.
        if (topicPic instanceof ImageView) {
            ImageLoader.getInstance().displayImage(topicInfo.getPic(), (ImageView) topicPic, ImageLoader.createTopicPicOptions());
        }

        PostPraiseView mPostPraise = (PostPraiseView) baseViewHolder.getView(R.id.post_praise);

        boolean isClosePraise = AdUtils.isPraiseClosed(topicInfo.getClosePraise());

        mPostPraise.setHasPraised(topicInfo.getPraised());
        mPostPraise.setTopicInfo(topicInfo);
        // The praised flag and the full topic are set first, then the id, the praise count and the
        // closed flag computed above.
        mPostPraise.setPraiseData(topicInfo.getTopicId(), topicInfo.getPraiseTimes(), isClosePraise, 3);

        // ignore rapid repeated clicks before opening the user's page
        baseViewHolder.getView(R.id.user_icon).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick(v.getId())) {
                PageRouter.openUserPage(topicInfo.getUserInfo().getUserId());
            }
        });

        int resId;
        String status = topicInfo.getStatus();
        // -1 stands for any status other than the four one-digit strings, and it leads to the
        // default branch below.
        int intStatus = -1;
        // Matches in two steps: hashCode picks a case, then equals confirms it. A one-character
        // string hashes to its character code, so "0" gives 48 and "3" gives 51. status must be
        // non-null, or hashCode throws.
        switch (status.hashCode()) {
            case 48:
                if (status.equals("0")) {
                    intStatus = 0;
                    break;
                }
                break;
            case 49:
                if (status.equals("1")) {
                    intStatus = 1;
                    break;
                }
                break;
            case 50:
                if (status.equals("2")) {
                    intStatus = 2;
                    break;
                }
                break;
            case 51:
                if (status.equals("3")) {
                    intStatus = 3;
                    break;
                }
                break;
        }
        // Status "1" has no case of its own, so it falls to default together with unknown values.
        switch (intStatus) {
            case 0:
                // 待审核
                resId = R.string.topic_check;
                break;
            case 2:
                // 未通过
                resId = R.string.topic_reject;
                break;
            case 3:
                resId = R.string.topic_close;
                break;
            default:
                // In the default branch the label depends on replies; for example, status "1" with
                // isTopicReplied true shows topic_doing_reply.
                boolean isDoing = AdUtils.isTopicReplied(topicInfo);
                resId = isDoing ? R.string.topic_doing_reply : R.string.topic_doing;
                break;
        }
        // This overload takes a string resource id, not text.
        baseViewHolder.setText(R.id.topic_status, resId);
    }
}
