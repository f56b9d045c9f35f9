/*
 * Shows up to two other-subject cards side by side from one parent node. bind takes the first two
 * children, sets each title and picks one of four built-in cover images from the child's subject
 * index, using the night variants in dark theme. The second card is INVISIBLE unless a second
 * child exists. Tapping either image forwards to that child's target page.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

/**
 * 专题视图-其他专题item-2个item
 */
public class SubjectOtherSubjectTwoItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The children shown in each card, kept from bind so the click handlers can read them; node2
     * is only assigned when a second child is present.
     */
    NodeObject node1;
    NodeObject node2;
    @BindView(R.id.card_1)
    ViewGroup mCard1;
    @BindView(R.id.card_image_1)
    ImageView mCardImage1;
    @BindView(R.id.card_title_1)
    TextView mCardTitle1;
    @BindView(R.id.card_2)
    ViewGroup mCard2;
    @BindView(R.id.card_image_2)
    ImageView mCardImage2;
    @BindView(R.id.card_title_2)
    TextView mCardTitle2;

    public SubjectOtherSubjectTwoItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    void clickCardImage1(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // Unlike the single-card holder, the forward node id goes into the forward node id field
        // rather than the content id, alongside the forward type.
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordNodeId(node1.getForwordNodeId());
        listContObject.setForwordType(node1.getForwordType());
        PageJumper.jumpTo(listContObject);
    }

    @OnClick
    void clickCardImage2(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordNodeId(node2.getForwordNodeId());
        listContObject.setForwordType(node2.getForwordType());
        PageJumper.jumpTo(listContObject);
    }

    /**
     * Requires a parent whose child list holds at least one node: an empty list makes get(0) throw
     * IndexOutOfBoundsException. Children past the second are ignored.
     */
    public void bind(NodeObject node) {
        ArrayList<NodeObject> list = node.getChildList();
        node1 = list.get(0);
        mCardTitle1.setText(node1.getName());
        // The subject index modulo 4 selects one of four covers in order, e.g. index 6 gives 6 % 4
        // = 2, the third image; the theme is read once and used for both cards.
        int index = node1.getSubjectIndex() % 4;
        boolean isDark = PaperApp.getThemeDark();
        if (!isDark) {
            if (index == 0) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_1);
            } else if (index == 1) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_2);
            } else if (index == 2) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_3);
            } else if (index == 3) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_4);
            }
        } else {
            if (index == 0) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_1_night);
            } else if (index == 1) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_2_night);
            } else if (index == 2) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_3_night);
            } else if (index == 3) {
                mCardImage1.setImageResource(R.drawable.other_subject_img_two_item_4_night);
            }
        }
        // Hidden by default so a recycled holder does not show a previous second card; INVISIBLE
        // rather than GONE keeps the second card's space in the layout.
        mCard2.setVisibility(View.INVISIBLE);
        if (list.size() > 1) {
            mCard2.setVisibility(View.VISIBLE);
            node2 = list.get(1);
            mCardTitle2.setText(node2.getName());
            // The same index-to-cover rule as the first card, applied to the second child's own
            // index, e.g. index 3 gives the fourth image.
            int index1 = node2.getSubjectIndex() % 4;
            if (!isDark) {
                if (index1 == 0) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_1);
                } else if (index1 == 1) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_2);
                } else if (index1 == 2) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_3);
                } else if (index1 == 3) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_4);
                }
            } else {
                if (index1 == 0) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_1_night);
                } else if (index1 == 1) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_2_night);
                } else if (index1 == 2) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_3_night);
                } else if (index1 == 3) {
                    mCardImage2.setImageResource(R.drawable.other_subject_img_two_item_4_night);
                }
            }
        }
    }
}
