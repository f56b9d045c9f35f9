/*
 * Binds the header row of the followed-channel feed. It shows the follow count or, while the
 * update setting is off and there are subscriptions to guide, a setting prompt in its place. A
 * header tap opens My Attention for logged-in users. If the prompt is showing, the tap also turns
 * the update setting on and hides the prompt shortly after, and every tap that passes the click
 * filter reports the click for the bound item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.login.LoginUtils;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.number.CardModeMapper;

public class MyAttentionChannelHeaderListViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup headerContainer;
    public TextView attendNumView;
    public View settingLayout;

    private CardExposureVerticalLayout exposureLayout;
    /**
     * The bound header item, kept so clicks can be reported after bindData.
     */
    private ListContObject contObject;

    public MyAttentionChannelHeaderListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void initViews(View rootView) {
        headerContainer = rootView.findViewById(R.id.my_attention_header_container);
        attendNumView = rootView.findViewById(R.id.attention_num);
        settingLayout = rootView.findViewById(R.id.layout_setting_update);
        exposureLayout = rootView.findViewById(R.id.card_exposure_layout);

        headerContainer.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        onHeaderClick(view);
    }

    public void bindData(ChannelContList contList, ListContObject contObject) {
        this.contObject = contObject;
        exposureLayout.setListContObject(contObject);
        attendNumView.setText(contList.getAttendCount());
        // 以下情况不用展示引导
        // 没有可更新的订阅时也不展示
        boolean hideGuide =
                AppSettings.isAttentionUpdateDefaultEnabled() || AppSettings.isAttentionUpdateEnabled()
                        || CardModeMapper.toInt(contList.getGuideAttendCount()) <= 0;
        // Example: with both settings off and a guide count of 3, hideGuide is false, so the
        // prompt shows and the count view is gone; a guide count of 0 hides the prompt.
        updateSettingVisibility(hideGuide);
        // A default-enabled setting is saved as enabled. hideGuide was already true in that case,
        // so doing this after the visibility update changes nothing on screen.
        if (AppSettings.isAttentionUpdateDefaultEnabled()) {
            AppSettings.setAttentionUpdateEnabled(true);
        }
    }

    public void onHeaderClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        if (LoginUtils.isLogin()) {
            PageRouter.openMyAttention();
        }
        // 开启选为更新
        if (settingLayout.getVisibility() == View.VISIBLE) {
            // Checks the prompt's visibility and not the settings, so the setting is turned on
            // only when the prompt was actually on screen.
            AppSettings.setAttentionUpdateEnabled(true);
            // The swap back to the count is posted on the view with a 300 ms delay and not done at
            // once.
            view.postDelayed(this::hideSettingDelayed, 300);
        }
        ChannelTracker.reportHeaderClick(contObject);
    }

    private void hideSettingDelayed() {
        updateSettingVisibility(true);
    }

    /**
     * 控制区域显隐
     *
     * @param hide          引导区域是否隐藏
     */
    private void updateSettingVisibility(boolean hide) {
        // The count and the prompt share one spot: exactly one of them is visible.
        attendNumView.setVisibility(hide ? View.VISIBLE : View.GONE);
        settingLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
