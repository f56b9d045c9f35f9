/*
 * Renders a ranked list of topics, each row showing a 1-based rank, the topic word and an optional
 * hot/new icon. A row tap is tracked and then either handed to the registered OnTopicClickListener
 * (select mode) or tracked with the topic id and opened as topic detail. setData swaps the list
 * reference and addData appends to the current one. Both refresh the whole list.
 */
package cn.daltefen.paper.ui.pyq.hottopic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.config.AppConfig;

public class HotTopicListAdapter extends RecyclerAdapter<ArrayList<PyqTopicWord>> {

    /**
     * May be null, in which case getItemCount reports 0. It is the caller's list object, not a
     * copy.
     */
    private ArrayList topics;

    private final boolean selectMode;

    private OnTopicClickListener clickListener;

    public HotTopicListAdapter(Context context, ArrayList<PyqTopicWord> topics, boolean selectMode) {
        super(context);
        this.selectMode = selectMode;
        this.topics = topics;
    }

    /**
     * Event "404" is tracked on every tap before branching. Select mode needs setClickListener to
     * have been called first, because clickListener is used without a check.
     */
    private void onItemClick(int position, View v){
        Analytics.trackEvent("404");
        if (selectMode){
            clickListener.onTopicClick((PyqTopicWord) topics.get(position));
        }else{
            // 打标统计：话题点击事件
            HashMap param = new HashMap<>();
            param.put("topicid", ((PyqTopicWord) topics.get(position)).getWordId());
            Analytics.trackEventWithParams("367", param);
            ContentJumper.startTopicDetail(((PyqTopicWord) topics.get(position)).getWordId());
        }
    }


    @Override
    public int getItemCount() {
        return topics != null ? topics.size() : 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotTopicViewHolder hotTopicViewHolder = (HotTopicViewHolder) holder;
        // Ranks are 1-based, so position 0 shows "1".
        hotTopicViewHolder.indexText.setText(String.valueOf(position + 1));
        // Positions 0 to 9 (ranks 1 to 10) get a highlight colour chosen by dark mode, and the
        // rest get C0. The colour is set on every bind because holders are recycled.
        if (position < 10) {
            if (AppConfig.isDarkMode()) {
                hotTopicViewHolder.indexText
                        .setTextColor(context.getResources().getColor(R.color.w0));
            } else {
                hotTopicViewHolder.indexText
                        .setTextColor(context.getResources().getColor(R.color.v0));
            }
        } else {
            hotTopicViewHolder.indexText.
                    setTextColor(context.getResources().getColor(R.color.C0));
        }

        String word = ((PyqTopicWord) topics.get(position)).getWord();
        String type = ((PyqTopicWord) topics.get(position)).getType();
        hotTopicViewHolder.wordText.setText(word);
        // Visibility is reset first so that a recycled holder hidden for a plain topic shows the
        // icon again. The hot type is checked before the new type.
        hotTopicViewHolder.typeIcon.setVisibility(View.VISIBLE);
        if (UserUtils.isHotTopic(type)) {
            hotTopicViewHolder.typeIcon.setBackgroundResource(R.drawable.y1);
        } else if (UserUtils.isNewTopic(type)) {
            hotTopicViewHolder.typeIcon.setBackgroundResource(R.drawable.D7);
        } else {
            hotTopicViewHolder.typeIcon.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind and captures this bind's position.
        hotTopicViewHolder.clickArea.setOnClickListener(v -> onItemClick(position,v));
    }

    @Override
    public void addData(ArrayList body) {
        // Appends into the same list object held by topics, so the list passed in by the
        // constructor or setData is modified too.
        this.topics.addAll(body);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotTopicViewHolder(
                getInflater().inflate(R.layout.Kb, parent, false));
    }

    public void setClickListener(OnTopicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setData(ArrayList body) {
        // Keeps the caller's reference rather than copying it.
        this.topics = body;
        notifyDataSetChanged();
    }

    class HotTopicViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView wordText;
        public ImageView typeIcon;
        public View clickArea;

        public HotTopicViewHolder(View view) {
            super(view);
            this.bindViews(view);
        }

        public void bindViews(View view) {
            this.indexText = view.findViewById(R.id.qr);
            this.wordText = view.findViewById(R.id.w8);
            this.typeIcon = view.findViewById(R.id.cS);
            this.clickArea = view.findViewById(R.id.rl);
        }
    }

    public interface OnTopicClickListener{
        void onTopicClick(PyqTopicWord word);
    }

    /**
     * Declares no methods, so subclasses still have to implement onTopicClick.
     */
    public static abstract class SimpleOnTopicClickListener implements OnTopicClickListener {
    }

}
