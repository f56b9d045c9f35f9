/*
 * Shows up to two entries of a content item's child list as formatted lines, each joining the
 * entry's user name and name through the quality_cont string, with an image beside each line.
 * bindData stores the node and content for handleClick, resets the texts to visible, fills them by
 * child count and calls alignImage for each line it fills. alignImage makes its image visible and
 * registers a pre-draw callback that computes the image's top margin. A tap on the container
 * routes to the stored content.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class QualityCardHolder {

    protected View container;

    public TextView firstText;
    public TextView secondText;
    public ImageView firstImage;
    public ImageView secondImage;

    private ListContObject listCont;
    private NodeObject node;

    public QualityCardHolder(View convertView) {
        bindViews(convertView);
    }

    public void bindData(NodeObject node, ListContObject listCont, Context context) {
        this.listCont = listCont;
        this.node = node;
        // listCont must be non-null. A null child list returns early and leaves earlier text and
        // visibility in place.
        ArrayList<ListContObject> childList = listCont.getChildList();
        if (childList == null) return;

        firstText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.VISIBLE);

        // An entry's line is set only when its name, its user info and that user's name are
        // present; otherwise the line stays visible with its earlier text. The first entry only
        // rejects a null user name, while the second also rejects an empty one.
        if (childList.size() > 1) {

            UserInfo userInfo = childList.get(0).getUserInfo();
            if (null != childList.get(0).getName() && null != userInfo && null != userInfo.getSname()) {
                // Html.fromHtml renders any markup in the formatted quality_cont resource, which
                // gets the user name and the entry name as its two arguments.
                firstText.setText(Html.fromHtml(context.getString(R.string.quality_cont, userInfo.getSname(), childList.get(0).getName())));
                alignImage(firstText,firstImage);
            }

            UserInfo userInfo1 = childList.get(1).getUserInfo();
            if (null != childList.get(1).getName() && null != userInfo1
                    && !StringUtils.isEmpty(userInfo1.getSname())) {
                secondText.setText(Html.fromHtml(context.getString(R.string.quality_cont, userInfo1.getSname(), childList.get(1).getName())));
                alignImage(secondText,secondImage);
            }
        } else {
            if (childList.size() > 0) {
                UserInfo userInfo = childList.get(0).getUserInfo();
                if (null != childList.get(0).getName() && null != userInfo
                        && null != userInfo.getSname()) {
                    firstText.setText(Html.fromHtml(context.getString(R.string.quality_cont, userInfo.getSname(), childList.get(0).getName())));
                    alignImage(firstText,firstImage);
                }
                secondText.setVisibility(View.GONE);
            } else {
                firstText.setVisibility(View.GONE);
                secondText.setVisibility(View.GONE);
            }
        }
    }

    // Sets the image's top margin from the text's measured height before drawing.
    private void alignImage(TextView text,ImageView image) {
        image.setVisibility(View.VISIBLE);
        // Each call builds a fresh wrap_content params object, so only the top margin set below
        // differs from the defaults. Passing it to setLayoutParams replaces the image's existing
        // params.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        text.getViewTreeObserver().addOnPreDrawListener(
                new LineCountListener(text, () -> {
                    // For multi-line text the margin is half the text height minus half a line
                    // height minus half the image height. For example, height 100, line height 40
                    // and image 20 give 50 - 20 - 10 = 20. On one line the line term drops, giving
                    // 50 - 10 = 40. The int cast drops any fraction.
                    if (text.getLineCount() > 1) {
                        // 两行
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
        if (CallGuard.isRepeatedCall(R.id.quality_container)) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            AnalyticsHelper.trackArea("", "");
        }
        PageRouter.openListContent(listCont);
    }

    public void bindViews(View convertView) {
        this.firstText = convertView.findViewById(R.id.quality_cont1);
        this.secondText = convertView.findViewById(R.id.quality_cont2);
        this.firstImage = convertView.findViewById(R.id.image1);
        this.secondImage = convertView.findViewById(R.id.image2);
        this.container = convertView.findViewById(R.id.quality_container);
        container.setOnClickListener(this::onContainerClicked);
    }

    private void onContainerClicked(View v) {
        handleClick();
    }


}
