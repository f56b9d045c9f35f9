/*
 * Bottom row of four share buttons whose taps all go to onShareClick. That method debounces by
 * view id, logs an analytics event and posts a ProgressHolder carrying a numeric share type on the
 * default EventBus. refreshShareVisibility enables or disables the two wechat buttons depending on
 * whether the checked package is installed. Calling it again re-reads the installed state.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ProgressHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MEPaperBottomShareViewHolder extends RecyclerView.ViewHolder {

    public ImageView share_ext_to_sina;
    public ImageView share_ext_to_wechat_moments;
    public ImageView share_ext_to_wechat_friends;
    public ImageView share_ext_qr_code;

    public MEPaperBottomShareViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void refreshShareVisibility() {
        // Both buttons depend on one package check, so they are always enabled or disabled
        // together.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ShareDialogs.disableView(share_ext_to_wechat_moments);
            ShareDialogs.disableView(share_ext_to_wechat_friends);
        } else {
            ShareDialogs.enableView(share_ext_to_wechat_moments);
            ShareDialogs.enableView(share_ext_to_wechat_friends);
        }
    }

    public void onShareClick(View v) {
        // The debounce key is the view id, so each of the four buttons is guarded separately.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", mapData);
        // Stays 0 when the id matches none of the four buttons; otherwise sina gives 1, moments 2,
        // friends 3 and the QR code 5, and 4 is never produced here.
        int shareType = 0;
        int id = v.getId();
        if (id == R.id.share_ext_to_sina) {
            shareType = 1;
        } else if (id == R.id.share_ext_to_wechat_moments) {
            shareType = 2;
        } else if (id == R.id.share_ext_to_wechat_friends) {
            shareType = 3;
        } else if (id == R.id.share_ext_qr_code) {
            shareType = 5;
        }
        EventBus.getDefault().post(new ProgressHolder(shareType));
    }

    /**
     * Must run before refreshShareVisibility, since it assigns the fields that method reads.
     */
    public void bindViews(View itemView) {
        share_ext_to_sina = itemView.findViewById(R.id.share_ext_to_sina);
        share_ext_to_wechat_moments = itemView.findViewById(R.id.share_ext_to_wechat_moments);
        share_ext_to_wechat_friends = itemView.findViewById(R.id.share_ext_to_wechat_friends);
        share_ext_qr_code = itemView.findViewById(R.id.share_ext_qr_code);

        share_ext_to_sina.setOnClickListener(this::onShareClick);
        share_ext_to_wechat_moments.setOnClickListener(this::onShareClick);
        share_ext_to_wechat_friends.setOnClickListener(this::onShareClick);
        share_ext_qr_code.setOnClickListener(this::onShareClick);
    }
}
