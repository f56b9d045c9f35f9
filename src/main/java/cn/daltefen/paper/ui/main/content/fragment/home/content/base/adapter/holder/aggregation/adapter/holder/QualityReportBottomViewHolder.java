/*
 * Shows up to two rows built from a list entry's children, each combining a child's user short
 * name and the child's name. Each row is formatted through a string resource and rendered as HTML.
 * A filled row also gets its icon shown and vertically aligned after layout, using the same
 * line-count rule as the inventory teaser. Tapping the container fires an ad event for ad nodes
 * and opens the stored entry.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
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
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class QualityReportBottomViewHolder {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.quality_cont1)
    TextView qualityCont1;
    @BindView(R.id.quality_cont2)
    TextView qualityCont2;
    /**
     * Stored by bindData so that onContainerClick can open the entry currently shown.
     */
    private ListContObject listCont;
    private NodeObject node;

    public QualityReportBottomViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
        this.node = node;
        // listCont must be non-null here; a null child list leaves both rows and icons untouched.
        ArrayList<ListContObject> childList = listCont.getChildList();
        if (childList != null) {
            qualityCont1.setVisibility(View.VISIBLE);
            qualityCont2.setVisibility(View.VISIBLE);
            // Each row is filled only when the child's name, its user info and the short name are
            // all present; otherwise the row stays visible with its earlier text and icon state.
            if (childList.size() > 1) {

                // The first row accepts an empty short name, since it checks only for null.
                UserInfo userInfo1 = childList.get(0).getUserInfo();
                if (childList.get(0).getName() != null && userInfo1 != null
                        && userInfo1.getSname() != null) {
                    // quality_cont receives the short name and the child name as format arguments,
                    // and Html.fromHtml turns the formatted string into styled text.
                    qualityCont1.setText(Html.fromHtml(context
                            .getString(R.string.quality_cont, userInfo1.getSname(),
                                    childList.get(0).getName())));
                    alignImageToText(qualityCont1, image1);
                }

                UserInfo userInfo2 = childList.get(1).getUserInfo();
                // The second row requires a non-empty short name, because StringUtils.isEmpty
                // rejects both null and "".
                if (childList.get(1).getName() != null && userInfo2 != null
                        && !StringUtils.isEmpty(userInfo2.getSname())) {
                    qualityCont2.setText(Html.fromHtml(context
                            .getString(R.string.quality_cont, userInfo2.getSname(),
                                    childList.get(1).getName())));
                    alignImageToText(qualityCont2, image2);
                }
            } else if (childList.size() > 0) {
                UserInfo userInfo = childList.get(0).getUserInfo();
                if (childList.get(0).getName() != null
                        && userInfo != null && userInfo.getSname() != null) {
                    qualityCont1.setText(Html.fromHtml(context
                            .getString(R.string.quality_cont, userInfo.getSname(),
                                    childList.get(0).getName())));
                    alignImageToText(qualityCont1, image1);
                }

                qualityCont2.setVisibility(View.GONE);
            } else {
                // No children hides both rows; neither icon is changed in this branch.
                qualityCont1.setVisibility(View.GONE);
                qualityCont2.setVisibility(View.GONE);
            }
        }
    }

    private void alignImageToText(final TextView textView, final ImageView imageView) {

        // The icon is shown before the margin is known; its position is corrected on the next
        // pre-draw pass.
        imageView.setVisibility(View.VISIBLE);
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The callback waits for the TextView to be measured, because the margin uses its height
        // and line count.
        textView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(textView, () -> adjustImageMargin(textView, layoutParams, imageView)));

    }

    /**
     * Wrapped text centres the icon on the first line, for example height 60, line height 30, icon
     * 20 gives 5; single-line text centres it on the view, for example height 30, icon 20 gives 5.
     * The int cast truncates, and the margin may be negative.
     */
    private static boolean adjustImageMargin(TextView textView, LinearLayout.LayoutParams layoutParams, ImageView imageView) {
        if (textView.getLineCount() > 1) {
            int top = (int) ((0.5 * textView.getHeight()) - (0.5 * textView.getLineHeight()) - (0.5 * imageView.getHeight()));
            layoutParams.setMargins(0, top, 0, 0);
        } else {
            int top = (int) ((0.5 * textView.getHeight()) - (0.5 * imageView.getHeight()));
            layoutParams.setMargins(0, top, 0, 0);
        }
        imageView.setLayoutParams(layoutParams);
        // Always returns true to the LineCountListener callback.
        return true;
    }

    @OnClick
    void onContainerClick() {
        // The fast-click check is keyed by quality_container, the same view the binding attaches
        // its listener to.
        if (ClickFilter.isFastClick(R.id.quality_container)) {
            return;
        }
        if (CardAdUtil.isAd(node)) {
            EventTracker.onEvent("详情区", "消费维权");
        }
        // Runs for every tap that passes the filter, whether or not the node is an ad.
        PageRouter.openListContent(listCont);
    }


}
