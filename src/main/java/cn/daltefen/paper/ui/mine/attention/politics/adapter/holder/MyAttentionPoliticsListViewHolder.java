/*
 * Shows one followed government node as a list row: its icon, name and follow-state control.
 * Tapping the row opens that node's page. The constructor fills the view fields through
 * ButterKnife, so they are ready before the adapter calls bind. bind stores the current NodeObject
 * as the container's tag, and the click handler reads the item back from that tag instead of from
 * a field.
 */
package cn.daltefen.paper.ui.mine.attention.politics.adapter.holder;

import cn.daltefen.paper.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.order.NewGovOrderView;
import cn.daltefen.paper.util.PageJumper;

public class MyAttentionPoliticsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout_container)
    ViewGroup mLayoutContainer;

    @BindView(R.id.gov_container)
    ViewGroup mGovContainer;

    @BindView(R.id.gov_icon)
    ImageView mGovIcon;

    @BindView(R.id.gov_name)
    TextView mGovName;

    @BindView(R.id.gov_order)
    NewGovOrderView mGovOrder;

    public MyAttentionPoliticsListViewHolder(View itemView) {
        super(itemView);
        // Injects the annotated fields through the companion binding class, which also attaches
        // the container's click listener.
        ButterKnife.bind(this, itemView);
    }

    public void bind(NodeObject nodeObject) {
        // Holders are recycled, so the tag is overwritten on every bind; a click therefore always
        // refers to the item most recently bound to this row.
        mLayoutContainer.setTag(nodeObject);
        ImageLoader.getInstance().load(nodeObject.getFacePic(), mGovIcon, ImageLoader.iconOptions());
        mGovName.setText(nodeObject.getName());
        mGovOrder.setAttentionState(nodeObject);
    }

    @OnClick
    public void layoutContainerClick(View v) {
        // Repeated taps on the same view id inside the guard's window are dropped, so the page is
        // not opened twice.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventTracker.onEvent("", "");
        // The cast relies on bind having run first; before that the tag holds no NodeObject.
        PageJumper.openGovPage((NodeObject) v.getTag());
    }
}
