/*
 * Shows up to two subject cards from a node's child list, each with a title and a themed picture,
 * and opens a child's target content when its picture is clicked. bind must run before any click,
 * since the click handlers read firstNode and secondNode, which only bind sets. Each picture is
 * picked from four light or four night drawables, using the child's subject index modulo 4 and the
 * app's dark-theme flag.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.ContentJumper;

import java.util.ArrayList;

public class SubjectOtherSubjectTwoItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bind from the first child and read by clickCardImage1.
     */
    NodeObject firstNode;

    NodeObject secondNode;

    @BindView(R.id.card_1)
    ViewGroup mCard1;

    @BindView(R.id.card_2)
    ViewGroup mCard2;

    @BindView(R.id.card_image_1)
    ImageView mCardImage1;

    @BindView(R.id.card_image_2)
    ImageView mCardImage2;

    @BindView(R.id.card_title_1)
    TextView mCardTitle1;

    @BindView(R.id.card_title_2)
    TextView mCardTitle2;

    @OnClick(R.id.card_image_1)
    void clickCardImage1(View view) {
        // A fast repeat click on this view id is ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        ListContObject listContObject = new ListContObject();
        // Unlike the one-card holder, the node id goes into the forward node id field, together
        // with the forward type.
        listContObject.setForwordNodeId(this.firstNode.getForwordNodeId());
        listContObject.setForwordType(this.firstNode.getForwordType());
        ContentJumper.jump(listContObject);
    }

    @OnClick(R.id.card_image_2)
    void clickCardImage2(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordNodeId(this.secondNode.getForwordNodeId());
        listContObject.setForwordType(this.secondNode.getForwordType());
        ContentJumper.jump(listContObject);
    }

    /**
     * Expects a non-empty child list, since get(0) throws on an empty one; children beyond the
     * second are not shown.
     */
    public void bind(NodeObject nodeObject) {
        ArrayList<NodeObject> childList = nodeObject.getChildList();
        this.firstNode = childList.get(0);
        this.mCardTitle1.setText(this.firstNode.getName());
        // Modulo 4 cycles through the four pictures: index 5 gives 1, so the second drawable. A
        // negative index gives a negative remainder, which matches no branch and leaves the image
        // that was already there.
        int subjectIndex2 = this.firstNode.getSubjectIndex() % 4;
        // z is true in the light theme and selects the day drawables; the dark theme takes the
        // _night set.
        boolean z = !PaperApp.getThemeDark();
        if (z) {
            if (subjectIndex2 == 0) {
                this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_1);
            } else if (subjectIndex2 == 1) {
                this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_2);
            } else if (subjectIndex2 == 2) {
                this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_3);
            } else if (subjectIndex2 == 3) {
                this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_4);
            }
        } else if (subjectIndex2 == 0) {
            this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_1_night);
        } else if (subjectIndex2 == 1) {
            this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_2_night);
        } else if (subjectIndex2 == 2) {
            this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_3_night);
        } else if (subjectIndex2 == 3) {
            this.mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_4_night);
        }
        // View.INVISIBLE hides the second card but keeps its space in the layout; View.VISIBLE
        // below shows it. The reset comes first because holders are reused.
        this.mCard2.setVisibility(View.INVISIBLE);
        // With exactly one child, the second card stays invisible, and its title, image and
        // secondNode keep the values from an earlier bind.
        if (childList.size() > 1) {
            this.mCard2.setVisibility(View.VISIBLE);
            this.secondNode = childList.get(1);
            this.mCardTitle2.setText(this.secondNode.getName());
            // This uses the same cycle as the first card, so index 6 picks the third drawable.
            int subjectIndex3 = this.secondNode.getSubjectIndex() % 4;
            if (z) {
                if (subjectIndex3 == 0) {
                    this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_1);
                } else if (subjectIndex3 == 1) {
                    this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_2);
                } else if (subjectIndex3 == 2) {
                    this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_3);
                } else if (subjectIndex3 == 3) {
                    this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_4);
                }
            } else if (subjectIndex3 == 0) {
                this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_1_night);
            } else if (subjectIndex3 == 1) {
                this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_2_night);
            } else if (subjectIndex3 == 2) {
                this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_3_night);
            } else if (subjectIndex3 == 3) {
                this.mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_4_night);
            }
        }
    }

    protected SubjectOtherSubjectTwoItemViewHolder() {
        super(null);
    }
}
