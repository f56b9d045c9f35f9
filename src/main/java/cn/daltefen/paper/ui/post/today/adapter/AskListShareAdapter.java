/*
 * Shows up to five ask items from a TodayAskBody as ranked rows with a title, a hot value and an
 * optional picture. The constructor and setData split the items into recommended and normal lists.
 * Binding uses only the recommended count, topCount: rows at positions below it get a top badge,
 * and the next three get numbered badges. Each later row shows its number in the top-rank view
 * with no background. addData appends items to the current list in place and rebinds, but does not
 * re-split the items.
 */
package cn.daltefen.paper.ui.post.today.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.TodayAskBody;
import cn.daltefen.network.response.body.TodayAskListBody;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import android.widget.ShareSongTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.ArrayList;

/**
 * Reads every row straight from ask's page list by position; topList affects only which badge
 * style a position gets.
 */
public class AskListShareAdapter extends RecyclerAdapter<TodayAskBody> {
    private final ArrayList<TodayAskListBody> topList = new ArrayList<>();
    private final ArrayList<TodayAskListBody> normalList = new ArrayList<>();
    /**
     * Replaced by setData and appended to by addData; getItemCount and bindItemViewHolder both
     * read its list.
     */
    protected TodayAskBody ask;

    public AskListShareAdapter(Context context, TodayAskBody ask) {
        super(context);
        this.ask = ask;
        classifyItems(ask);
    }

    /**
     * Runs from the constructor and setData, so addData leaves both lists as built from the data
     * last set. Items whose corner label equals "推荐" go to topList. Every other item, including
     * one with no label, goes to normalList.
     */
    private void classifyItems(TodayAskBody ask) {
        topList.clear();
        normalList.clear();
        // A null page info or list leaves both lists empty, so topCount is 0 and numbering starts
        // at 1 on the first row.
        if (ask.getPageInfo() != null) {
            ArrayList<TodayAskListBody> askList = ask.getPageInfo().getList();
            if (askList != null && askList.size() > 0) {
                for (int i = 0; i < askList.size(); i++) {
                    TodayAskListBody item = askList.get(i);
                    if (TextUtils.equals(item.getCornerLabelDesc(), "推荐")) {
                        topList.add(item);
                    } else {
                        normalList.add(item);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no page info or list there are no rows, so bindItemViewHolder never indexes into a
        // null list.
        if (ask.getPageInfo() == null || ask.getPageInfo().getList() == null) {
            return 0;
        }
        // Caps the rows at five, however many items addData appends.
        return Math.min(5, ask.getPageInfo().getList().size());
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodayAskListBody bean = ask.getPageInfo().getList().get(position);
        // A null entry returns early, so the row keeps whatever a previous bind put in the
        // recycled views.
        if (bean == null) {
            return;
        }
        // onCreateViewHolder builds only this holder type, for every view type.
        TopicHotCardViewHolder rankHolder = (TopicHotCardViewHolder) holder;
        rankHolder.hotLayout.setVisibility(View.VISIBLE);

        int topCount = topList.size();
        // Badge choice depends on position alone, not on each item's own label; with topCount 2,
        // positions 0 and 1 get the top badge.
        if (position < topCount) {
            rankHolder.topRankView.setText("");
            rankHolder.topRankView.setBackgroundResource(R.drawable.ta);
            rankHolder.topRankView.setVisibility(View.VISIBLE);
            rankHolder.rankView.setVisibility(View.INVISIBLE);
        } else if (position < topCount + 1) {
            rankHolder.rankView.setText(String.valueOf(position + 1 - topCount));
            rankHolder.rankView.setBackgroundResource(R.drawable.ra);
            rankHolder.topRankView.setVisibility(View.INVISIBLE);
            rankHolder.rankView.setVisibility(View.VISIBLE);
        } else if (position < topCount + 2) {
            rankHolder.rankView.setText(String.valueOf(position + 1 - topCount));
            rankHolder.rankView.setBackgroundResource(R.drawable.pa);
            rankHolder.topRankView.setVisibility(View.INVISIBLE);
            rankHolder.rankView.setVisibility(View.VISIBLE);
        } else if (position < topCount + 3) {
            rankHolder.rankView.setText(String.valueOf(position + 1 - topCount));
            rankHolder.rankView.setBackgroundResource(R.drawable.pa);
            rankHolder.topRankView.setVisibility(View.INVISIBLE);
            rankHolder.rankView.setVisibility(View.VISIBLE);
        } else {
            // Remaining rows put the number in topRankView; with topCount 1, position 4 shows "4".
            rankHolder.topRankView.setText(String.valueOf(position + 1 - topCount));
            // Resource 0 clears the top badge background that a recycled top row may still carry.
            rankHolder.topRankView.setBackgroundResource(0);
            rankHolder.topRankView.setVisibility(View.VISIBLE);
            rankHolder.rankView.setVisibility(View.INVISIBLE);
        }

        String title = bean.getTitle();
        String hotValue = bean.getHotNum();

        // Empty values still set text, so a recycled row never keeps an old title or hot value.
        if (!TextUtils.isEmpty(title)) {
            rankHolder.titleView.setText(bean.getTitle());
        } else {
            rankHolder.titleView.setText("");
        }

        if (!TextUtils.isEmpty(hotValue)) {
            rankHolder.hotView.setText(hotValue);
        } else {
            rankHolder.hotView.setText("");
        }

        String picUrl = bean.getPic();
        // An empty URL hides the picture with GONE, so it takes no space, and skips loading.
        if (!TextUtils.isEmpty(picUrl)) {
            rankHolder.picView.setVisibility(View.VISIBLE);
            ImageOptions options = ImageLoader.getDefaultOptions();
            ImageLoader.getInstance().load(picUrl, rankHolder.picView, options);
        } else {
            rankHolder.picView.setVisibility(View.GONE);
        }
    }

    @Override
    public void addData(TodayAskBody end) {
        // Expects the current ask to have page info and a list, since new items are added to that
        // list; a null or empty incoming page changes nothing and triggers no refresh.
        PageBody<ArrayList<TodayAskListBody>> pageBody = end.getPageInfo();
        if (pageBody != null) {
            ArrayList<TodayAskListBody> list = pageBody.getList();
            if (list != null && !list.isEmpty()) {
                ask.getPageInfo().getList().addAll(list);
                // topList is not rebuilt here, so appended recommended items count as normal rows
                // until setData runs.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(TodayAskBody t) {
        // Replaces the data and calls classifyItems, so topCount comes from the new data.
        ask = t;
        classifyItems(t);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, whatever the view type.
        return new TopicHotCardViewHolder(getInflater().inflate(R.layout.bf, parent, false));
    }

    public static class TopicHotCardViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public ImageView picView;
        public TextView topRankView;
        public TextView rankView;
        public ShareSongTextView titleView;
        public ShareSongTextView hotView;
        public LinearLayout hotLayout;

        public TopicHotCardViewHolder(View itemView) {
            super(itemView);

            initViews(itemView);
        }

        /**
         * Looks up each view once per holder; bindItemViewHolder then sets them on every bind.
         */
        public void initViews(View itemView) {
            rootLayout = itemView.findViewById(R.id.FG);
            topRankView = itemView.findViewById(R.id.Gg);
            rankView = itemView.findViewById(R.id.Ig);
            picView = itemView.findViewById(R.id.BG);
            titleView = itemView.findViewById(R.id.JG);
            hotView = itemView.findViewById(R.id.yg);
            hotLayout = itemView.findViewById(R.id.M0);
        }
    }
}
