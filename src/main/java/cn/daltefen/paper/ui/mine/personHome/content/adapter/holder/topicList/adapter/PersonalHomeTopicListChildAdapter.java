/*
 * Supplies the rows of the inner topic list, turning each child ListContObject into one
 * WenbaViewHolder that shows its TopicInfo as a topic card through PyqSpanHelper.bindTopicCard.
 * The holder keeps the TopicInfo from its last bind, and its two click listeners read it to open
 * either the topic or the topic through openTopicNormAuto with true. Each click goes through
 * CallGuard first, keyed by the clicked view's id.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.PyqSpanHelper;

import java.util.ArrayList;

public class PersonalHomeTopicListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is read directly by getItemCount and bindItem, so it must be non-null; the parent
     * holder only passes a non-empty list.
     */
    private final ArrayList<ListContObject> childList;
    private final LayoutInflater inflater;

    public PersonalHomeTopicListChildAdapter(Context context, ArrayList<ListContObject> childList) {
        this.context = context;
        this.childList = childList;
        this.inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, whatever viewType is.
        return new WenbaViewHolder(inflater.inflate(R.layout.item_personal_home_title_wenba_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WenbaViewHolder.
        bindItem((WenbaViewHolder) holder, position);
    }

    public void bindItem(WenbaViewHolder holder, int position) {
        holder.bind(childList.get(position));
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    class WenbaViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView icon;
        public TextView text;
        public TextView enter;
        public ImageView enterArrow;
        /**
         * Set in bind and read later by the click handlers, so a click acts on the topic most
         * recently bound to this holder.
         */
        private TopicInfo topicInfo;

        public WenbaViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void openTopic(View view) {
            // Returns without navigating when CallGuard reports a repeated call for this view id.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            PageRouter.openTopicNorm(topicInfo.getTopicId());
        }

        public void openComments(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // Uses the same topic id as openTopic, but goes through openTopicNormAuto with the
            // flag set to true.
            PageRouter.openTopicNormAuto(topicInfo.getTopicId(), true);
        }

        public void bind(ListContObject listContObject) {
            topicInfo = listContObject.getTopicInfo();
            // A missing TopicInfo, or one with an empty title, hides the row container instead of
            // binding the card.
            if (topicInfo == null || TextUtils.isEmpty(topicInfo.getTitle())) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                PyqSpanHelper.bindTopicCard(
                        itemView.getContext(),
                        icon,
                        text,
                        enter,
                        enterArrow,
                        listContObject.getTopicInfo(),
                        false
                );
            }
        }

        public void findViews(View itemView) {
            container = itemView.findViewById(R.id.wenba_container);
            icon = itemView.findViewById(R.id.wenba_icon);
            text = itemView.findViewById(R.id.wenba_text);
            enter = itemView.findViewById(R.id.wenba_enter);
            enterArrow = itemView.findViewById(R.id.wenba_enter_arrow);
            // Listeners are attached once, when the holder is created, and read topicInfo only at
            // click time, so rebinding needs no new listeners.
            container.setOnClickListener(v -> onContainerClick(v));
            enter.setOnClickListener(v -> onEnterClick(v));
        }

        private void onContainerClick(View v) {
            openTopic(v);
        }

        private void onEnterClick(View v) {
            openComments(v);
        }
    }
}
