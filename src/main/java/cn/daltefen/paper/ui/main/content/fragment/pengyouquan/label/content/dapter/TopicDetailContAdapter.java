/*
 * Adapter for the topic detail feed that reuses the recommend adapter and adds one extra card, a
 * tappable broadcast image, for items whose card mode is "69". getItemViewType writes item type 69
 * onto such items, onCreateViewHolder builds a TopicBroadcastViewHolder for that view type, and
 * onBindItem switches on the type stored on each item to cast the holder and bind it. All other
 * view types and item types go to the superclass. The list, inflater and commentViews are
 * inherited state.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.holder.TopicBroadcastViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend.adapter.PengYouQuanRecommendAdapter;

public class TopicDetailContAdapter extends PengYouQuanRecommendAdapter {

    public TopicDetailContAdapter(Context context, ChannelContList channelContList) {
        // The superclass receives a newly constructed NodeObject as its third argument.
        super(context, channelContList, new NodeObject());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 69 comes only from getItemViewType below; every other type is built by the
        // superclass.
        if (viewType == 69) {
            return new TopicBroadcastViewHolder(
                    inflater.inflate(R.layout.item_topic_word_xuan_chuan, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The switch reads the type stored on the item, not the holder's view type, so each cast
        // assumes the holder was created for that same type. For card mode "69" the type is
        // written in getItemViewType, which RecyclerView calls before binding.
        int imageType = contList.get(position).getItemType();
        switch (imageType) {
            case 60:
                ((PengyouquanCommentViewHolder) viewHolder).bind(contList.get(position));
                break;
            case 61:
                ((PengyouquanWenbaDiscussViewHolder) viewHolder).bind(contList.get(position));
                break;
            case 62:
                ((PengyouquanArticleViewHolder) viewHolder).bind(contList.get(position));
                break;
            case 65:
                // The holder's commentView joins the inherited commentViews list only when the
                // item has a non-null, non-empty comment list, and this happens before bind.
                if (contList.get(position).getCommentList() != null
                        && !contList.get(position).getCommentList().isEmpty()) {
                    commentViews.add(((PengyouquanYuanzhuoTopicViewHolder) viewHolder).commentView);
                }
                ((PengyouquanYuanzhuoTopicViewHolder) viewHolder).bind(contList.get(position));
                break;
            case 66:
                ((PengyouquanWenbaTopicViewHolder) viewHolder).bind(contList.get(position));
                break;
            case 69:
                ((TopicBroadcastViewHolder) viewHolder).bind(contList.get(position));
                break;
            // Types not listed above, including ones this class never sets, are bound by the
            // superclass.
            default:
                super.onBindItem(viewHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // card mode "69" is shown as a broadcast image card
        if (TextUtils.equals(contList.get(position).getCardMode(), "69")) {
            // This write is what makes onBindItem reach case 69. TextUtils.equals accepts null, so
            // a null card mode falls through to the superclass.
            contList.get(position).setItemType(69);
            return 69;
        }
        return super.getItemViewType(position);
    }
}
