/*
 * Binds one topic card: a picture plus up to three child headlines, shown either as a full card
 * with a title and separator or as a half card. bindData stores the node and content for the click
 * handler, hides every text container, then shows as many as the child list and the chosen layout
 * allow. A click on the card container, filtered by CallGuard, may send an analytics event, then
 * records the channel detail and opens the content through PageRouter. Subclasses extend bindViews
 * and bindData and must call the super versions, which set up every view used here.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.text.SongYaTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BigSubjectItemViewHolder extends RecyclerView.ViewHolder {

    /* 全文卡片部分 */
    public SongYaTextView fullTitle;
    public View fullLine;
    /**
     * Each headline is written to both the Fake view and the plain view of its pair, with the same
     * text.
     */
    public TextView fullText1Fake, fullText1;
    public TextView fullText2Fake, fullText2;
    public TextView fullText3Fake, fullText3;
    public FrameLayout fullText1Container, fullText2Container, fullText3Container;

    /* 半文卡片部分 */
    public TextView halfText1Fake, halfText1;
    public TextView halfText2Fake, halfText2;
    public FrameLayout halfText1Container, halfText2Container;

    public ImageView subjectImage;
    public FrameLayout subjectFullContainer;
    public FrameLayout subjectHalfContainer;
    /**
     * findViewById returns null when the inflated layout lacks this id, so bindData checks before
     * using it.
     */
    public CardExposureVerticalLayout exposureLayout;
    protected View subjectContainer;

    /**
     * Set by bindData and read later by onItemClick.
     */
    protected NodeObject node;
    protected ListContObject contObject;
    /**
     * Only decides the style entry of the analytics map; bind() leaves it null.
     */
    private ArrayList<ListContObject> childList;

    public BigSubjectItemViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void onItemClick(View view) {
        // Repeated clicks on the same view id are dropped before any tracking or navigation.
        if (CallGuard.isRepeated(view.getId())) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("topicid", contObject.getContId());
            map.put("style", childList == null ? "" : "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
        AnalyticsHelper.trackChannelDetail(contObject);
        PageRouter.openListContent(contObject);
    }

    /**
     * Binds without a child list, so onItemClick sees childList as null.
     */
    public void bind(NodeObject node, ListContObject contObject) {
        bindData(node, null, contObject);
    }

    public void bindData(NodeObject node, ArrayList<ListContObject> childList, ListContObject contObject) {
        this.node = node;
        this.contObject = contObject;
        if (exposureLayout != null) {
            exposureLayout.setListContObject(contObject);
        }
        this.childList = childList;
        ImageLoader.getInstance().loadUrl(contObject.getPic(), subjectImage, ImageLoader.noFadePicOptions());
        // All five containers are hidden first so that a rebind with fewer headlines leaves none
        // of the old ones visible.
        fullText1Container.setVisibility(View.GONE);
        fullText2Container.setVisibility(View.GONE);
        fullText3Container.setVisibility(View.GONE);
        halfText1Container.setVisibility(View.GONE);
        halfText2Container.setVisibility(View.GONE);

        String name = contObject.getName();
        boolean hasName = !TextUtils.isEmpty(name);
        fullTitle.setText(name);

        ArrayList<ListContObject> texts = contObject.getChildList();
        boolean hasTexts = texts != null && !texts.isEmpty();
        // A non-empty name or at least three children selects the full card. Example: no name and
        // 2 children give the half card with two lines; no name and 3 children give the full card
        // with three lines; a name and 1 child give the full card with one line.
        boolean useFullCard = hasName;
        if (hasTexts && texts.size() >= 3) {
            useFullCard = true;
        }
        fullLine.setVisibility(hasName ? View.VISIBLE : View.GONE);
        subjectFullContainer.setVisibility(useFullCard ? View.VISIBLE : View.GONE);
        subjectHalfContainer.setVisibility(useFullCard ? View.GONE : View.VISIBLE);

        if (hasTexts) {
            int textSize = texts.size();
            String text1 = texts.get(0).getName();
            if (useFullCard) {
                fullText1Container.setVisibility(View.VISIBLE);
                fullText1.setText(text1);
                fullText1Fake.setText(text1);
            } else {
                halfText1Container.setVisibility(View.VISIBLE);
                halfText1.setText(text1);
                halfText1Fake.setText(text1);
            }
            if (textSize > 1) {
                String text2 = texts.get(1).getName();
                if (useFullCard) {
                    fullText2Container.setVisibility(View.VISIBLE);
                    fullText2.setText(text2);
                    fullText2Fake.setText(text2);
                } else {
                    halfText2Container.setVisibility(View.VISIBLE);
                    halfText2.setText(text2);
                    halfText2Fake.setText(text2);
                }
            }
            // Only the full card has a third slot; in the half card a third headline is not shown.
            if (textSize > 2) {
                String text3 = texts.get(2).getName();
                if (useFullCard) {
                    fullText3Container.setVisibility(View.VISIBLE);
                    fullText3.setText(text3);
                    fullText3Fake.setText(text3);
                }
            }
        }
    }

    public void bindViews(View itemView) {
        subjectContainer = itemView.findViewById(R.id.subject_container);
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        subjectImage = itemView.findViewById(R.id.subject_img);
        /* 全文卡片部分 */
        fullTitle = itemView.findViewById(R.id.full_title);
        fullLine = itemView.findViewById(R.id.full_line);
        fullText1Fake = itemView.findViewById(R.id.full_text1_fake);
        fullText1 = itemView.findViewById(R.id.full_text1);
        fullText1Container = itemView.findViewById(R.id.full_text1_container);
        fullText2Fake = itemView.findViewById(R.id.full_text2_fake);
        fullText2 = itemView.findViewById(R.id.full_text2);
        fullText2Container = itemView.findViewById(R.id.full_text2_container);
        fullText3Fake = itemView.findViewById(R.id.full_text3_fake);
        fullText3 = itemView.findViewById(R.id.full_text3);
        fullText3Container = itemView.findViewById(R.id.full_text3_container);
        subjectFullContainer = itemView.findViewById(R.id.subject_full_container);
        /* 半文卡片部分 */
        halfText1Fake = itemView.findViewById(R.id.half_text1_fake);
        halfText1 = itemView.findViewById(R.id.half_text1);
        halfText1Container = itemView.findViewById(R.id.half_text1_container);
        halfText2Fake = itemView.findViewById(R.id.half_text2_fake);
        halfText2 = itemView.findViewById(R.id.half_text2);
        halfText2Container = itemView.findViewById(R.id.half_text2_container);
        subjectHalfContainer = itemView.findViewById(R.id.subject_half_container);

        // The whole subject container, not the item root, receives the click.
        subjectContainer.setOnClickListener(this::onItemClick);
    }
}
