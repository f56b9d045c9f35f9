/*
 * Wraps a LinkWebView in a card that sizes itself by an aspect ratio and shows a progress view
 * until the page finishes. bind loads a list item's link and bindEpidemic loads the link of an
 * epidemic body. Both hide the whole card when no usable height is given, and both register this
 * view as a one-shot page listener. Page ad clicks go to ContentJumper, and page close clicks
 * become a DeleteItemEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.webcard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.lib.text.StringUtil;
import cn.daltefen.network.response.body.EpidemicBody;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;

import com.calnolor.paper.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.DeleteItemEvent;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class WebCardView extends FrameLayout implements LinkWebView.PageFinishedListener {
    private LinkWebView webView;
    private View progressView;
    private FrameLayout container;
    private ListContObject contObject;
    /**
     * Adapter position passed in by the last bind call; it is sent with DeleteItemEvent.
     */
    private int position;
    ChildClickListener childClickListener;

    public WebCardView(@NonNull Context context) {
        this(context,null);
    }

    public WebCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without attaching so the root can be added explicitly; initViews then searches
        // this view's subtree.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_card_web, this,false);
        addView(itemView);
        initViews(this);
    }

    public void bindEpidemic(EpidemicBody contObject, int position) {
        if (contObject == null) {
            setVisibility(GONE);
            return;
        }
        // A zero or negative height hides the card before any view or load is touched; for this
        // kind the width is always 690.
        if (contObject.getPicHeight() <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.position = position;

        container.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        String width = "690";
        String height = contObject.getPicHeight() + "";
        // For example, a height of 345 formats "690" and "345" into the ratio resource, which
        // becomes dimensionRatio on the web view's constraint layout params.
        layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, width, height);
        webView.setLayoutParams(layoutParams);
        webView.loadHtml(contObject.getLink());
        // Added after the load starts. LinkWebView drops its listeners once a page finishes, so
        // each bind must add this again.
        webView.addPageFinishedListener(this);
        webView.setOnAdClickListener(this::handleEpidemicLinks);
        webView.setOnMoreClickListener(this::handleMoreClick);
    }

    /**
     * 绑定web卡片：按picWidth、picHeight设置宽高比并加载link
     *
     * @param contObject ListContObject类型
     * @param position   所在位置
     */
    public void bind(ListContObject contObject, int position) {
        this.contObject = contObject;
        this.position = position;
        container.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        String height = contObject.getPicHeight();
        // Only an empty height hides the card; the string is not checked to be a number here.
        if (StringUtil.isEmpty(height)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String width = contObject.getPicWidth();
        // An empty or "0" width falls back to 690; for example, width "0" and height "300" give a
        // ratio built from 690 and 300.
        if (StringUtil.isEmpty(width) || TextUtils.equals("0", width)) {
            width = "690";
        }
        layoutParams.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio, width, height);
        webView.setLayoutParams(layoutParams);
        webView.loadLink(contObject);
        webView.addPageFinishedListener(this);
        webView.setOnAdClickListener(this::handleAdLinks);
        webView.setOnMoreClickListener(this::handleAdMoreClick);
    }

    private void handleEpidemicLinks(ArrayList<String> sidList) {
        // A null list comes from native link or download opens that LinkWebView already handled;
        // only sids reported by the page are forwarded.
        if (sidList != null) {
            ContentJumper.handleWebClick(sidList);
            if (childClickListener != null) {
                childClickListener.onChildClick(webView);
            }
        }
    }

    private void handleMoreClick() {
        // A close from the page is handled as deleting this card.
        onCardClick(webView);
    }

    private void handleAdLinks(ArrayList<String> sidList) {
        if (sidList != null) {
            ContentJumper.handleWebClick(sidList);
            if (childClickListener != null) {
                childClickListener.onChildClick(webView);
            }
        }
    }

    private void handleAdMoreClick() {
        onCardClick(webView);
    }

    @Override
    public void onPageFinished() {
        progressView.setVisibility(GONE);
    }

    @Override
    public void onPageError() {
    }

    protected void initViews(View itemView) {
        container = itemView.findViewById(R.id.web_container);
        webView = itemView.findViewById(R.id.la_web);
        progressView = itemView.findViewById(R.id.la_web_p);
    }

    public void onCardClick(View view) {
        // Debounced by view id; for page closes, the id is the web view's.
        if (ClickUtils.isFastClick(view.getId())) return;

        // contObject is assigned only in bind, and bindEpidemic leaves it unchanged.
        EventBus.getDefault().post(new DeleteItemEvent(position, contObject));
        EventTracker.onEvent("588");
    }

    /**
     * Notified after ContentJumper handles the page's sids, with the web view as the child.
     */
    public void setOnChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface ChildClickListener {
        void onChildClick(View child);
    }
}
