/*
 * Fills a card's bottom strip with up to two titles, taken from the first two children of a list
 * item, and pairs each title with an image whose top margin is set after the text has laid out.
 * bindData stores the node and sets visibility from the child count, then calls alignImage for
 * each title it shows. alignImage registers a pre-draw LineCountListener whose callback,
 * computeImageMargin, positions the image against its text. A tap on the container is dropped if
 * judged a fast repeat, tracked only for detail nodes, and then opens the hot list. ButterKnife
 * injects the views in the constructor, so bindData must run after construction.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.view.View;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import java.util.ArrayList;

public class TodayNewsBottomViewHolder {
    @BindView(R.id.today_cont1)
    TextView todayCont1;
    @BindView(R.id.today_cont2)
    TextView todayCont2;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;

    /**
     * Kept only so the click handler can decide whether to log a tracking event.
     */
    private NodeObject node;

    public TodayNewsBottomViewHolder(View cardView) {
        ButterKnife.bind(this, cardView);
    }

    public void bindData(NodeObject node, ListContObject listCont) {
        this.node = node;
        // If listCont or its child list is null, nothing below runs, and every view keeps whatever
        // state the previous bind left.
        ArrayList<ListContObject> list = listCont != null ? listCont.getChildList() : null;
        if (list != null) {
            todayCont1.setVisibility(View.VISIBLE);
            todayCont2.setVisibility(View.VISIBLE);
            // Images start INVISIBLE, which keeps their space, and only alignImage makes one
            // VISIBLE, so an image shows only next to a title that was set.
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            // With three or more children, only the first two are shown.
            if (list.size() > 1) {
                String title1 = list.get(0).getName();
                String title2 = list.get(1).getName();
                todayCont1.setText(title1);
                todayCont2.setText(title2);
                alignImage(todayCont1, image1);
                alignImage(todayCont2, image2);
            } else if (list.size() > 0) {
                String title1 = list.get(0).getName();
                todayCont1.setText(title1);
                // For one child the second title collapses, but image2 stays INVISIBLE rather than
                // GONE, so it still takes up layout space.
                todayCont2.setVisibility(View.GONE);
                alignImage(todayCont1, image1);
            } else {
                // For an empty list both titles collapse, while both images stay invisible.
                todayCont1.setVisibility(View.GONE);
                todayCont2.setVisibility(View.GONE);
            }
        }
    }

    private void alignImage(final TextView textView, final ImageView image) {
        // New WRAP_CONTENT params are built on each call and replace whatever params the image
        // had, including any set in the layout file; only the top margin is filled in later.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        image.setVisibility(View.VISIBLE);
        // The margin depends on the text's height and line count, which are only known after
        // layout, so the computation is deferred to a pre-draw pass on the text view.
        textView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(textView, () -> computeImageMargin(textView, layoutParams, image)));
    }

    // Positions the image vertically against the text once its size is known
    private static boolean computeImageMargin(TextView textView, LinearLayout.LayoutParams layoutParams, ImageView image) {
        // Multi-line case: top = height/2 - lineHeight/2 - imageHeight/2; e.g. two lines of 40px
        // (height 80) with a 20px image gives 40 - 20 - 10 = 10, so the image centre sits at 20,
        // the middle of the first line. Single line: height 40 and image 20 give 20 - 10 = 10,
        // which centres the image. The int cast truncates, and a result below zero is still
        // applied.
        if (textView.getLineCount() > 1) {
            layoutParams.setMargins(0, (int) (textView.getHeight() * 0.5 - textView.getLineHeight() * 0.5 - image.getHeight() * 0.5),
                    0, 0);
        } else {
            layoutParams.setMargins(0, (int) (textView.getHeight() * 0.5 - image.getHeight() * 0.5), 0, 0);
        }
        image.setLayoutParams(layoutParams);
        return true;
    }

    @OnClick
    void onContainerClick() {
        // The repeat check is keyed on the container id, so any quick second tap on this container
        // returns before tracking or navigation.
        if (ClickFilter.isFastClick(R.id.today_container)) {
            return;
        }
        // Only the tracking depends on the node type; navigation below happens either way.
        if (CardAdUtil.isDetailNode(node)) {
            EventTracker.trackEvent("详情区", "24h最热");
        }
        // The whole container is one click target, so the hot list opens the same way whichever
        // title was tapped.
        PageRouter.openHotListNode(null, "首页");
    }
}
