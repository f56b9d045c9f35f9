/*
 * Holds one card in a subject detail header whose image opens the content a node points to: a
 * click builds a ListContObject from the held nodeObject and hands it to ContentJumper.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import cn.daltefen.paper.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.ContentJumper;

public class SubjectOtherSubjectOneItemViewHolder extends RecyclerView.ViewHolder {

    NodeObject nodeObject;

    @BindView(R.id.card_image)
    ImageView mCardImage;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @OnClick(R.id.card_image)
    void clickCardImage(View view) {
        // A rapid repeat click on the same view id is dropped before any jump.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        ListContObject listContObject = new ListContObject();
        // The node's forward node id goes into the content id here, alongside its forward type.
        listContObject.setContId(this.nodeObject.getForwordNodeId());
        listContObject.setForwordType(this.nodeObject.getForwordType());
        ContentJumper.jump(listContObject);
    }

    protected SubjectOtherSubjectOneItemViewHolder() {
        super(null);
    }
}
