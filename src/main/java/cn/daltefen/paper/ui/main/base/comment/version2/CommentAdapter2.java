/*
 * Feeds a RecyclerView with comment rows kept in one flat list, each entry a CommentHolderBody
 * whose view type picks the holder that onCreateViewHolder inflates and onBindViewHolderChild
 * fills. setData rebuilds the list from a CommentSet, and addComments appends to it. The inherited
 * addNewContent and setNewContent paths only log. Holders receive the stored share body and
 * content id when they bind. hasNoneComment and isRemovable inspect the same list.
 */
package cn.daltefen.paper.ui.main.base.comment.version2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.CommentHolderBody;
import cn.daltefen.network.response.body.ShareBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentContentViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentNoneViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleFakeViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleHotOrNewViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleWonderfulViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentUnknownViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentWonderfulViewHolder;

import com.google.common.collect.Lists;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.ui.base.comment.CommentDataSource;

public class CommentAdapter2 extends RecyclerAdapter<CommentList> {

    /**
     * Created only when the constructor receives non-null data, starting at position 0; otherwise
     * it stays null.
     */
    public CommentDataSource dataSource;
    /**
     * Raw list whose entries must all be CommentHolderBody, since getItemViewType, the bind
     * method, hasNoneComment and isRemovable cast every element.
     */
    protected final List items;
    protected ShareBody shareBody;
    protected String contId;
    protected final boolean isBigStyle;

    public CommentAdapter2(Context context, CommentList data, boolean isBigStyle) {
        super(context);
        this.isBigStyle = isBigStyle;
        items = new ArrayList<>();
        if (data != null) {
            dataSource = new CommentDataSource(data, 0);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((CommentHolderBody) items.get(position)).getViewType();
    }

    @Override
    public void onBindViewHolderChild(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentHolderBody body = (CommentHolderBody) items.get(position);
        // The instanceof chain, not the view type, picks the bind call; a holder matching none of
        // the four classes is only logged.
        if (holder instanceof CommentTitleWonderfulViewHolder) {
            ((CommentTitleWonderfulViewHolder) holder).bindData(body.getBody(), shareBody);
        } else if (holder instanceof CommentWonderfulViewHolder) {
            ((CommentWonderfulViewHolder) holder).bindData(body.getBody(), contId, shareBody, position);
        } else if (holder instanceof CommentTitleHotOrNewViewHolder) {
            // Hot and new titles share one holder class, so the view type picks the label: 101
            // takes g1, and any other type reaching here, such as 102, takes l1.
            int resId = body.getViewType() == 101 ? R.string.g1 : R.string.l1;
            ((CommentTitleHotOrNewViewHolder) holder).bindTitle(context.getString(resId));
        } else if (holder instanceof CommentContentViewHolder) {
            ((CommentContentViewHolder) holder).bindData(body.getBody(), shareBody, contId, position);
        } else {
            Logger.d("onBindViewHolderChild, CommentCommon.TYPE_COMMENT_TITLE_FAKE ingore");
        }
    }

    /**
     * Only logs; the list changes through setData and addComments instead.
     */
    @Override
    public void addNewContent(CommentList newContent) {
        Logger.d("CommentAdapter2 ignore addNewContent");
    }

    /**
     * Appends CommentBody objects to the end of the list and refreshes the whole adapter; null or
     * empty input changes nothing and triggers no refresh.
     */
    public void addComments(List comments) {
        if (comments != null && !comments.isEmpty()) {
            for (Object o : comments) {
                CommentBody body = (CommentBody) o;
                // A comment with id 1203 becomes view type 106, which onCreateViewHolder builds as
                // CommentNoneViewHolder; every other comment becomes a content row of type 105.
                if (body.getCommentId() == 1203) {
                    items.add(new CommentHolderBody(body, 106));
                } else {
                    items.add(new CommentHolderBody(body, 105));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan for any row of type 106, the kind addComments makes from comment id 1203.
     */
    public boolean hasNoneComment() {
        for (int i = 0; i < items.size(); i++) {
            int type = ((CommentHolderBody) items.get(i)).getViewType();
            if (type == 106) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                View v = getInflater().inflate(R.layout.Ra, parent, false);
                return new CommentTitleFakeViewHolder(v);
            case 102:
            case 101:
                View vTitle = getInflater().inflate(R.layout.Wa, parent, false);
                return new CommentTitleHotOrNewViewHolder(vTitle);
            case 105:
                return new CommentContentViewHolder(getInflater().inflate(R.layout.La, parent, false));
            case 106:
                int layout = isBigStyle ? R.layout.Na : R.layout.Oa;
                return new CommentNoneViewHolder(
                        getInflater().inflate(layout, parent, false));
            case 107:
                return new CommentTitleWonderfulViewHolder(
                        getInflater().inflate(R.layout.Ya, parent, false));
            case 108:
                return new CommentWonderfulViewHolder(
                        getInflater().inflate(R.layout.Ma, parent, false));
            default:
                return new CommentUnknownViewHolder(
                        getInflater().inflate(R.layout.H6, parent, false));
        }
    }

    /**
     * Reports whether removing the row at position would leave a section title with no rows under
     * it; for a parentPosition of zero or more it always answers false. It scans a copy without
     * that row, so items is not changed, and position must be a valid index.
     */
    public boolean isRemovable(int position, int parentPosition) {
        if (parentPosition < 0) {
            List<CommentHolderBody> copy = Lists.newArrayList(items);
            copy.remove(position);
            boolean removeTitleSelect = false;
            boolean removeTitleHot = false;
            boolean removeTitleNew = false;
            // Each title raises its flag and each later row of its section lowers it, so a flag
            // still raised at the end means a title without rows. Example: types [101, 105 hot,
            // 102, 105 not hot] with position 1 removed leave [101, 102, 105 not hot]; the hot
            // flag stays raised and the result is true.
            for (CommentHolderBody body : copy) {
                int type = body.getViewType();
                if (type == 107) {
                    removeTitleSelect = true;
                } else if (type == 108) {
                    removeTitleSelect = false;
                } else if (type == 101) {
                    removeTitleHot = true;
                } else if (type == 102) {
                    removeTitleNew = true;
                } else if (type == 105) {
                    if (body.getBody() != null) {
                        if (body.getBody().getHasHot()) {
                            removeTitleHot = false;
                        } else {
                            removeTitleNew = false;
                        }
                    }
                }
            }
            return removeTitleSelect || removeTitleHot || removeTitleNew;
        }
        return false;
    }

    @Override
    public void setNewContent(CommentList newContent) {
        Logger.d("CommentAdapter2 ignore setNewContent ,@see method ");
    }

    /**
     * Replaces every row with the list built from commentSet, which must not be null, and
     * refreshes the whole adapter.
     */
    public void setData(CommentSet commentSet) {
        items.clear();
        List<CommentHolderBody> bodies = za.CommentHolderBuilder.build(commentSet);
        items.addAll(bodies);
        // Only the first non-null share body is kept; later sets do not replace it.
        if (commentSet.getShareBody() != null && shareBody == null) {
            shareBody = commentSet.getShareBody();
        }
        notifyDataSetChanged();
    }
}
