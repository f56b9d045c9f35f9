/*
 * Extends the recommend-list adapter for the label list with one more card type, 69, chosen when
 * an item's card mode is the string "69". That type gets its own LabelBroadcastViewHolder and
 * layout. Types 65, 66, 61, 60 and 62 are bound through specific bind methods of the shared
 * holders, and every other type falls back to the parent adapter. getItemViewType writes type 69
 * onto the item, and bindItemViewHolder then reads it back.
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
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.holder.LabelBroadcastViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend.adapter.PengYouQuanRecommendAdapter;

public class LabelDetailContAdapter extends PengYouQuanRecommendAdapter {

    public LabelDetailContAdapter(Context context, ChannelContList adapterInfo) {
        // A new, empty NodeObject is passed as the parent's node argument.
        super(context, adapterInfo, new NodeObject());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 69) {
            return new LabelBroadcastViewHolder(inflater.inflate(R.layout.item_topic_word_xuan_chuan, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch reads the type stored on the item, not a view type argument, so card-mode
        // "69" items rely on getItemViewType having set it. RecyclerView asks for the view type
        // before it binds a position.
        switch (itemList.get(position).getItemType()) {
            case 69:
                ((LabelBroadcastViewHolder)holder).bind(itemList.get(position));
                break;

            case 65:
                // The multi-user animation view is added to animationViews only for items whose
                // comment list is non-null and non-empty.
                if (!(itemList.get(position).getCommentList() == null || itemList.get(position).getCommentList().isEmpty())) {
                    animationViews.add(((PengyouquanYuanzhuoTopicViewHolder) holder).topicMultiUserAnimation);
                }
                ((PengyouquanYuanzhuoTopicViewHolder) holder).bindCommentCard(itemList.get(position));
                break;
            case 66:
                ((PengyouquanWenbaTopicViewHolder) holder).bindMultiUserItem(itemList.get(position));
                break;
            case 61:
                ((PengyouquanWenbaDiscussViewHolder) holder).bindUser(itemList.get(position));
                break;
            case 60:
                ((PengyouquanCommentViewHolder) holder).bindSimple(itemList.get(position));
                break;
            case 62:
                ((PengyouquanArticleViewHolder) holder).bindDetailCard(itemList.get(position));
                break;
            default:
                super.bindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals returns false for a null card mode, so such items go to the parent's
        // type logic.
        if(TextUtils.equals(itemList.get(position).getCardMode(), "69")) {
            itemList.get(position).setItemType(69);
            return 69;
        }
        return super.getItemViewType(position);
    }

}
