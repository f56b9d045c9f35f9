/*
 * Fills a two-row teaser from the names of a list entry's first two children and opens that entry
 * when the container is tapped. bindData stores the node and the list entry for the click handler.
 * It then shows one, two or no text rows. For each shown row it makes the matching icon visible
 * and defers the icon's top margin until a pre-draw pass. The margin then depends on whether the
 * text wrapped.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder;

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
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InventoryBottomViewHolder {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.today_cont1)
    TextView todayCont1;
    @BindView(R.id.today_cont2)
    TextView todayCont2;
    /**
     * Kept from the last bindData call so that onContainerClick opens the entry currently shown.
     */
    private ListContObject listCont;

    public InventoryBottomViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    /**
     * Kept so the click handler can decide whether to fire the ad event.
     */
    private NodeObject node;

    public void bindData(NodeObject node, ListContObject listCont) {
        this.node = node;
        this.listCont = listCont;
        // A null listCont or a null child list returns early without touching any view, so the
        // rows keep whatever the previous bind showed.
        ArrayList<ListContObject> childList = listCont == null ? null : listCont.getChildList();
        if (childList == null) {
            return;
        }
        todayCont1.setVisibility(View.VISIBLE);
        todayCont2.setVisibility(View.VISIBLE);
        // Icons start hidden and alignImageToText reveals only those beside a filled row;
        // INVISIBLE keeps their space in the layout.
        image1.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        // Extra children past the second are ignored; for example, three children show rows for
        // the first two only.
        if (childList.size() > 1) {
            String txt0 = childList.get(0).getName();
            String txt1 = childList.get(1).getName();
            todayCont1.setText(txt0);
            todayCont2.setText(txt1);
            alignImageToText(todayCont1, image1);
            alignImageToText(todayCont2, image2);
        } else if (childList.size() > 0) {
            String txt0 = childList.get(0).getName();
            todayCont1.setText(txt0);
            todayCont2.setVisibility(View.GONE);
            alignImageToText(todayCont1, image1);
        } else {
            // An empty child list hides both rows; the icons stay INVISIBLE from the reset above.
            todayCont1.setVisibility(View.GONE);
            todayCont2.setVisibility(View.GONE);
        }
    }

    private void alignImageToText(final TextView textView, final ImageView imageView) {

        // Each call builds new LayoutParams, which the deferred callback fills and applies to the
        // icon.
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setVisibility(View.VISIBLE);
        // The margin needs the text's measured height and line count, so it is deferred to a
        // pre-draw listener on the TextView rather than computed here.
        textView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(textView, () -> adjustImageMargin(textView, layoutParams, imageView)));

    }

    /**
     * Sets the icon's top margin from the text's measured size; the int cast truncates the result,
     * and the result can be negative.
     */
    private static boolean adjustImageMargin(TextView textView, LinearLayout.LayoutParams layoutParams, ImageView imageView) {
        if (textView.getLineCount() > 1) {
            // Wrapped text centres the icon on the first line: height 60, line height 30, icon 20
            // gives 30 - 15 - 10 = 5.
            int top = (int) ((0.5 * textView.getHeight()) - (0.5 * textView.getLineHeight()) - (0.5 * imageView.getHeight()));
            layoutParams.setMargins(0, top, 0, 0);
        } else {
            // Single-line text centres the icon on the whole view: height 30, icon 20 gives 15 -
            // 10 = 5.
            int top = (int) ((0.5 * textView.getHeight()) - (0.5 * imageView.getHeight()));
            layoutParams.setMargins(0, top, 0, 0);
        }
        imageView.setLayoutParams(layoutParams);
        // Always returns true to the callback passed to LineCountListener.
        return true;
    }

    /**
     * Returns early when ClickFilter.isFastClick is true for today_container. The ad event fires
     * only for ad nodes. The "442" event and opening the entry run on every click that passes
     * the filter.
     */
    @OnClick
    void onContainerClick() {
        // This check is keyed by the container id and runs in addition to the debouncing listener
        // that invokes this method.
        if (ClickFilter.isFastClick(R.id.today_container)) {
            return;
        }

        if (CardAdUtil.isAd(node)) {
            EventTracker.onEvent("详情区", "我的清单");
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "首页-固定模块区");
        EventTracker.onEventMap("442", "", map);
        // Opens the entry stored by the last bind, which may be null if bind received null.
        PageRouter.openListContent(listCont);
    }



    /**
     * Delegates to bindData unchanged.
     */
    public void bind(NodeObject node, ListContObject listCont) {
        bindData(node, listCont);
    }
}
