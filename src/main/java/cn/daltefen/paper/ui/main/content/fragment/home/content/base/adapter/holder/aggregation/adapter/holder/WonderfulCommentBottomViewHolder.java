/*
 * Shows one featured comment under a list item: the author's name, a like count with its icon, the
 * comment text and the title of the comment's object info, all read from
 * listCont.getWonderfulComment(). bindData keeps listCont and node for the click handler. The
 * click handler skips fast repeats, tracks the tap only for detail nodes and opens listCont's
 * content. Most texts are set only when their source is non-empty, so a missing value leaves the
 * text from an earlier bind on screen.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

public class WonderfulCommentBottomViewHolder {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.prise_num)
    TextView mPriseNum;
    @BindView(R.id.prise_image)
    ImageView mPriseImage;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.original)
    TextView mOriginal;

    /**
     * The item that a click opens, as passed to the most recent bindData.
     */
    private ListContObject listCont;
    private NodeObject node;

    public WonderfulCommentBottomViewHolder(View cardView) {
        ButterKnife.bind(this, cardView);
    }

    public void bindData(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
        this.node = node;
        // listCont is dereferenced without a check, so it must be non-null; a null comment leaves
        // all five views unchanged.
        CommentObject comment = listCont.getWonderfulComment();
        if (comment != null) {
            UserInfo userInfo = comment.getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getSname())) {
                // The name is built from the user_name string resource with sname as its argument.
                mName.setText(context.getResources().getString(R.string.user_name, userInfo.getSname()));
            }

            // The like count and its icon show only when the raw count is non-empty and
            // NumberParser.formatCount also returns non-empty text.
            String praiseCount = NumberParser.formatCount(comment.getPraiseTimes());
            // formatCount is called before this check, so it also receives empty or null counts;
            // its result is used only in the middle branch.
            if (StringUtils.isEmpty(comment.getPraiseTimes())) {
                mPriseNum.setVisibility(View.GONE);
                mPriseImage.setVisibility(View.GONE);
            } else if (!StringUtils.isEmpty(praiseCount)) {
                mPriseNum.setVisibility(View.VISIBLE);
                mPriseImage.setVisibility(View.VISIBLE);
                mPriseNum.setText(praiseCount);
            } else {
                mPriseNum.setVisibility(View.GONE);
                mPriseImage.setVisibility(View.GONE);
            }

            // Empty content leaves the previous comment text in place.
            if (!TextUtils.isEmpty(comment.getContent())) {
                mComment.setText(comment.getContent());
            }

            ListContObject contObject = comment.getObjInfo();
            if (contObject != null && !TextUtils.isEmpty(contObject.getName())) {
                // The title is wrapped in the original_content_prefix resource; with no object
                // info or an empty name, the old text remains.
                mOriginal.setText(context.getResources().getString(R.string.original_content_prefix, contObject.getName()));
            }
        }
    }

    @OnClick
    void onClick() {
        // Keyed on the container id, so a quick repeat tap returns before tracking and navigation.
        if (ClickFilter.isFastClick(R.id.wonderful_container)) {
            return;
        }
        if (CardAdUtil.isDetailNode(node)) {
            EventTracker.trackEvent("详情区", "澎友热评");
        }
        // Opens listCont, the item passed to bindData, not the comment's object info.
        PageRouter.openListContent(listCont);
    }

}
