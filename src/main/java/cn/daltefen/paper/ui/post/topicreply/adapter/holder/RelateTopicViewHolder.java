/*
 * Shows a related-topics block inside a list row. bindTopics sets visibility from the list and a
 * flag. On its first visible bind it builds a nested list whose adapter renders each topic card
 * and opens topic detail on tap; later binds keep that adapter and only hand it the new list. The
 * adapter's presence on the RecyclerView is the only set-up marker, so the layout manager and
 * click listener are attached once per holder.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 相关话题 ViewHolder
 */
public class RelateTopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.relate_cont_layout)
    public ViewGroup mRelateContLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView relateTopicRecyclerView;

    @BindView(R.id.empty_view)
    public View emptyView;

    private Context context;

    public RelateTopicViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Must run before the next line, which needs relateTopicRecyclerView to be bound.
        ButterKnife.bind(this, itemView);
        // Keeps the nested list from taking focus when touched.
        relateTopicRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * A null or empty infoList hides both the block and emptyView. A non-empty list always shows
     * emptyView, while the block follows bShowRelate; for example two topics with bShowRelate
     * false give block GONE, emptyView VISIBLE, and the nested adapter is left as it was.
     */
    public void bindTopics(ArrayList<TopicInfo> infoList, boolean bShowRelate) {
        if (infoList != null && infoList.size() > 0) {
            mRelateContLayout.setVisibility(bShowRelate ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (bShowRelate) {
                // No adapter yet means this is the first visible bind; otherwise the existing
                // adapter is reused, and an adapter that is not a BaseQuickAdapter is left
                // unchanged.
                RecyclerView.Adapter adapter = relateTopicRecyclerView.getAdapter();
                if (adapter == null) {
                    // The adapter starts with infoList as its data, one card per topic using
                    // layout imgtxt_norm_item_relate_topics.
                    BaseQuickAdapter<TopicInfo, BaseViewHolder> adapter1
                            = new BaseQuickAdapter<TopicInfo, BaseViewHolder>(R.layout.imgtxt_norm_item_relate_topics,
                            infoList) {
                        @Override
                        protected void convert(BaseViewHolder helper, TopicInfo item) {
                            convertTopic(helper, item);
                        }

                        protected void convertTopic(BaseViewHolder helper, TopicInfo item) {
                            FancyButton categoryName = helper.getView(R.id.category_name);
                            categoryName.setText(item.getCategoryName());

                            // Each topic must carry a non-null user, since name, badge and avatar
                            // all read from getUserInfo().
                            helper.setText(R.id.user_name, item.getUserInfo().getSname());
                            // A null or empty fans count hides both the separator and the fans
                            // label; the label's text is still set.
                            boolean isEmptyFans = TextUtils.isEmpty(item.getFansNum());
                            helper.getView(R.id.user_separate_line).setVisibility(isEmptyFans ? View.GONE : View.VISIBLE);
                            helper.getView(R.id.user_fans).setVisibility(isEmptyFans ? View.GONE : View.VISIBLE);
                            helper.setText(R.id.user_fans, String.format(mContext.getString(R.string.topic_user_fans),
                                    item.getFansNum()));

                            helper.setText(R.id.topic_title, item.getTitle());
                            // The verified badge shows only when isOneStatus accepts the user's
                            // auth value.
                            helper.setVisible(R.id.user_v, PaperCheckUtils.isOneStatus(item.getUserInfo().getIsAuth()));
                            ImageLoader.getInstance().load(item.getUserInfo().getPic(),
                                    helper.getView(R.id.user_icon),
                                    ImageLoader.avatarOptions());

                            View topicPic = helper.getView(R.id.topic_pic);
                            // The cover is loaded only when the topic_pic view is an ImageView;
                            // otherwise it is left untouched.
                            if (topicPic instanceof ImageView) {
                                ImageOptions imageOptions = ImageLoader.fadePicOptions();
                                ImageLoader.getInstance()
                                        .load(item.getPic(), (ImageView) topicPic, imageOptions);
                            }

                            PostPraiseView mPostPraise = helper.getView(R.id.post_praise);
                            // This flag comes from getClosePraise, so it tells bindPraiseData
                            // whether praise is closed; the user's own praised state is set
                            // separately through setHasPraised.
                            boolean hasPraised = PaperCheckUtils.isPraiseClosed(item.getClosePraise());
                            mPostPraise.setHasPraised(item.getPraised());
                            mPostPraise.setTopicInfo(item);
                            mPostPraise.bindPraiseData(item.getTopicId(), item.getPraiseTimes(), hasPraised, 3);

                            // Assigned in every branch of the switch below; that switch throws
                            // NullPointerException if getStatus() returns null, so every topic
                            // needs a status value.
                            int topic_status;
                            // Status "0" shows topic_check, "2" shows topic_reject and "3" shows
                            // topic_close. Any other value shows topic_doing, or topic_doing_reply
                            // when the topic has no replies yet.
                            switch (item.getStatus()) {
                                case "0":
                                    topic_status = R.string.topic_check;
                                    break;
                                case "3":
                                    topic_status = R.string.topic_close;
                                    break;
                                case "2":
                                    topic_status = R.string.topic_reject;
                                    break;
                                default:
                                    topic_status = PaperCheckUtils.hasNoReplies(item) ? R.string.topic_doing_reply
                                            : R.string.topic_doing;
                                    break;
                            }
                            helper.setText(R.id.topic_status, topic_status);
                        }
                    };
                    // Taps read the topic from the adapter's current data at the tapped position,
                    // so after setNewData they open the new topics; a fast repeat on the same view
                    // id is dropped.
                    adapter1.setOnItemClickListener((adapter2, view, pos) -> {
                        if (!ClickUtils.isFastClick(view.getId())) {
                            TopicInfo topicInfo = ((BaseQuickAdapter<TopicInfo, BaseViewHolder>) adapter2).getData().get(pos);
                            ContentJumper.toTopicDetail(topicInfo.getTopicId(), topicInfo.getUserInfo().getUserId());
                        }
                    });
                    // This layout manager, with scrolling switched off, is set only on the first
                    // bind, together with the adapter.
                    final ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
                    layoutManager.setScrollEnabled(false);
                    relateTopicRecyclerView.setLayoutManager(layoutManager);
                    relateTopicRecyclerView.setAdapter(adapter1);
                    relateTopicRecyclerView.setFocusable(false);
                } else if (adapter instanceof BaseQuickAdapter) {
                    ((BaseQuickAdapter<TopicInfo, BaseViewHolder>) adapter).setNewData(infoList);
                }
            }
        } else {
            // Same result whatever bShowRelate is: nothing of the block is shown.
            mRelateContLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }
}
