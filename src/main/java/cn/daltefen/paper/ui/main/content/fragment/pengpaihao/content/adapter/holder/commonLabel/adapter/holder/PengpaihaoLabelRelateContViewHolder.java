/*
 * Binds one child item of a group: its image, watermark, title and an author block with avatar,
 * verified badge, name and follow-state view. Clicks on the content open the item, and clicks on
 * the avatar or name open the author's home. bind stores the item and altTrack in fields for
 * onContClick, while onUserClick reads the author from the clicked view's tag. Listeners are set
 * once, from the constructor via bindViews.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonLabel.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.SizeUtils;

public class PengpaihaoLabelRelateContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureHorizontalLayout exposureLayout;
    public ViewGroup contLayout;
    public ImageView contImage;
    public BaseWaterMarkView waterMarkView;
    public TextView contTitle;
    public ViewGroup contUser;
    public ImageView userIcon;
    public ImageView userVipIcon;
    public TextView userName;
    public PengPaiHaoCardUserOrderView userOrderView;

    ListContObject cont;

    protected boolean altTrack;

    public PengpaihaoLabelRelateContViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(ListContObject cont, int position, boolean altTrack) {
        exposureLayout.setListContObject(cont);
        exposureLayout.setTag(cont);
        this.altTrack = altTrack;
        // Only the first row gets a leading 15dp; every row has a 10dp trailing gap. For example,
        // position 0 gives (15dp, 0, 10dp, 0) and position 3 gives (0, 0, 10dp, 0).
        if (position == 0) {
            exposureLayout.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(10), 0);
        } else {
            exposureLayout.setPadding(0, 0, SizeUtils.dp2px(10), 0);
        }
        this.cont = cont;
        ImageLoader.getInstance().loadUrl(cont.getPic(), contImage, ImageLoader.cropBannerOptions());
        WaterMark waterMark = cont.getWaterMark();
        boolean showWaterMark = waterMark != null;
        // INVISIBLE keeps the watermark's space. Data is set only when shown.
        waterMarkView.setVisibility(showWaterMark ? View.VISIBLE : View.INVISIBLE);
        if (showWaterMark) {
            waterMarkView.setWaterMark(waterMark);
        }
        boolean isNameEmpty = TextUtils.isEmpty(cont.getName());
        contTitle.setText(cont.getName());
        // INVISIBLE rather than GONE, so an empty title still occupies its height.
        contTitle.setVisibility(isNameEmpty ? View.INVISIBLE : View.VISIBLE);

        // 用户
        UserInfo authorInfo = cont.getAuthorInfo();
        // The author block and follow view are hidden for a null author and for special users. A
        // special user's data is still bound below.
        boolean isUserVisible = authorInfo != null && !PaperCheckUtils.isSpecialUser(authorInfo.getIsSpecial());
        contUser.setVisibility(isUserVisible ? View.VISIBLE : View.INVISIBLE);
        userOrderView.setVisibility(isUserVisible ? View.VISIBLE : View.INVISIBLE);
        // With a null author the avatar, name and tags are left untouched, keeping the values from
        // the previous bind under the hidden block.
        if (authorInfo != null) {
            ImageLoader.getInstance().loadUrl(authorInfo.getPic(), userIcon, ImageLoader.headOptions());
            if (PaperCheckUtils.isAuthenticated(authorInfo)) {
                userVipIcon.setVisibility(View.VISIBLE);
            } else {
                userVipIcon.setVisibility(View.INVISIBLE);
            }
            // A null or empty sname is shown as "".
            String name = TextUtils.isEmpty(authorInfo.getSname()) ? "" : authorInfo.getSname();
            userName.setText(name);
            // Both tags hold the same UserInfo, so onUserClick resolves the same author from
            // either view.
            userIcon.setTag(authorInfo);
            userName.setTag(authorInfo);
            userOrderView.setOrderState(authorInfo);
        }
    }

    public void onContClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId()))
            return;
        // altTrack picks between two analytics calls. The item is opened in both cases.
        if (altTrack) {
            AnalyticsHelper.trackChannelNameClick(cont);
        } else {
            AnalyticsHelper.trackChannelName(cont);
        }
        // 打开内容
        PageRouter.openListContent(cont);
    }

    public void onUserClick(View v) {
        // 跳用户
        if (CallGuard.isRepeatedCall(v.getId()))
            return;
        // The author is taken from the clicked view's tag set in bind, not from the stored item.
        PageRouter.openUserHome((UserInfo) v.getTag());
    }

    public void bindViews(View root) {
        // Called from the constructor, so these lookups and listeners are set once per holder, not
        // per bind.
        exposureLayout = root.findViewById(R.id.card_exposure_layout);
        contLayout = root.findViewById(R.id.cont_layout);
        contImage = root.findViewById(R.id.cont_img);
        waterMarkView = root.findViewById(R.id.card_water_mark);
        contTitle = root.findViewById(R.id.cont_title);
        userIcon = root.findViewById(R.id.user_icon);
        userVipIcon = root.findViewById(R.id.user_icon_vip);
        userName = root.findViewById(R.id.user_name);
        contUser = root.findViewById(R.id.cont_user);
        userOrderView = root.findViewById(R.id.user_order);
        contLayout.setOnClickListener(this::onContClick);
        userIcon.setOnClickListener(this::onUserClick);
        userName.setOnClickListener(this::onUserClick);
    }
}
