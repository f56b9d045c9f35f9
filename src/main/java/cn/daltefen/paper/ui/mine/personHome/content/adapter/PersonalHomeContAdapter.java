/*
 * Maps a user's personal home feed items to card view holders. getItemViewType returns an item's
 * stored type when it is non-zero; otherwise it derives the type from the card mode string for
 * four personal home modes, defers to the base adapter for the rest and stores the result back on
 * the item. onCreateViewHolder and bindItemViewHolder switch on the same numbers, and unknown
 * types get a placeholder holder that is never bound. The constructor tags the initial items with
 * page tracking info derived from the profile's user type, and removeItem and refreshItem serve
 * the fragment's delayed deletion.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.PersonalHomeCommonViewHolder;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.PersonalHomeContCoursesViewHolder;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.PersonalHomeWonderfulCommentViewHolder;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList.PersonalHomeTopicListViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class PersonalHomeContAdapter extends HomeBaseContAdapter {

    /**
     * Used only to choose the tracking sub type in assignTrackingInfo.
     */
    private final UserInfo userInfo;

    public PersonalHomeContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject, UserInfo userInfo) {
        super(context, channelContList, nodeObject);
        this.userInfo = userInfo;
        // Runs after userInfo is assigned so the override below can see it; a null or empty list
        // skips tagging.
        if (channelContList.getContList() != null && channelContList.getContList().size() > 0) {
            assignTrackingInfo(channelContList.getContList(), "");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Cases must match the numbers produced by getItemViewType; types 2 and 40 share one
        // holder, as do 131 and 132.
        switch (viewType) {
            case 2:
            case 40:
                holder = new PersonalHomeCommonViewHolder(inflater.inflate(R.layout.personal_home_cont_item_home_common_mixture_card_view, parent, false));
                break;
            case 72:
                holder = new PengyouquanVoteViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_vote_card_view, parent, false));
                break;
            case 65:
                holder = new PengyouquanYuanzhuoTopicViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_yuanzhuo_topic_card_view, parent, false));
                break;
            case 66:
                holder = new PengyouquanWenbaTopicViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_wenba_topic_card_view, parent, false));
                break;
            case 61:
                holder = new PengyouquanWenbaDiscussViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_wenba_discuss_card_view, parent, false));
                break;
            case 62:
                holder = new PengyouquanArticleViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_article_card_view, parent, false));
                break;
            case 60:
                holder = new PengyouquanCommentViewHolder(inflater.inflate(R.layout.personal_home_cont_item_pengyouquan_comment_card_view, parent, false));
                break;
            case 45:
                holder = new PersonalHomeWonderfulCommentViewHolder(inflater.inflate(R.layout.personal_home_cont_item_personal_home_wonderful_comment_card_view, parent, false));
                break;
            case 46:
                holder = new PersonalHomeTopicListViewHolder(inflater.inflate(R.layout.personal_home_cont_item_personal_home_wenba_topic_list_card_view, parent, false));
                break;

            case 131:
            case 132:
                holder = new PersonalHomeContCoursesViewHolder(inflater.inflate(R.layout.item_course_boutique_layout, parent, false));
                break;
            // Any type without a case, including 0 from an empty card mode, gets the placeholder
            // holder.
            default:
                holder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type stored on the item rather than calling getItemViewType; RecyclerView asks
        // for the view type before binding, so the type has already been computed and stored.
        int viewType = itemList.get(position).getItemType();
        switch (viewType) {
            case 2:
            case 40:
                ((PersonalHomeCommonViewHolder) holder).bindWithDefaults(context, nodeObject, itemList.get(position), true);
                break;
            case 72:
                ((PengyouquanVoteViewHolder) holder).bind(itemList.get(position));
                break;
            case 65:
                // Only topic cards with a non-empty comment list add their animation view to
                // animationViews.
                if (itemList.get(position).getCommentList() != null && !itemList.get(position).getCommentList().isEmpty()) {
                    animationViews.add(((PengyouquanYuanzhuoTopicViewHolder) holder).topicMultiUserAnimation);
                }
                ((PengyouquanYuanzhuoTopicViewHolder) holder).bindCard(itemList.get(position));
                break;
            case 66:
                ((PengyouquanWenbaTopicViewHolder) holder).bindFeedItem(itemList.get(position));
                break;
            case 61:
                ((PengyouquanWenbaDiscussViewHolder) holder).bindBasic(itemList.get(position));
                break;
            case 62:
                ((PengyouquanArticleViewHolder) holder).bindListCard(itemList.get(position));
                break;
            case 60:
                ((PengyouquanCommentViewHolder) holder).bindNormal(itemList.get(position));
                break;
            case 45:
                ((PersonalHomeWonderfulCommentViewHolder) holder).bind(itemList.get(position));
                break;
            case 46:
                ((PersonalHomeTopicListViewHolder) holder).bindData(itemList.get(position));
                break;
            case 131:
            case 132:
                ((PersonalHomeContCoursesViewHolder) holder).bindContent(itemList.get(position));
                break;
            // Placeholder holders are left unbound.
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject obj = itemList.get(position);
        String forw = obj.getCardMode();
        int _viewType = obj.getItemType();
        // A stored type short-circuits the lookup; for example, an item with card mode "131" gets
        // 131 stored on the first call, and later calls return it directly.
        if (_viewType != 0) {
            return _viewType;
        }
        // An empty card mode yields 0, which is not stored, so such an item is checked again on
        // every call.
        if (TextUtils.isEmpty(forw)) {
            return 0;
        }
        int viewType;
        switch (forw) {
            case "45":
                viewType = 45;
                break;
            case "46":
                viewType = 46;
                break;
            case "131":
                viewType = 131;
                break;
            case "132":
                viewType = 132;
                break;
            default:
                // Any other card mode is resolved by the base adapter.
                viewType = super.getItemViewType(position);
                break;
        }
        // Storing the type lets later calls and bindItemViewHolder reuse it.
        obj.setItemType(viewType);
        return viewType;
    }

    public void removeItem(int position) {
        // The item is looked up in itemList before that list is changed, and removed from contList
        // by object, not by index; a position outside itemList throws.
        contList.remove(itemList.get(position));
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    public void refreshItem(int position) {
        // Only rebinds the row; the underlying data is unchanged.
        notifyItemChanged(position);
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> contList, String statsPV) {
        super.assignTrackingInfo(contList, statsPV);
        for (ListContObject item : contList) {
            // The page type is set to "user" on every item, even when userInfo is null or its type
            // is empty.
            item.getPageInfo().setPage_type("user");
            if (userInfo == null) {
                continue;
            }
            String userInfoType = userInfo.getUserType();
            // An empty user type leaves the sub type unset.
            if (userInfoType.isEmpty()) {
                continue;
            }
            // Maps the user type to a sub type; for example, "3" gives "auth" when isAuth passes
            // isOneStatus and "normal" when it does not, and an unlisted value such as "5" also
            // gives "normal".
            switch (userInfoType) {
                case "0":
                    item.getPageInfo().setPage_sub_type("sparker");
                    break;
                case "1":
                    item.getPageInfo().setPage_sub_type("media");
                    break;
                case "2":
                    item.getPageInfo().setPage_sub_type("");
                    break;
                case "3":
                    if (PaperCheckUtils.isOneStatus(userInfo.getIsAuth())) {
                        item.getPageInfo().setPage_sub_type("auth");
                    } else {
                        item.getPageInfo().setPage_sub_type("normal");
                    }
                    break;
                default:
                    item.getPageInfo().setPage_sub_type("normal");
                    break;
            }
        }
    }
}
