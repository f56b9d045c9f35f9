/*
 * Shows the names of up to two child entries of a content item, each with an image beside it; a
 * tap records analytics and opens the content. bindData tolerates a null content item, resets
 * texts to visible and images to invisible, fills the texts by child count and calls alignImage
 * for each filled line. alignImage shows that line's image and positions it once the text is
 * measured. handleClick reads the node and content stored by the last bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TodayCardHolder {

    protected View container;

    public TextView firstText;
    public TextView secondText;
    public ImageView firstImage;
    public ImageView secondImage;

    private ListContObject listCont;
    private NodeObject node;

    public TodayCardHolder(View convertView) {
        bindViews(convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont) {
        this.node = node;
        this.listCont = listCont;
        ArrayList<ListContObject> childList;
        if (listCont != null) {
            childList = listCont.getChildList();
        } else {
            childList = null;
        }
        // With no content item or no child list the method returns before touching any view,
        // leaving the earlier bind's state.
        if (childList == null) return;

        firstText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.VISIBLE);

        // Images start invisible rather than gone, so an unused image still keeps its space. Only
        // alignImage turns one visible; with one child, for example, the second image stays
        // invisible while its text is gone.
        firstImage.setVisibility(View.INVISIBLE);
        secondImage.setVisibility(View.INVISIBLE);

        if (childList.size() > 1) {
            String cont1 = childList.get(0).getName();
            String cont2 = childList.get(1).getName();
            firstText.setText(cont1);
            secondText.setText(cont2);
            alignImage(firstText, firstImage);
            alignImage(secondText, secondImage);
        } else {
            if (childList.size() > 0) {
                String cont1 = childList.get(0).getName();
                firstText.setText(cont1);
                secondText.setVisibility(View.GONE);

                alignImage(firstText, firstImage);
            } else {
                firstText.setVisibility(View.GONE);
                secondText.setVisibility(View.GONE);
            }
        }
    }

    // Sets the image's top margin from the text's measured height before drawing.
    private void alignImage(TextView text, ImageView image) {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        image.setVisibility(View.VISIBLE);
        text.getViewTreeObserver().addOnPreDrawListener(
                new LineCountListener(text, () -> {
                    if (text.getLineCount() > 1) {
                        layoutParams.setMargins(0,
                                (int) (text.getHeight() * 0.5 - text.getLineHeight() * 0.5 - image.getHeight() * 0.5),
                                0, 0);
                    } else {
                        layoutParams.setMargins(0,
                                (int) (text.getHeight() * 0.5 - image.getHeight() * 0.5),
                                0, 0);
                    }
                    image.setLayoutParams(layoutParams);
                    return true;
                }));
    }

    public void handleClick() {
        // The guard key is the container's id, the same id TodayEntryHolder passes.
        if (CallGuard.isRepeatedCall(R.id.today_container)) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            AnalyticsHelper.trackArea("", "");
        }
        // Besides the area event for a matching node, every tap that passes the repeat check also
        // records an event with a type entry before routing.
        Map<String, String> extra = new HashMap<>();
        extra.put("type", "");
        AnalyticsHelper.trackEventWithMap("", extra);
        PageRouter.openListContent(listCont);
    }

    public void bindViews(View convertView) {
        this.firstText = convertView.findViewById(R.id.today_cont1);
        this.secondText = convertView.findViewById(R.id.today_cont2);
        this.firstImage = convertView.findViewById(R.id.image1);
        this.secondImage = convertView.findViewById(R.id.image2);
        this.container = convertView.findViewById(R.id.today_container);
        container.setOnClickListener(this::onContainerClicked);
    }

    private void onContainerClicked(View v) {
        handleClick();
    }



    public void bind(NodeObject node, ListContObject listCont) {
        bindData(node, listCont);
    }
}
