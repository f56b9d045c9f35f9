/*
 * Feed card that shows a web page at an aspect ratio taken from the bound data and keeps a
 * placeholder visible until the page reports a successful load. Either bind method sizes the
 * LinkWebView, starts the load and registers the card for the next load result. It also sends ad
 * links from page script to ContentJumper and turns close clicks into a WebCardClickEvent on the
 * EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.network.response.body.EpidemicBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.app.App;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.WebCardClickEvent;

import java.util.ArrayList;

import cn.daltefen.paper.lib.analytics.Analytics;
import org.greenrobot.eventbus.EventBus;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.click.ClickUtil;

public class WebCardView extends FrameLayout implements LinkWebView.LoadStateListener {

    public interface OnChildClickListener {

        void onChildClick(View view);
    }

    private FrameLayout container;
    private LinkWebView webView;
    private View hintView;

    /**
     * Feed position sent with WebCardClickEvent; both bind methods set it.
     */
    private int position;

    /**
     * Only bindStreamBody sets this, so after bindEpidemicBody a click posts the body from an
     * earlier stream bind, or null.
     */
    private StreamBody streamBody;

    OnChildClickListener childClickListener;

    public WebCardView(@NonNull Context context) {
        this(context, null);
    }

    public WebCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_web_card, this, false));
        bindViews(this);
    }

    /**
     * Null lists, sent for app-scheme links and downloads, are skipped; only a list from page
     * script opens ad links and notifies the child listener with the web view.
     */
    private void handleAdClick(ArrayList<String> adClickUrl) {
        if (adClickUrl != null) {
            ContentJumper.openAdLinks(adClickUrl);
            if (childClickListener != null) {
                childClickListener.onChildClick(webView);
            }
        }
    }

    private void onMoreClick() {
        onCardClick(webView);
    }

    private void handleAdClickStream(ArrayList<String> adClickUrl) {
        if (adClickUrl != null) {
            ContentJumper.openAdLinks(adClickUrl);
            if (childClickListener != null) {
                childClickListener.onChildClick(webView);
            }
        }
    }

    private void onMoreClickStream() {
        onCardClick(webView);
    }

    protected void bindViews(View view) {
        container = view.findViewById(R.id.web_card_container);
        webView = view.findViewById(R.id.link_web_view);
        hintView = view.findViewById(R.id.web_card_placeholder);
    }

    public void onCardClick(View view) {
        // Repeated taps within ClickUtil's interval for this view id are dropped before the event
        // is posted and tracked.
        if (ClickUtil.isFastClick(view.getId())) return;
        EventBus.getDefault().post(new WebCardClickEvent(position, streamBody));
        Analytics.trackEvent("588");
    }

    public void bindEpidemicBody(EpidemicBody epidemicBody, int position) {
        if (epidemicBody == null) {
            setVisibility(GONE);
            return;
        }
        int picHeight = epidemicBody.getPicHeight();
        // A missing body or a height of zero or less hides the whole card.
        if (picHeight <= 0) {
            setVisibility(GONE);
            return;
        }
        this.position = position;
        setVisibility(VISIBLE);
        container.setVisibility(VISIBLE);
        hintView.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        // Width is fixed at 690 and the height comes from the body: with picHeight 345 the ratio
        // resource is formatted with 690 and 345.
        layoutParams.dimensionRatio = getResources().getString(R.string.dimension_ratio, String.valueOf(690), String.valueOf(picHeight));
        webView.setLayoutParams(layoutParams);
        webView.setLinkUrl(epidemicBody.getLink());
        // Registered after setLinkUrl because the real load is posted, so the listener is in place
        // for that page's finish. It is still added when the link is empty, and in that case it
        // waits for the next finish of any page.
        webView.addLoadStateListener(this);
        webView.setAdClickListener(this::handleAdClick);
        webView.setOnMoreClickListener(this::onMoreClick);
    }

    @Override
    public void onPageLoaded() {
        hintView.setVisibility(GONE);
    }

    /**
     * Leaves the placeholder showing when the page reported an error.
     */
    @Override
    public void onPageError() {
    }

    public void bindStreamBody(StreamBody body, int position) {
        streamBody = body;
        this.position = position;
        // The card is made visible before the height check, which may hide it again.
        setVisibility(VISIBLE);
        container.setVisibility(VISIBLE);
        hintView.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        String picHeightStr = body.getPicHeight();
        // Heights arrive as strings and are not checked for being positive; only an empty height
        // hides the card.
        if (TextUtils.isEmpty(picHeightStr)) {
            setVisibility(GONE);
            return;
        }
        String picWidthStr = body.getPicWidth();
        // An empty or "0" width is replaced by 690, so width "0" with height "300" formats the
        // ratio with 690 and 300.
        boolean picWidthAble = TextUtils.isEmpty(picWidthStr) || TextUtils.equals("0", picWidthStr);
        if (picWidthAble) {
            picWidthStr = String.valueOf(690);
        }
        layoutParams.dimensionRatio = App.get().getString(R.string.dimension_ratio, picWidthStr, picHeightStr);
        webView.setLayoutParams(layoutParams);
        webView.setStreamBody(body);
        webView.addLoadStateListener(this);
        webView.setAdClickListener(this::handleAdClickStream);
        webView.setOnMoreClickListener(this::onMoreClickStream);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }
}
