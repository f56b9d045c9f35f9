/*
 * Shows a ranked hot news list that mixes article cards and ad cards, drawn from a filtered copy
 * of the received data. sourceList keeps every root entry received. buildDisplayList rebuilds
 * displayList from it: roots that have children are cloned so their child lists can be filtered
 * without touching sourceList, and cards whose mode passes isFive but carry no ad info are
 * dropped. Item count, view type, binding and clicks all read displayList, so any change to
 * sourceList must be followed by buildDisplayList before the RecyclerView is notified.
 * refreshChanges rebuilds the list and notifies only rows whose filtered child count changed or
 * whose ad newly appeared. When a new ad takes row 0 and the list is already at the top, it
 * scrolls there.
 */
package cn.daltefen.paper.ui.post.today.newsList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TodayHotNewsListAdapter extends RecyclerAdapter<HotListInfo> {
    /**
     * Every root received so far, in arrival order, held by reference; it is never filtered, so
     * rebuilding from it can restore rows.
     */
    protected ArrayList<ListContObject> sourceList = new ArrayList<>();
    /**
     * The rows the RecyclerView shows. Leaf roots are the same objects as in sourceList; roots
     * with children are shallow clones that own their own child list.
     */
    protected ArrayList<ListContObject> displayList = new ArrayList<>();

    public TodayHotNewsListAdapter(Context context, HotListInfo hotListInfo) {
        super(context);
        ChannelContList data = hotListInfo.getData();
        // Missing or empty data leaves both lists empty, so getItemCount starts at 0.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            sourceList.addAll(data.getList());
            buildDisplayList(sourceList);
        }
    }

    @Override
    public void setData(HotListInfo hotListInfo) {
        ChannelContList data = hotListInfo.getData();
        if (data != null) {
            // Replaces rather than appends, so setData suits a first page or a full refresh; a
            // null data returns without touching either list.
            sourceList.clear();
            if (data.getList() != null && data.getList().size() > 0) {
                sourceList.addAll(data.getList());
                buildDisplayList(sourceList);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addData(HotListInfo hotListInfo) {
        ChannelContList data = hotListInfo.getData();
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                sourceList.addAll(data.getList());
            }
            // New roots are appended to sourceList, so their rows land after the existing ones,
            // and the size difference is announced as an insertion at the old end. For example, 12
            // rows growing to 20 inserts 8 rows at index 12.
            int oldSiz=displayList.size();
            buildDisplayList(sourceList);
            int newSiz=displayList.size();
            notifyItemRangeInserted(oldSiz,newSiz-oldSiz);
        }
    }

    /**
     * 根据 sourceList 重新构建 displayList
     */
    protected void buildDisplayList(ArrayList<ListContObject> sourceList) {
        // A null argument returns early and leaves the previous displayList untouched.
        if (sourceList == null) return;
        displayList.clear();

        for (ListContObject root : sourceList) {
            if (root == null) continue;
            ArrayList<ListContObject> sub = root.getChildList();
            // A leaf root goes in as the same object. A root with children is cloned and given a
            // fresh ArrayList holding the same child objects, so the in-place filtering below
            // removes children only from the copy and sourceList keeps its full tree.
            if (sub == null || sub.isEmpty()) {
                displayList.add(root);
            } else {
                // 浅拷贝一份根节点，避免修改原对象
                ListContObject copy = root.clone();
                // copy的子列表浅拷贝，元素不变，供原地过滤
                copy.setChildList(new ArrayList<>(sub));
                displayList.add(copy);
            }
        }

        // The second pass deletes through Iterator.remove, which avoids a
        // ConcurrentModificationException while removing during iteration.
        for (Iterator<ListContObject> it = displayList.iterator(); it.hasNext(); ) {
            ListContObject node = it.next();
            if (shouldRemove(node)) {
                it.remove();
                continue; // 根被删，子也不处理
            }
            ArrayList<ListContObject> subList = node.getChildList();
            if (subList == null || subList.isEmpty()) continue;

            // 2. 子列表原地过滤
            for (Iterator<ListContObject> si = subList.iterator(); si.hasNext(); ) {
                // A root whose children are all filtered out is removed as well. For example, a
                // group whose two children are isFive cards without ad info leaves no row at all.
                if (shouldRemove(si.next())) si.remove();
            }
            // 3. 子列表被清空，根也删
            if (subList.isEmpty()) it.remove();
        }
    }

    /**
     * 广告卡片没有广告数据时移除
     */
    protected final boolean shouldRemove(ListContObject node) {
        // Final, so subclasses that override buildDisplayList still filter by the same rule. The
        // node must be non-null; roots are null-checked before they reach here.
        return PaperCheckUtils.isFive(node.getCardMode()) && node.getAdInfo() == null;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is any isFive card and is bound by AdHolder; every other card is type 1.
        if (PaperCheckUtils.isFive(displayList.get(position).getCardMode())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 or 1.
        if (viewType == 0) {
            return new AdHolder(inflater.inflate(R.layout.item_ad_home_common, parent, false));
        } else if (viewType == 1) {
            return new TodayHotNewsListViewHolder(inflater.inflate(R.layout.item_today_hot_list_card_view, parent, false));
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            TodayHotNewsListViewHolder tVh = (TodayHotNewsListViewHolder) holder;
            ListContObject contObject = displayList.get(position);
            if (contObject == null) return;
            tVh.cardLayout.setVisibility(View.VISIBLE);
            // The top three positions show medal drawables with no text; from index 3 on,
            // position+1 is printed, e.g. index 9 shows "10".
            if (position < 1) {
                tVh.rankText.setText("");
                tVh.rankText.setBackgroundResource(R.drawable.rank_first);
            } else if (position < 2) {
                tVh.rankText.setText("");
                tVh.rankText.setBackgroundResource(R.drawable.rank_second);
            } else if (position < 3) {
                tVh.rankText.setText("");
                tVh.rankText.setBackgroundResource(R.drawable.rank_third);
            } else {
                tVh.rankText.setText(Integer.toString(position + 1));
                tVh.rankText.setBackgroundResource(0);
                tVh.rankText.setTextColor(context.getResources().getColor(R.color.C_TEXT_FF00A5EB));
            }
            //设置标题文本
            if (!StringUtils.isEmpty(contObject.getName())) {
                tVh.cardTitle.setText(contObject.getName());
            }
            ReadMarkHistory.applyTitleStyle(tVh.cardTitle, contObject.getContId());

            //图片处理:配图、广告标签、水印
            String pic = contObject.getPic();
            // The picture is loaded only when a URL exists, otherwise the image is GONE. The ad
            // mark and watermark checks below read the image's visibility afterwards, so this step
            // must come first.
            if (!StringUtils.isEmpty(pic)) {
                tVh.cardImage.setVisibility(View.VISIBLE);
                ImageOptions options = ImageLoader.fadePicOptions();
                ImageLoader.getInstance().loadUrl(pic, tVh.cardImage, options);
            } else {
                tVh.cardImage.setVisibility(View.GONE);
            }

            //设置广告标签（配图、广告标签）
            boolean imageVisible = PaperCheckUtils.isVisible(tVh.cardImage);
            boolean isAdLabel = PaperCheckUtils.isAdLabel(contObject.getAdLabel());
            tVh.adMark.setVisibility(imageVisible && isAdLabel ? View.VISIBLE : View.INVISIBLE);

            //设置角标
            WaterMark waterMark = contObject.getWaterMark();
            // INVISIBLE rather than GONE keeps the layout stable; setWaterMark runs only when the
            // watermark will be shown.
            boolean showWaterMark = imageVisible && waterMark != null;
            tVh.waterMarkView.setVisibility(showWaterMark ? View.VISIBLE : View.INVISIBLE);
            if (showWaterMark) {
                tVh.waterMarkView.setWaterMark(waterMark);
            }


            //设置标签文字
            String nodeName = null;
            // The label prefers the author's sname for a repost with author info, else the node
            // name. With no nodeInfo the label stays null and is hidden, and the click listener is
            // only set when nodeInfo exists.
            NodeObject nodeInfo = contObject.getNodeInfo();
            if (nodeInfo != null) {
                nodeName = PaperCheckUtils.isRepostWithAuthor(nodeInfo) ? nodeInfo.getAuthorInfo().getSname() : nodeInfo.getName();
                tVh.nodeText.setOnClickListener(v -> onNodeClick(nodeInfo, v));
            }
            //与关注信息名称相同时不展示标签
            NodeObject oldId = contObject.getAttentionInfo();
            // When the attention info has forward type "1" or "2", or is a repost with author, the
            // label is blanked if it equals the attention name. For example, node "X" with
            // attention "X" hides the label.
            if (oldId != null) {
                String forwordType = oldId.getForwordType();
                if (TextUtils.equals(forwordType, "1") || TextUtils.equals(forwordType, "2") || (PaperCheckUtils.isRepostWithAuthor(oldId))) {
                    String oldName = PaperCheckUtils.isRepostWithAuthor(oldId) ? oldId.getAuthorInfo().getSname() : oldId.getName();
                    if (TextUtils.equals(oldName, nodeName)) {//名称相同时置为空
                        nodeName = "";
                    }
                }
            }
            tVh.nodeText.setVisibility(TextUtils.isEmpty(nodeName) ? View.GONE : View.VISIBLE);
            tVh.nodeText.setText(nodeName);
            // Forces a re-measure after the label's visibility and text change, so the row lays
            // out with the new width.
            tVh.nodeText.requestLayout();

            // 发布时间
            tVh.timeText.setVisibility(TextUtils.isEmpty(contObject.getPubTime()) ? View.GONE : View.VISIBLE);
            tVh.timeText.setText(contObject.getPubTime());

            // 评论量
            boolean hideCommentNums = !PaperCheckUtils.isNonZeroNonBlank(contObject.getInteractionNum());
            // The count is hidden unless PaperCheckUtils.isNonZeroNonBlank accepts it; the
            // formatted text is set either way.
            tVh.commentText.setVisibility(hideCommentNums ? View.GONE : View.VISIBLE);
            tVh.commentText.setText(context.getString(R.string.comment_nums_str, contObject.getInteractionNum()));
            //tag for position
            tVh.itemLayout.setTag(position);
        } else if (getItemViewType(position) == 0) {
            ListContObject data = displayList.get(position);
            // Binds with holder.getAdapterPosition() rather than the position argument.
            if (data == null || data.getAdInfo() == null) return;
            ((AdHolder) holder).bind(holder.getAdapterPosition(), data, false, false);
        }
    }

    /**
     * Static because it only routes to the node page and needs no adapter state.
     */
    private static void onNodeClick(NodeObject nodeInfo, View view) {
        PageRouter.openNode(nodeInfo);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered displayList, not sourceList.
        return displayList.size();
    }

    /**
     * 刷新已经改变的列表项
     */
    public void refreshChanges(RecyclerView recyclerView) {
        //保存上次的原数据
        ArrayList<ListContObject> originList = new ArrayList<>(displayList);
        //过滤数据
        buildDisplayList(sourceList);

        // Each rebuilt row is compared against the snapshot taken before the rebuild, either at
        // the same index or by membership; rows that match neither case are not notified here.
        for (int i = 0; i <= displayList.size() - 1; i++) {
            ListContObject display = displayList.get(i);
            // Cards whose mode passes isCode1Or103Or104 are refreshed only when their filtered
            // child count differs from the row at the same index in the snapshot. For example, 4
            // children before and 3 now notifies row i.
            if (PaperCheckUtils.isCode1Or103Or104(display.getCardMode())) {
                // 比较内容是否发生变化
                ArrayList<ListContObject> subChildList = display.getChildList();
                // When rows were added, index i can lie beyond the snapshot; in that case no
                // comparison is made.
                ArrayList<ListContObject> originChildList = i < originList.size() ? originList.get(i).getChildList() : null;
                if (subChildList != null && originChildList != null) {
                    if (subChildList.size() != originChildList.size()) {
                        notifyItemChanged(i);
                    }
                }
            } else if (display.getAdInfo() != null) {
                //当前数据为广告
                if (!originList.contains(display)) {
                    //数据不存在，数据有变化
                    notifyItemInserted(i);

                    //如果置顶，则滚动到第一个
                    if (i == 0) {
                        //是否顶部
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Scrolls only when the first visible row is already 0, so a user who has
                        // scrolled down is not pulled back to the top; layout managers other than
                        // LinearLayoutManager never scroll.
                        if (layoutManager instanceof LinearLayoutManager) {
                            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            if (firstVisibleItemPosition == i) {
                                //正常滚动至头部
                                recyclerView.smoothScrollToPosition(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class, so its click handler can read displayList directly.
     */
    public class TodayHotNewsListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ConstraintLayout cardLayout;
        public TextView rankText, nodeText, timeText, commentText;
        public ImageView cardImage, adMark;
        public NormalCardTitleScaleTextView cardTitle;
        public ConstraintLayout infoLayout;
        public BaseWaterMarkView waterMarkView;

        public TodayHotNewsListViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            infoLayout = view.findViewById(R.id.small_card_layout);
            rankText = view.findViewById(R.id.hot_ranking);
            cardImage = view.findViewById(R.id.small_card_image);
            cardTitle = view.findViewById(R.id.small_card_title);
            cardLayout = view.findViewById(R.id.today_hot_news_info);
            nodeText = view.findViewById(R.id.small_card_node);
            timeText = view.findViewById(R.id.small_card_time);
            commentText = view.findViewById(R.id.small_card_comment_num);
            adMark = view.findViewById(R.id.small_card_ad_mark);
            waterMarkView = view.findViewById(R.id.small_card_water_mark);
            itemLayout = view.findViewById(R.id.item_layout);
            // One listener per holder; which row a click means comes from the tag that is set on
            // every bind.
            itemLayout.setOnClickListener(this::onViewClick);
        }

        private void onViewClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(final View view) {
            // The click is ignored when CallGuard reports a repeated call for this view id.
            if (CallGuard.isRepeatedCall(view.getId())) return;
            // The tag set by bindItemViewHolder indexes displayList, the same list the row was
            // bound from.
            int pos = (int) view.getTag();
            final ListContObject listContObject = displayList.get(pos);
            if (listContObject == null) return;
            HashMap<String, String> objectMap = new HashMap<>();
            objectMap.put("news_id", listContObject.getContId());
            objectMap.put("position", Integer.toString(pos + 1));
            //角标的分类
            if (PaperCheckUtils.isVisible(cardImage)) {
                WaterMark waterMark = listContObject.getWaterMark();
                if (waterMark != null) {
                    if (StringUtils.equals(waterMark.getType(), "0")) {
                        objectMap.put("card_type", "");
                    } else if (StringUtils.equals(waterMark.getType(), "1")) {
                        objectMap.put("card_type", "");
                    } else if (StringUtils.equals(waterMark.getType(), "4")) {
                        objectMap.put("card_type", "");
                    } else {
                        objectMap.put("card_type", "");
                    }
                } else {
                    objectMap.put("card_type", "");
                }
            } else {
                objectMap.put("card_type", "");
            }
            AnalyticsHelper.trackEventWithMap("", objectMap);
            PageRouter.openListContent(listContObject);
            // Marks the content read and restyles the title at once, so the row shows as read
            // without waiting for a rebind.
            ReadMarkHistory.markRead(listContObject.getContId());
            ReadMarkHistory.applyTitleStyle(cardTitle, listContObject.getContId());
        }
    }
}
