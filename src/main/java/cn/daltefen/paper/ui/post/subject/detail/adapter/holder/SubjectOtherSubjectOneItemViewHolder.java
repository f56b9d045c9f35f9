/*
 * Shows one other-subject card: bind stores the node and sets its title, and tapping the card
 * image opens the page the node forwards to.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.PageJumper;

/**
 * 专题视图-其他专题item-1个item
 */
public class SubjectOtherSubjectOneItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read by the click handler, so bind must run before a click can be handled.
     */
    NodeObject node;
    @BindView(R.id.card_image)
    ImageView mCardImage;
    @BindView(R.id.card_title)
    TextView mCardTitle;

    public SubjectOtherSubjectOneItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    void clickCardImage(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // The node's forward node id goes into the content id, together with its forward type, to
        // describe the target handed to PageJumper.
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(node.getForwordNodeId());
        listContObject.setForwordType(node.getForwordType());
        PageJumper.jumpTo(listContObject);
    }

    public void bind(NodeObject node) {
        this.node = node;
        mCardTitle.setText(this.node.getName());
    }
}
