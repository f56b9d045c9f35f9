/*
 * Binds a large subject card: a cover image, an optional title with a line under it, and up to
 * three related-article rows in either a full-width or a half-width block. bindWithChildren saves
 * the node, the card and an optional sibling list, then picks the block and fills its rows; bind
 * is the same call with no sibling list. The constructor looks up every view once and sends clicks
 * on the subject container to onItemClick, which reads the state saved by the last bind to send
 * analytics and tracking reports. setContainerWidth sizes the inner container on its own, apart
 * from binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseBigSubjectItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * 容器
     */
    public View subjectContainer;
    /**
     * Inner child_container; only setContainerWidth uses it, and the null check there covers a
     * layout without it.
     */
    private ConstraintLayout container;

    /**
     * 专题图片
     */
    public ImageView subjectImg;
    /**
     * 专题标题
     */
    public SongYaTextView fullTitle;
    /**
     * 标题下边的线
     */
    public View fullLine;

    /**
     * 专题相关稿件1的容器
     */
    public FrameLayout fullText1Container;
    /**
     * 专题相关稿件1的文本
     */
    public TextView fullText1Fake;

    /**
     * Each row has a visible TextView and a Fake twin, and every bind writes the same title into
     * both.
     */
    public TextView fullText1;
    /**
     * 专题相关稿件2的容器
     */
    public FrameLayout fullText2Container;
    /**
     * 专题相关稿件2的文本
     */
    public TextView fullText2Fake;

    public TextView fullText2;
    public FrameLayout fullText3Container;
    public TextView fullText3Fake;

    public TextView fullText3;
    /**
     * 专题全宽栏目容器，有标题或相关稿件>2时显示
     */
    public FrameLayout subjectFullContainer;

    /**
     * 专题相关稿件1的容器
     */
    public FrameLayout halfText1Container;
    /**
     * 专题相关稿件1的文本
     */
    public TextView halfText1;

    public TextView halfText1Fake;
    /**
     * 专题相关稿件2的容器
     */
    public FrameLayout halfText2Container;
    /**
     * 专题相关稿件2的文本
     */
    public TextView halfText2;

    public TextView halfText2Fake;
    /**
     * 专题半宽栏目容器，无标题且相关稿件不足3个时显示
     */
    public FrameLayout subjectHalfContainer;
    /**
     * Node and card from the most recent bind, read later by onItemClick; protected so subclasses
     * can use them.
     */
    protected NodeObject node;
    protected ListContObject contObject;
    /**
     * Only its nullness is used: it picks the style label in the click event, and it is null when
     * bound through bind.
     */
    private ArrayList<ListContObject> childList;

    public BaseBigSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.child_container);
        subjectImg = itemView.findViewById(R.id.subject_img);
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
        // Only the subject container, not the whole item view, triggers onItemClick.
        subjectContainer.setOnClickListener(this::onItemClick);
    }

    /**
     * Passing null as the sibling list makes the click event report the single-card style.
     */
    public void bind(NodeObject node, ListContObject listContObject) {
        bindWithChildren(node, null, listContObject);
    }

    /**
     * The sibling list is kept only for the click event; the rows come from the card's own child
     * list.
     */
    public void bindWithChildren(NodeObject node, @Nullable ArrayList<ListContObject> listContObjectList, ListContObject listContObject) {
        this.node = node;
        this.contObject = listContObject;
        this.childList = listContObjectList;

        // 专题图片
        ImageLoader.getInstance().display(listContObject.getPic(),
                subjectImg, ImageLoader.getOptions());

        // The holder is recycled, so every row starts hidden; otherwise rows shown for an earlier
        // card with more children would stay on screen.
        fullText1Container.setVisibility(View.GONE);
        fullText2Container.setVisibility(View.GONE);
        fullText3Container.setVisibility(View.GONE);
        halfText1Container.setVisibility(View.GONE);
        halfText2Container.setVisibility(View.GONE);

        // 行1-专题标题
        String subjectTitle = listContObject.getName();
        // A null or empty name counts as no title, though that name is still written into
        // fullTitle.
        boolean hasSubject = !TextUtils.isEmpty(subjectTitle);
        fullTitle.setText(subjectTitle);

        // 行2-3-专题内稿件1-2
        ArrayList<ListContObject> children = listContObject.getChildList();
        boolean hasChildren = children != null && !children.isEmpty();
        // The full block is used when there is a title or at least three children, otherwise the
        // half block. For example, no title and two children give the half block with two rows; no
        // title and four children give the full block with three rows, and the fourth child is
        // never shown; a title and one child give the full block with one row.
        boolean full = hasSubject;
        if (hasChildren && children.size() >= 3) {
            full = true;
        }

        // The line under the title depends only on the title, while the two blocks are switched in
        // opposite ways by full.
        fullLine.setVisibility(hasSubject ? View.VISIBLE : View.GONE);
        subjectFullContainer.setVisibility(full ? View.VISIBLE : View.GONE);
        subjectHalfContainer.setVisibility(full ? View.GONE : View.VISIBLE);


        // 专题内稿件
        if (hasChildren) {
            int childrenSize = children.size();
            String title = children.get(0).getName();
            if (full) {
                fullText1Container.setVisibility(View.VISIBLE);
                fullText1.setText(title);
                fullText1Fake.setText(title);
            } else {
                halfText1Container.setVisibility(View.VISIBLE);
                halfText1.setText(title);
                halfText1Fake.setText(title);
            }

            if (childrenSize > 1) {
                title = children.get(1).getName();
                if (full) {
                    fullText2Container.setVisibility(View.VISIBLE);
                    fullText2.setText(title);
                    fullText2Fake.setText(title);
                } else {
                    halfText2Container.setVisibility(View.VISIBLE);
                    halfText2.setText(title);
                    halfText2Fake.setText(title);
                }
            }

            // A third child appears only in the full block, since the half block has no third row.
            if (childrenSize > 2) {
                title = children.get(2).getName();
                // 只有1-2才会显示在下面
                if (full) {
                    fullText3Container.setVisibility(View.VISIBLE);
                    fullText3.setText(title);
                    fullText3Fake.setText(title);
                }
            }
        }
    }

    /**
     * 点击事件
     *
     * @param v 被点击的视图
     */
    public void onItemClick(View v) {
        // If ClickFilter.isFastClick returns true for this view id, the click is dropped and no
        // event is sent.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // For a home node the card's source is changed before the tracking calls below receive
        // contObject, and event 427 records the card id and whether the card was bound alone or
        // with siblings.
        if (AdLabelHelper.isHomeNode(this.node)) {
            contObject.setSource("首页—要闻");
            HashMap<String, String> params = new HashMap<>();
            params.put("topicid", contObject.getContId());
            params.put("style", childList == null ? "大卡片" : "大卡片合集");
            Analytics.reportEventWithParams("427", params);
        }
        // For topic forwards, event 573 gets a source prefixed for home or video nodes; for any
        // other node the source is left out.
        if (AdLabelHelper.isForwardTopic(contObject.getForwordType())) {
            HashMap<String, String> params = new HashMap<>();
            if (AdLabelHelper.isHomeNode(this.node)) {
                params.put("source", "首页-" + this.node.getName());
            } else if (AdLabelHelper.isVideoNode(this.node)) {
                params.put("source", "视频-" + this.node.getName());
            }
            params.put("topicid", contObject.getContId());
            Analytics.reportEventWithParams("573", params);
        }
        // These three reports run on every click that passes the filter, whatever the node or
        // forward type.
        ChannelTracker.reportContClick(contObject);
        Analytics.reportContEvent(contObject);
        AnalyticsHelper.recordContClick(contObject);
    }

    /**
     * Sets the inner container to the given width minus 15dp; if 15dp converts to 45px, 1000
     * becomes 955.
     */
    public void setContainerWidth(int width) {
        if (container == null) return;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        int margins = DensityUtils.dpToPx(15.0F, container.getContext());
        params.width = width - margins;
        container.setLayoutParams(params);
    }

}
