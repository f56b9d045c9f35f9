/*
 * Fills a comment card from the comment returned by the content item's getWonderfulComment: the
 * comment's user name, a praise count with its image, the comment text and the name of the object
 * it refers to. The user name and object name go through formatted resource strings. bindData
 * stores the node and content that handleClick later uses to route the tap to the content. Each
 * field is written only when its value is present, so a missing value leaves whatever the view
 * held before.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

public class WonderfulCommentHolder {

    protected View container;

    public TextView titleText;
    public TextView praiseNum;
    public ImageView praiseImage;
    public TextView commentText;
    public TextView originalText;

    private ListContObject listCont;
    private NodeObject node;

    public WonderfulCommentHolder(View convertView) {
        bindViews(convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
        this.node = node;
        // listCont must be non-null. With no comment the method changes no view.
        CommentObject comment = listCont.getWonderfulComment();
        if (comment != null) {
            UserInfo userInfo = comment.getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getSname())) {
                titleText.setText(context.getResources().getString(R.string.user_name, userInfo.getSname()));
            }
            // The praise number and image are shown only when the raw count is non-empty and
            // NumberParser.parseCount also returns a non-empty string. Both other paths hide the
            // number and image together.
            if (!StringUtils.isEmpty(comment.getPraiseTimes())) {
                String praiseCount = NumberParser.parseCount(comment.getPraiseTimes());
                if (!StringUtils.isEmpty(praiseCount)) {
                    praiseNum.setVisibility(View.VISIBLE);
                    praiseImage.setVisibility(View.VISIBLE);
                    praiseNum.setText(praiseCount);
                } else {
                    praiseNum.setVisibility(View.GONE);
                    praiseImage.setVisibility(View.GONE);
                }

            } else {
                praiseNum.setVisibility(View.GONE);
                praiseImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(comment.getContent())) {
                commentText.setText(comment.getContent());
            }
            // The original-content line uses the comment's object info, not the bound content
            // item, and needs a non-empty name.
            ListContObject obj = comment.getObjInfo();
            if (obj != null && !TextUtils.isEmpty(obj.getName())) {
                originalText.setText(context.getResources().getString(R.string.original_content_prefix, obj.getName()));
            }
        }
    }

    /**
     * The guard, tracking and routing follow the same order as the other cards, keyed by this
     * card's container id.
     */
    public void handleClick() {
        if (CallGuard.isRepeatedCall(R.id.wonderful_container)) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            AnalyticsHelper.trackArea("", "");
        }
        PageRouter.openListContent(listCont);
    }


    public void bindViews(View convertView) {
        this.titleText = convertView.findViewById(R.id.name);
        this.praiseNum = convertView.findViewById(R.id.prise_num);
        this.praiseImage = convertView.findViewById(R.id.prise_image);
        this.commentText = convertView.findViewById(R.id.comment);
        this.originalText = convertView.findViewById(R.id.original);
        this.container = convertView.findViewById(R.id.wonderful_container);
        container.setOnClickListener(this::onContainerClicked);
    }

    private void onContainerClicked(View v) {
        handleClick();
    }


}
