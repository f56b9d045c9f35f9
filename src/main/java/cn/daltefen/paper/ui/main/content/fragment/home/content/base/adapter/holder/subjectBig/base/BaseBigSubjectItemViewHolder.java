/*
 * Binds a subject item to a big card that shows either a full layout (title plus up to three child
 * rows) or a half layout (up to two child rows), and opens the item on click. bindData stores the
 * node, the item and the optional child list in fields that onItemClick later reads, so a click
 * reports and opens whatever was bound last. Each child name goes to a visible text view and to
 * its paired fake view. initViews must run before bindData, since binding uses the looked-up views
 * without null checks.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.daltefen.paper.lib.tracker.EventTracker;

/**
 * @operation 首页专题大卡片布局
 */
public class BaseBigSubjectItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView subjectImage;
    public TextView fullText1Fake;
    public TextView fullText2Fake;
    public TextView fullText3Fake;
    public TextView halfText1Fake;
    public View fullLine;

    public SongYaTextView fullTitle;
    public TextView fullText1;
    public TextView fullText2;
    public TextView fullText3;
    public FrameLayout fullText1Container;
    public FrameLayout fullText2Container;
    public FrameLayout fullText3Container;
    public FrameLayout subjectFullContainer;

    public TextView halfText1;
    public FrameLayout halfText1Container;
    public TextView halfText2;
    public FrameLayout halfText2Container;
    public FrameLayout subjectHalfContainer;

    protected NodeObject nodeObject;
    protected ListContObject listContObject;
    /**
     * Only its nullness is used: null (via bind) reports the click style as 大卡片, non-null as
     * 大卡片合集.
     */
    private ArrayList<ListContObject> childList;

    protected View subjectContainer;
    public TextView halfText2Fake;

    public BaseBigSubjectItemViewHolder(@NonNull View itemView) {
        // initViews is overridable, so a subclass override runs here before the subclass's own
        // constructor body.
        super(itemView);
        initViews(itemView);
    }

    /**
     * Routes container clicks through onItemClick so a subclass override handles them.
     */
    private void onContainerClick(View v) {
        onItemClick(v);
    }

    /**
     * Binds without a child list, which marks later clicks as the single card style.
     */
    public void bind(NodeObject nodeObject, ListContObject listContObject) {
        bindData(nodeObject, null, listContObject);
    }

    public void bindData(NodeObject nodeObject, @Nullable ArrayList<ListContObject> childList, ListContObject listContObject) {
        this.nodeObject = nodeObject;
        this.listContObject = listContObject;
        this.childList = childList;
        ImageLoader.getInstance().display(listContObject.getPic(), subjectImage, ImageLoader.getDefaultOptions());
        // Hide every row before choosing, since a recycled holder may still show rows from an
        // earlier item.
        fullText1Container.setVisibility(View.GONE);
        fullText2Container.setVisibility(View.GONE);
        fullText3Container.setVisibility(View.GONE);
        halfText1Container.setVisibility(View.GONE);
        halfText2Container.setVisibility(View.GONE);

        String title = listContObject.getName();
        boolean hasTitle = !TextUtils.isEmpty(title);
        fullTitle.setText(title);

        ArrayList<ListContObject> childrenList = listContObject.getChildList();
        boolean hasChild = childrenList != null && !childrenList.isEmpty();
        // Full card when there is a title or at least three children
        boolean fullCard = hasTitle;
        // Example: no title with 4 children gives a full card showing rows 1 to 3; no title with 2
        // children gives a half card; a title with 1 child gives a full card with only row 1.
        if (hasChild && childrenList.size() >= 3) {
            fullCard = true;
        }
        // The divider follows the title alone, so a full card without a title has no line.
        fullLine.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

        subjectFullContainer.setVisibility(fullCard ? View.VISIBLE : View.GONE);
        subjectHalfContainer.setVisibility(!fullCard ? View.VISIBLE : View.GONE);
        // Rows come from the item's own getChildList, not from the childList argument.
        if (hasChild) {
            int childSize = childrenList.size();

            String text1 = childrenList.get(0).getName();
            if (fullCard) {
                fullText1Container.setVisibility(View.VISIBLE);
                fullText1.setText(text1);
                fullText1Fake.setText(text1);
            } else {
                halfText1Container.setVisibility(View.VISIBLE);
                halfText1.setText(text1);
                halfText1Fake.setText(text1);
            }

            if (childSize > 1) {
                String text2 = childrenList.get(1).getName();
                if (fullCard) {
                    fullText2Container.setVisibility(View.VISIBLE);
                    fullText2.setText(text2);
                    fullText2Fake.setText(text2);
                } else {
                    halfText2Container.setVisibility(View.VISIBLE);
                    halfText2.setText(text2);
                    halfText2Fake.setText(text2);
                }
            }
            // Only the full card has a third row; a half card never reaches here with three
            // children, since three force a full card. Any child past the third is not shown.
            if (childSize > 2) {
                String text2 = childrenList.get(2).getName();
                if (fullCard) {
                    fullText3Container.setVisibility(View.VISIBLE);
                    fullText3.setText(text2);
                    fullText3Fake.setText(text2);
                }
            }
        }
    }

    public void initViews(View itemView) {
        // Each id must exist in the item layout; bindData uses these views without null checks,
        // and subjectContainer is used right here.
        subjectImage = itemView.findViewById(R.id.subject_img);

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

        halfText1Fake = itemView.findViewById(R.id.half_text1_fake);
        halfText1 = itemView.findViewById(R.id.half_text1);
        halfText1Container = itemView.findViewById(R.id.half_text1_container);
        halfText2Fake = itemView.findViewById(R.id.half_text2_fake);
        halfText2 = itemView.findViewById(R.id.half_text2);
        halfText2Container = itemView.findViewById(R.id.half_text2_container);
        subjectHalfContainer = itemView.findViewById(R.id.subject_half_container);

        subjectContainer = itemView.findViewById(R.id.subject_container);
        subjectContainer.setOnClickListener(this::onContainerClick);
    }

    public void onItemClick(View v) {
        // Fast taps on the same view id are dropped before any reporting or navigation.
        if (ClickUtils.isFastClick(v.getId())) return;
        if (AdLabelHelper.isHomeNode(nodeObject)) {
            // Sets the source on the bound item itself before it is handed to recordClick and
            // open.
            listContObject.setSource("要闻频道");
            HashMap<String, String> map = new HashMap<>();
            map.put("topicid", listContObject.getContId());
            map.put("style", childList == null ? "大卡片" : "大卡片合集");
            EventTracker.onEventMap("427", map);
        }
        if (AdLabelHelper.isExternalLink(listContObject.getForwordType())) {
            HashMap<String, String> map = new HashMap<>();
            // Source is left out unless the node is a home or video node.
            if (AdLabelHelper.isHomeNode(nodeObject)) {
                map.put("source", "首页-" + nodeObject.getName());
            } else if (AdLabelHelper.isVideoNode(nodeObject)) {
                map.put("source", "视频-" + nodeObject.getName());
            }
            map.put("topicid", listContObject.getContId());
            EventTracker.onEventMap("573", map);
        }
        // Marking read and recording the click both run before ContentJumper.open, using the
        // content id and the item as bound.
        ReadMarkHistory.markRead(listContObject.getContId());
        EventTracker.recordClick(listContObject);
        ContentJumper.open(listContObject);
    }
}
