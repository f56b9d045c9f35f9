/*
 * Renders a card of clickable topic-word tags in a flow layout and routes taps to topic pages. The
 * constructor looks up and wires the card views once. bindData then builds a fresh tag adapter
 * from the item's word list on each bind. Tapping a tag logs the word id and opens that word's
 * detail page; the arrow and "more" views both open the hot-topic list.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.zhy.view.flowlayout.PengyouquanFlowLayout;
import com.zhy.view.flowlayout.PengyouquanTagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 热议
 *
 */
public class PengyouquanReyiViewHolder extends RecyclerView.ViewHolder {

    public View topMargin;//卡片上方间隔

    public ViewGroup cardLayout;
    public PengyouquanTagFlowLayout tagFlowLayout;
    protected View arrow;
    protected View more;
    public View bottomMargin;//卡片下方间隔

    protected ListContObject contObject;
    /**
     * Read both when the adapter is built and later inside the tag click listener, so it must stay
     * in step with the adapter's data.
     */
    protected ArrayList<PyqTopicWord> topicWords;

    /**
     * Replaced with a new adapter on every bindData call; no earlier adapter is reused.
     */
    private com.zhy.view.flowlayout.TagAdapter adapter;

    public PengyouquanReyiViewHolder(View itemView) {
        super(itemView);

        initViews(itemView);
    }


    public void bindData(ListContObject listContObject, boolean hasSetShowPosition, boolean setPosition) {
        contObject = listContObject;
        topicWords = contObject.getTopicWordList();
        adapter = new com.zhy.view.flowlayout.TagAdapter<PyqTopicWord>(topicWords) {
            @Override
            public View getView(PengyouquanFlowLayout parent, int position, PyqTopicWord wd) {
                // attachToRoot is false, so the inflated tag view is returned unattached and
                // parent only supplies layout params.
                View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.pengyouquan_reyi_item, parent,false);

                ViewGroup titleContainer = view.findViewById(R.id.title_container);
                ((TextView) view.findViewById(R.id.title)).setText(wd.getWord());
                ImageView icon = view.findViewById(R.id.icon);
                // The word id is stored as the view tag so the tag view carries its own topic id.
                view.setTag(wd.getWordId());
                // The hot check runs first, so a type passing both checks gets the hot icon and
                // background, not the new ones.
                if (PaperCheckUtils.isHotWordType(wd.getType())) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.hot_label);
                    titleContainer.setBackgroundResource(R.drawable.reyi_hot);
                } else if (PaperCheckUtils.isNewWordType(wd.getType())) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.new_label);
                    titleContainer.setBackgroundResource(R.drawable.reyi_new);
                } else {
                    // Neither hot nor new: the icon is removed from layout and the plain
                    // background is used.
                    icon.setVisibility(View.GONE);
                    titleContainer.setBackgroundResource(R.drawable.reyi_normal);
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter, 2);
        // The lambda reads the topicWords field at click time, so position indexes the list from
        // the most recent bindData; returning true marks the tap as handled.
        tagFlowLayout.setOnTagClickListener((view, position, parent1) -> {
            HashMap<String, String> props = new HashMap<>();
            props.put("topicid", topicWords.get(position).getWordId());
            AnalyticsHelper.trackEventWithMap("", props);
            PageRouter.openLabelDetailForPush(topicWords.get(position).getWordId());
            return true;
        });

        // Set on every bind: this card never shows its top gap and always shows its bottom gap.
        topMargin.setVisibility(View.GONE);
        bottomMargin.setVisibility(View.VISIBLE);
    }


    /**
     * Both the arrow and the "more" view end here, so they behave identically.
     */
    public void onCardExpand() {
        AnalyticsHelper.trackEvent("");
        PageRouter.openHotTopicList(false);
    }

    public void initViews(View itemView) {
        topMargin = itemView.findViewById(R.id.card_top_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);
        tagFlowLayout = itemView.findViewById(R.id.reyi_flow);
        arrow = itemView.findViewById(R.id.arrow);
        more = itemView.findViewById(R.id.more);
        bottomMargin = itemView.findViewById(R.id.card_bottom_margin);

        arrow.setOnClickListener(this::onArrowClick);
        more.setOnClickListener(this::onMoreButtonClick);
    }

    private void onArrowClick(View v) {
        onCardExpand();
    }

    private void onMoreButtonClick(View v) {
        onCardExpand();
    }
}
