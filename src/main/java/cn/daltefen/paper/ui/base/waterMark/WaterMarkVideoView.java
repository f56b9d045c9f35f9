/*
 * Water mark that, while its video panel shows, switches that panel's label between the video size
 * on a mobile connection and the plain value otherwise. It listens for network changes through
 * PaperApp while attached and refreshes the label on attach, on each bind and on mobile or wifi
 * connect. Subclasses pick big or small style, which chooses the text and the live icon.
 */
package cn.daltefen.paper.ui.base.waterMark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.ConnectivityUtils;

import com.blankj.utilcode.util.StringUtils;

public abstract class WaterMarkVideoView extends BaseWaterMarkView implements NetStateListener {

    public WaterMarkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMarkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration depends on the video panel being visible at attach time; removal checks
        // visibility again at detach.
        if (isVideoMarkVisible()) {
            PaperApp.addNetChangeListener(this);
        }
        refreshVideoSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isVideoMarkVisible()) {
            PaperApp.removeNetChangeListener(this);
        }
    }

    @Override
    public void setWaterMark(WaterMark mark) {
        // The refresh must follow binding, since showMark has just set the plain text and decided
        // whether the video panel shows.
        super.setWaterMark(mark);
        refreshVideoSize();
    }

    @Override
    public boolean shouldRefreshOnNet() {
        return isVideoMarkVisible() && ConnectivityUtils.isMobile();
    }

    @Override
    public void onNetAllDisconnect() {
    }

    @Override
    public void onMobileConnect() {
        refreshVideoSize();
    }

    @Override
    public void onWifiConnect() {
        refreshVideoSize();
    }

    private void refreshVideoSize() {
        // Needs a visible video panel, a bound mark and a non-empty video size; otherwise the text
        // set by showMark stays.
        if (!isVideoMarkVisible() || mark == null || TextUtils.isEmpty(mark.getVideoSize())) {
            return;
        }
        String videoSize = ConnectivityUtils.isMobile() ?
                mark.getVideoSize() : mark.getValue();
        videoTxt.setText(videoSize);
    }

    private boolean isVideoMarkVisible() {
        return videoMark.getVisibility() == View.VISIBLE;
    }

    protected abstract boolean isBigStyle();

    @Override
    protected String getMarkText(WaterMark mark) {
        // Big style prefers the big picture text when it is non-empty, else the base value.
        if (isBigStyle() && !StringUtils.isEmpty(mark.getBigPicValue())) {
            return mark.getBigPicValue();
        }
        return super.getMarkText(mark);
    }

    @Override
    protected int getIconLiving() {
        return isBigStyle() ? R.drawable.icon_tag_live_big : super.getIconLiving();
    }
}
