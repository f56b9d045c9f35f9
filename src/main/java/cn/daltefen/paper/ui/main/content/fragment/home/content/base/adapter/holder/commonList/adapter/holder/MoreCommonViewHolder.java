/*
 * Trailing item of a card's horizontal list. It shows a drag prompt or a release prompt, and
 * tapping the drag prompt opens the card's full list. The adapter binds it with the parent card's
 * contId, node and object, and it switches the prompts when the outer holder's refresh header
 * reports drag state. Each show method makes one container visible and hides the other.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.HashMap;

/**
 * desc: 更多卡片
 */
public class MoreCommonViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup dragContainer;

    public ViewGroup releaseContainer;

    /**
     * data
     */
    String type;
    NodeObject node;
    ListContObject listCont;

    public MoreCommonViewHolder(View itemView) {
        super(itemView);

        findViews(itemView);
    }

    public void showDragContainer() {
        dragContainer.setVisibility(View.VISIBLE);
        // INVISIBLE instead of GONE keeps the item the same size while the prompts swap during a
        // drag.
        releaseContainer.setVisibility(View.INVISIBLE);
    }

    public void showReleaseContainer() {
        dragContainer.setVisibility(View.INVISIBLE);
        releaseContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Stores only the parent card's values for onClick; no view changes here.
     */
    public void bind(String contId, NodeObject nodeObject, ListContObject listContObject) {
        type = contId;
        node = nodeObject;
        listCont = listContObject;
    }

    /**
     * Taps on the same view id that CallGuard reports as repeated are dropped.
     */
    public void onClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        // Events go out only for the isNodeIdOf25949 node with contId "-15" or "-14".
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            if (TextUtils.equals(type, "-15")) {
                HashMap<String, String> clickParams = new HashMap<>();
                clickParams.put("type", "");
                AnalyticsHelper.trackEventWithMap("", clickParams);
            } else if (TextUtils.equals(type, "-14")) {
                HashMap<String, String> clickParams = new HashMap<>();
                clickParams.put("type", "");
                AnalyticsHelper.trackEventWithMap("", clickParams);
            }
        }

        // Opens the parent card's list, the same destination as the outer holder's title tap.
        PageRouter.openListContent(listCont);
    }

    public void findViews(View itemView) {
        dragContainer = itemView.findViewById(R.id.drag_container);
        releaseContainer = itemView.findViewById(R.id.release_container);

        // Only the drag prompt is clickable. Taps on the release prompt are not handled.
        dragContainer.setOnClickListener(this::onDragClick);
    }

    private void onDragClick(View v) {
        onClick(v);
    }
}
