package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

/**
 * Last item of the topic strip: "drag for more" while the strip is pulled, "release for more"
 * once the pull is far enough. A tap opens all topics of the card.
 */
public class MoreTopicViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup mDragContainer;
    public ViewGroup mReleaseContainer;
    private NodeObject nodeObject;
    private String contId;
    private ListContObject contObject;

    public MoreTopicViewHolder(View itemView) {
        super(itemView);
        mDragContainer = itemView.findViewById(R.id.drag_container);
        mReleaseContainer = itemView.findViewById(R.id.release_container);
        mDragContainer.setOnClickListener(this::contLayoutClick);
    }

    public void bind(NodeObject nodeObject, String contId, ListContObject contObject) {
        this.nodeObject = nodeObject;
        this.contId = contId;
        this.contObject = contObject;
    }

    /** The pull has started (or the item is shown): "drag for more". */
    public void onRefreshStart() {
        mDragContainer.setVisibility(View.VISIBLE);
        mReleaseContainer.setVisibility(View.GONE);
    }

    /** The pull is far enough: "release for more". */
    public void onRefreshEnd() {
        mDragContainer.setVisibility(View.GONE);
        mReleaseContainer.setVisibility(View.VISIBLE);
    }

    public void contLayoutClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId()) || contObject == null) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            contObject.setSource("要闻问吧模块-查看更多");
            contObject.setOpenFrom("要闻问吧模块");
        }
        PageRouter.openListContent(contObject);
    }
}
