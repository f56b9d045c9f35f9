/*
 * Shows a share-ready card list of today's hot news, one row per item of the HotListInfo list,
 * capped at five rows. setData swaps the held HotListInfo and addData appends items into its
 * existing list; both refresh the whole list, and getItemCount and bindItemViewHolder read rows
 * through the same hotList.getData().getList() chain. Each row shows a rank badge (a medal
 * drawable for the top three, a number after that), title, an image only if a downloaded copy is
 * on disk, an ad mark and watermark that depend on that image, a source line with duplicates
 * blanked, time and comment count.
 */
package cn.daltefen.paper.ui.post.today.newsList.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PaperCheckUtils;
import android.widget.ShareSongTextView;

import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class TodayHotNewsShareAdapter extends RecyclerAdapter<HotListInfo> {
    /**
     * Only data source for the adapter; addData changes the list inside this object in place
     * rather than copying it.
     */
    private HotListInfo hotList;
    public TodayHotNewsShareAdapter(Context context, HotListInfo hotList) {
        super(context);
        this.hotList=hotList;
    }

    @Override
    public void setData(HotListInfo listData) {
        // Replaces the reference outright with no merging, then redraws every row.
        this.hotList=listData;
        notifyDataSetChanged();
    }

    @Override
    public void addData(HotListInfo listData) {
        // Incoming data without a ChannelContList or with a null or empty list is ignored, so no
        // needless refresh happens.
        ChannelContList data = listData.getData();
        if(data==null){
            return;
        }
        ArrayList<ListContObject>moreData=data.getList();
        if(moreData == null || moreData.isEmpty()){
            return;
        }
        // Appends into the list already held, so hotList must already have data and a list.
        // Because getItemCount caps at five, extra items never show: 5 existing plus 3 new gives a
        // list of 8 but still 5 rows.
        hotList.getData().getList().addAll(moreData);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHotCardViewHolder(inflater.inflate(
                R.layout.item_share_today_hot_list_card_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is always below both the list size and 5, as getItemCount bounds it; a null
        // entry leaves the recycled row showing its previous content.
        ListContObject live=hotList.getData().getList().get(position);
        if(live!=null){
            TopicHotCardViewHolder cardViewHolder=(TopicHotCardViewHolder)holder;
            cardViewHolder.infoLayout.setVisibility(View.VISIBLE);
            //排名前三的做特殊处理
            if(position < 1){
                cardViewHolder.rankingText.setText("");
                cardViewHolder.rankingText.setBackgroundResource(R.drawable.rank_first_no_night);
            }else if(position < 2){
                cardViewHolder.rankingText.setText("");
                cardViewHolder.rankingText.setBackgroundResource(R.drawable.rank_second_no_night);
            }else if(position < 3){
                cardViewHolder.rankingText.setText("");
                cardViewHolder.rankingText.setBackgroundResource(R.drawable.rank_third_no_night);
            }else{//第四名之后的做常规处理
                cardViewHolder.rankingText.setText(Integer.toString(position + 1));
                // Resource 0 clears a medal drawable the recycled holder may still carry from a
                // top-three row.
                cardViewHolder.rankingText.setBackgroundResource(0);
                cardViewHolder.rankingText.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00A5EB));
            }
            //加载标题
            if (!StringUtils.isEmpty(live.getName())) {
                cardViewHolder.titleText.setText(live.getName());
            } else {
                cardViewHolder.titleText.setText("");
            }
            //加载图片
            if (!StringUtils.isEmpty(live.getPic())) {
                cardViewHolder.cardImage.setVisibility(View.VISIBLE);
                // Only an image ImageLoader has already downloaded to a file is shown; if
                // getDownloadFile returns null the image is hidden rather than loaded here.
                File picFile=ImageLoader.getInstance()
                        .getDownloadFile((live.getPic()));
                if(picFile!=null){
                    cardViewHolder.cardImage.setImageURI(Uri.fromFile(picFile));
                }else{
                    cardViewHolder.cardImage.setVisibility(View.GONE);
                }
            } else {
                cardViewHolder.cardImage.setVisibility(View.GONE);
            }
            // Read after the image visibility is settled, so the ad mark and watermark show only
            // when the image does; INVISIBLE keeps their layout space.
            boolean isImageExist= PaperCheckUtils.isVisible(cardViewHolder.cardImage);
            boolean isAdLabel = PaperCheckUtils.isAdLabel(live.getAdLabel());
            cardViewHolder.adMark.setVisibility(isImageExist && isAdLabel ? View.VISIBLE : View.INVISIBLE);
            // 水印
            WaterMark waterMark = live.getWaterMark();
            boolean showWaterMark = isImageExist && waterMark != null;
            cardViewHolder.waterMarkView.setVisibility(showWaterMark ? View.VISIBLE : View.INVISIBLE);
            if (showWaterMark) {
                cardViewHolder.waterMarkView.bindWaterMark(waterMark, true);
            }
            //加载来源
            NodeObject nodeObject = live.getNodeInfo();
            String node = null;
            if (nodeObject != null) {
                // For a repost with an author, the author's sname is used as the source instead of
                // the node name.
                node = PaperCheckUtils.isRepostWithAuthor(nodeObject) ?
                        nodeObject.getAuthorInfo().getSname() : nodeObject.getName();
            }
            NodeObject attention = live.getAttentionInfo();
            if (attention != null) {
                String forwordType = attention.getForwordType();
                // 转发类型为1、2或带作者转载时，来源与号主名相同则不显示来源
                if ((TextUtils.equals(forwordType, "1") || TextUtils.equals(forwordType, "2")
                        || PaperCheckUtils.isRepostWithAuthor(attention))) {
                    String authorName = PaperCheckUtils.isRepostWithAuthor(attention) ?
                            attention.getAuthorInfo().getSname() : attention.getName();
                    // TextUtils.equals treats two nulls as equal, so a null author name and a null
                    // node also set node to "", which hides the source just as null would.
                    if (TextUtils.equals(authorName, node)) {
                        node = "";
                    }
                }
            }
            // A null or empty source hides the view; the text is still set so a recycled row never
            // keeps an old source.
            cardViewHolder.nodeText.setVisibility(TextUtils.isEmpty(node) ? View.GONE : View.VISIBLE);
            cardViewHolder.nodeText.setText(node);

            //加载日期时间
            boolean isTimeEmpty=TextUtils.isEmpty(live.getPubTime());
            cardViewHolder.timeText.setVisibility(isTimeEmpty ? View.GONE : View.VISIBLE);
            cardViewHolder.timeText.setText(live.getPubTime());
            //加载评论数量
            boolean isEmpty = !PaperCheckUtils.isNonZeroNonBlank(live.getInteractionNum());
            // The count is hidden whenever PaperCheckUtils.isNonZeroNonBlank rejects the value,
            // but the formatted text is set either way.
            cardViewHolder.commentNumText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            cardViewHolder.commentNumText.setText(
                    context.getString(R.string.comment_nums_str, live.getInteractionNum()));
        }
    }

    @Override
    public int getItemCount() {
        // A null data object or null list gives 0 rows; otherwise the size is capped at five, e.g.
        // 12 items give 5 rows and 3 items give 3.
        return hotList.getData() == null || hotList.getData().getList() == null ?
                0 : Math.min(5,hotList.getData().getList().size());
    }

    /**
     * Looks up every child view once in the constructor so binding only sets values.
     */
    public class TopicHotCardViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout smallCardLayout;
        public ShareSongTextView rankingText;
        public ImageView cardImage;
        public ShareSongTextView titleText;
        public LinearLayout infoLayout;
        public ShareSongTextView nodeText;
        public ShareSongTextView timeText;
        public ShareSongTextView commentNumText;
        public ImageView adMark;
        public BaseWaterMarkView waterMarkView;

        public TopicHotCardViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            smallCardLayout = itemView.findViewById(R.id.small_card_layout);
            rankingText = itemView.findViewById(R.id.hot_ranking);
            cardImage = itemView.findViewById(R.id.small_card_image);
            titleText = itemView.findViewById(R.id.small_card_title);
            infoLayout = itemView.findViewById(R.id.today_hot_news_info);
            nodeText = itemView.findViewById(R.id.small_card_node);
            timeText = itemView.findViewById(R.id.small_card_time);
            commentNumText = itemView.findViewById(R.id.small_card_comment_num);
            adMark = itemView.findViewById(R.id.small_card_ad_mark);
            waterMarkView = itemView.findViewById(R.id.small_card_water_mark);
        }
    }
}
