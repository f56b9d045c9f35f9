/*
 * Drives the dislike flow on a card through three sibling panels: the card, the "doing" tag picker
 * and the "done" panel. They are shown for dislike states 0, 1 and 2 of the item. A dislike button
 * sets state 1 and cross-fades from card to doing, while cancel sets state 0 and fades back.
 * Tapping a tag posts a MediaRequest on EventBus with onTagSubmitted as its callback; that
 * callback fades from doing to done, and the tap also reports the choice. bindDislike must run
 * before any click, because the handlers read the contObject it stores.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.bean.EventTracking;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecTag;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DislikeViewHelper {

    public ImageView smallCardDislike;// 小卡的“踩”按钮
    public LinearLayout doingLayout;
    public View cardLayout;
    public ImageView bigCardDislike;// 大卡的“踩”按钮
    public ViewGroup itemLayout;
    public TagFlowLayout tagFlowLayout;
    public LinearLayout doneLayout;

    protected View cancelView;// “取消”按钮

    /**
     * Set on each bind and read by every click handler. It stays null until the first bindDislike
     * call.
     */
    private ListContObject contObject;

    public DislikeViewHelper(View itemView) {
        bindViews(itemView);
        // card_layout is optional. Without it the first child of item_layout is used, because
        // DislikeViewInflater appends the dislike panel after the children that are already there.
        if (cardLayout == null) {
            cardLayout = itemLayout.getChildAt(0);
        }
    }

    /**
     * “踩”点击
     */
    public void onDislikeClick(View v) {
        // CallGuard, keyed by the view id, lets repeated taps return here without changing state.
        if (CallGuard.isRepeatedCall(v.getId())) return;
        // The state is stored on the item, so when a scrolled-away card is rebound, bindDislike
        // shows the doing panel again.
        contObject.setDislikeState(1);
        expandDoing();
        //埋点
        AnalyticsHelper.trackEvent("");
    }

    /**
     * 取消（撤销”踩“）点击
     */
    public void onCancelClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;
        contObject.setDislikeState(0);
        collapseDoing();
        //埋点
        AnalyticsHelper.trackEvent("");

    }

    protected void checkRecType(View v) {
        if (TextUtils.isEmpty(contObject.getRecType())) {
        }
    }

    /**
     * 绑定
     */
    protected boolean bindDislike(ListContObject item, RecyclerView.ViewHolder holder) {
        this.contObject = item;
        //有无tag
        boolean hasRecTags = hasRecTags(item);
        // Both buttons hide when there are no tags, because the doing panel would have nothing to
        // choose.
        smallCardDislike.setVisibility(hasRecTags ? View.VISIBLE : View.GONE);
        bigCardDislike.setVisibility(hasRecTags ? View.VISIBLE : View.GONE);
        //tag表
        if (hasRecTags) {
            // Copying the tags gives the adapter and the click listener one shared snapshot to
            // index into.
            ArrayList<RecTag> recTags = new ArrayList<>(item.getRecTags());
            // flow_layout
            tagFlowLayout.setAdapter(new TagAdapter<RecTag>(recTags) {
                @Override
                public View getView(FlowLayout parent, int position, RecTag recTag) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.dislike_tag_layout, parent, false);
                    tv.setText(recTag.getTag());
                    return tv;
                }
            });
            // The lambda captures this holder, and onTagClick reads its adapter position at the
            // moment of the tap.
            tagFlowLayout.setOnTagClickListener((view, position, parent) ->
                    onTagClick(recTags, holder, view, position, parent)
            );
        }
        //踩的状态变化
        switch (item.getDislikeState()) {
            // A state other than 0, 1 or 2 leaves the visibilities as an earlier bind of this
            // recycled holder set them.
            case 0:
                cardLayout.setVisibility(View.VISIBLE);
                doingLayout.setVisibility(View.GONE);
                doneLayout.setVisibility(View.GONE);
                break;
            case 1:
                cardLayout.setVisibility(View.GONE);
                doingLayout.setVisibility(View.VISIBLE);
                doneLayout.setVisibility(View.GONE);
                break;
            case 2:
                cardLayout.setVisibility(View.GONE);
                doingLayout.setVisibility(View.GONE);
                doneLayout.setVisibility(View.VISIBLE);
                break;
        }
        return hasRecTags;
    }


    /**
    * 事件监听：选中标签
    */
    private boolean onTagClick(ArrayList<RecTag> tags, RecyclerView.ViewHolder holder, View view, int position, FlowLayout parent) {
        // On a repeated tap it returns false and neither posts a request nor reports anything.
        if (CallGuard.isRepeatedCall(view.getId())) return false;
        RecTag recTag = tags.get(position);
        // The request carries the current adapter position, the tag's value and operation type,
        // and onTagSubmitted as the callback for whoever handles it.
        MediaRequest mediaRequest = new MediaRequest(holder.getAdapterPosition(), contObject, this::onTagSubmitted, recTag.getValue(), recTag.getOperType());
        EventBus.getDefault().post(mediaRequest);
        //埋点
        EventTracking eventTracking = contObject.getEventTracking();
        String eventPosition = "";
        if (eventTracking != null) eventPosition = eventTracking.getPosition();
        String recTagTag = recTag.getTag();
        HashMap<String, String> mapInfo = new HashMap();
        String type = "";
        // For example, tag type 3 at position "5" gives "3_5", and an item without tracking gives
        // "3_".
        type = recTag.getType() + "_" + eventPosition;
        String title = "";
        mapInfo.put("type", type);

        if (recTagTag.contains("")) {
            if (contObject.getNodeInfo() != null && contObject.getNodeInfo().getName() != null)
                title = contObject.getNodeInfo().getName();
        } else if (recTagTag.contains("")) {
            if (contObject.getNodeInfo() != null && contObject.getNodeInfo().getAuthorInfo() != null)
                title = contObject.getNodeInfo().getAuthorInfo().getSname();
        }
        mapInfo.put("detail", title);
        AnalyticsHelper.trackEventWithMap("", mapInfo);

        // The dislike report is built from a clone of contObject, with its object info rewritten
        // for the tag that was picked.
        ListContObject item = contObject.clone();
        String type2 = "";
        if (recTagTag.contains("")) {
            type2 = "node";

            // If the node id is null, the object info stays as cloned, but type2 is still "node".
            if (item.getNodeInfo() != null && item.getNodeInfo().getNodeId() != null) {
                item.getObjectInfo().setObject_id(item.getNodeInfo().getNodeId());
                item.getObjectInfo().setObject_type("column");
                item.getObjectInfo().setObject_sub_type("news");

            }
        } else if (recTagTag.contains("") && item.getNodeInfo() != null && item.getNodeInfo().getAuthorInfo() != null) {
            UserInfo userInfo = item.getNodeInfo().getAuthorInfo();
            item.getObjectInfo().setObject_id(userInfo.getUserId());
            item.getObjectInfo().setObject_type("user");
            // The user type picks the object sub-type and type2 together. Any unmatched user type
            // falls back to "sparker".
            if (PaperCheckUtils.isUserTypeZero(userInfo)) {
                item.getObjectInfo().setObject_sub_type("sparker");
                type2 = "sparker";
            } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
                item.getObjectInfo().setObject_sub_type("media");
                type2 = "media";
            } else if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
                item.getObjectInfo().setObject_sub_type("");
                type2 = "";
            } else {
                item.getObjectInfo().setObject_sub_type("sparker");
                type2 = "sparker";
            }
        } else {
            type2 = "news";
        }
        LogEvents.reportDislike(item, type2);
        return true;
    }

    /**
     * The result is ignored, so any completion of the request plays the doing-to-done animation.
     */
    private void onTagSubmitted(Object result) throws Exception {
        showDoneState();
    }

    /**
     * 有无可能的推荐因素
     */
    protected boolean hasRecTags(ListContObject item) {
        ArrayList<RecTag> recTags = item.getRecTags();
        return recTags != null && !recTags.isEmpty();
    }

    /**
     * 展开“踩”区块动画
     */
    protected void expandDoing() {
        // The card fades out over 300 ms, and the height change starts 200 ms after the call.
        crossFade(cardLayout, doingLayout, 300, 200);
    }

    /**
     * 合拢“踩”区块动画
     */
    protected void collapseDoing() {
        crossFade(doingLayout, cardLayout, 200, 100);
    }

    /**
     * 显示已选（提交成功）状态
     */
    protected void showDoneState() {
        crossFade(doingLayout, doneLayout, 200, 100);

    }

    /**
     * “踩”区块高度改变动画
     */
    protected void animateHeightChange(final View from, final View to) {
        // The target is measured at the current panel's width with unbounded height, giving its
        // natural height even while it is GONE. For example, 120 px down to 80 px.
        to.measure(View.MeasureSpec.makeMeasureSpec(from.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = to.getMeasuredHeight();


        ValueAnimator valueAnimator = ValueAnimator.ofInt(from.getHeight(), targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(500);

        // The same params object is changed on every frame and set again through
        // updateLayoutHeight to trigger a new layout.
        final ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
        valueAnimator.addUpdateListener(animation -> updateLayoutHeight(params, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                to.setVisibility(View.VISIBLE);
                from.setVisibility(View.GONE);
                // Going back to WRAP_CONTENT lets the row resize naturally after the fixed heights
                // used while animating.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        valueAnimator.start();
    }

    private void updateLayoutHeight(ViewGroup.LayoutParams params, ValueAnimator animation) {
        params.height = (int) animation.getAnimatedValue();
        itemLayout.setLayoutParams(params);
    }

    /**
     * The fade starts at once, and the 500 ms height animation starts heightAnimDelay ms later.
     * Both end by hiding v1 and showing v2.
     */
    protected void crossFade(View v1, View v2, int fadeOutDuration, int heightAnimDelay) {
        /*实现前后两个view渐隐渐现，中间高度伸缩变化的动画*/
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnim.setInterpolator(new android.view.animation.DecelerateInterpolator());
        fadeOutAnim.setDuration(fadeOutDuration);
        fadeOutAnim.addUpdateListener(anim -> updateAlpha(v1, anim));
        fadeOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v1.setVisibility(View.GONE);
                // Alpha is restored, so the panel appears fully opaque the next time it becomes
                // visible.
                v1.setAlpha(1f); // 恢复透明度
                v2.setVisibility(View.VISIBLE);
            }
        });
        fadeOutAnim.start();

        // 延迟播放高度动画
        RxCacheUtils.postDelayedMillis(heightAnimDelay, () -> animateHeightBack(v1, v2));
    }

    private static void updateAlpha(View v1, ValueAnimator anim) {
        float alpha = (float) anim.getAnimatedValue();
        v1.setAlpha(alpha);
    }

    private void animateHeightBack(View v1, View v2) {
        final View finalView1 = v1;
        final View finalView2 = v2;

        animateHeightChange(finalView1, finalView2);
    }

    /**
     * 绑定视图对象
     */
    public void bindViews(View itemView) {
        // cancelView and itemLayout are used without null checks, so every layout using this
        // helper must contain them. The two dislike buttons are optional.
        doneLayout = (LinearLayout) itemView.findViewById(R.id.dislike_done);// “已踩”区块
        tagFlowLayout = itemView.findViewById(R.id.dislike_tag_flow);// flow_layout
        doingLayout = itemView.findViewById(R.id.dislike_doing);// “踩”区块

        smallCardDislike = itemView.findViewById(R.id.small_card_dislike);// 小卡的“踩”按钮
        bigCardDislike = itemView.findViewById(R.id.big_card_dislike);// 大卡的“踩”按钮
        itemLayout = itemView.findViewById(R.id.item_layout);
        cardLayout = itemView.findViewById(R.id.card_layout);// 卡片视图
        cancelView = itemView.findViewById(R.id.dislike_cancel);// “取消”按钮
        if (smallCardDislike != null) {
            smallCardDislike.setOnClickListener(this::onSmallDislikeClick);
        }
        if (bigCardDislike != null) {
            bigCardDislike.setOnClickListener(this::onBigDislikeClick);
        }
        cancelView.setOnClickListener(this::onCancelButtonClick);
    }

    private void onSmallDislikeClick(View it) {
        onDislikeClick(it);
    }

    private void onBigDislikeClick(View it) {
        onDislikeClick(it);
    }

    private void onCancelButtonClick(View it) {
        onCancelClick(it);
    }

    /** Binds the dislike views to the item; true when the item has dislike tags. */
    public boolean shouldHide(ListContObject item, RecyclerView.ViewHolder holder) {
        // Same as bindDislike. It returns true when the item has tags, which is when the caller
        // hides its label.
        return bindDislike(item, holder);
    }
}
