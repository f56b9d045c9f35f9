/*
 * Fills the user header of a feed card from the UserInfo in a ListContObject: the avatar,
 * verification icon, name, optional label, a description or time line, and the follow controls.
 * bindUser is the list entry point and passes forShare false to bindUserInfo. Share mode loads the
 * avatar another way, drops the time prefix for verified users, skips the flexible name width and
 * hides both follow views. The caller must assign the public view fields before any bind, and
 * nothing changes when the object has no UserInfo.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

/**
 * 朋友圈用户信息 binder
 */
public class PengyouquanUserInfoBinder {

    /**
     * Assigned from outside; a bind with a UserInfo writes to every one of these except container,
     * so none of those may be null then.
     */
    public ViewGroup container;
    public ImageView avatar;
    public ImageView authIcon;
    public TextView nameText;
    public TextView userLabel;
    public TextView infoText;
    public PengPaiHaoCardUserOrderView orderView;
    public TextView orderStateText;

    public void bindUser(ListContObject contObject, boolean showOrderView, boolean showTime) {
        bindUserInfo(contObject, showOrderView, showTime, false);
    }

    public void bindUserInfo(ListContObject contObject, boolean showOrderView, boolean showTime, boolean forShare) {
        UserInfo userInfo = contObject.getUserInfo();
        if (userInfo != null) {
            if (forShare) {
                // Share mode loads the avatar through ImageViewUtils with the true flag, while
                // list mode uses the shared ImageLoader with head options.
                ImageViewUtils.loadImage(avatar, userInfo.getPic(), true);
            } else {
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), avatar, ImageLoader.headOptions());
            }
            String time = forShare ? contObject.getPubTimeForShare() : contObject.getPubTime();
            if (showTime) {
                // A verified user gets a description line: in lists it is
                // R.string.time_and_perdesc formatted with the time and description, in share mode
                // the bare description. An unverified user sees only the time, whatever showTime
                // is.
                if (PaperCheckUtils.isAuthenticated(userInfo)) {
                    authIcon.setVisibility(View.VISIBLE);
                    String perDesc = forShare ? userInfo.getPerDesc()
                            : PaperApp.appContext.getString(R.string.time_and_perdesc, time, userInfo.getPerDesc());
                    infoText.setText(perDesc);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's slot in the layout.
                    authIcon.setVisibility(View.INVISIBLE);
                    infoText.setText(time);
                }
            } else {
                // Without showTime the rule is the same, except that a verified user's line is
                // always the description alone.
                if (PaperCheckUtils.isAuthenticated(userInfo)) {
                    authIcon.setVisibility(View.VISIBLE);
                    infoText.setText(userInfo.getPerDesc());
                } else {
                    authIcon.setVisibility(View.INVISIBLE);
                    infoText.setText(time);
                }
            }
            // Width 0 with weight 1 limits the name to the space left in its LinearLayout row.
            // This is set again on every list bind because the pre-draw listener below may have
            // switched it to wrap_content for the previous item.
            if (!forShare) {
                ((LinearLayout.LayoutParams) nameText.getLayoutParams()).width = 0;
                ((LinearLayout.LayoutParams) nameText.getLayoutParams()).weight = 1;
            }

            nameText.setText(userInfo.getSname());
            if (!TextUtils.isEmpty(userInfo.getUserLable())) {
                userLabel.setVisibility(View.VISIBLE);
                userLabel.setText(userInfo.getUserLable());
                // Once the name has been measured, a name that is not ellipsized goes back to
                // wrap_content with weight 0, so it takes only its own width. Returning true lets
                // the frame draw.
                nameText.getViewTreeObserver().addOnPreDrawListener(
                        new cn.daltefen.paper.lib.display.LineCountListener(nameText, new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (!ViewDialogUtils.isEllipsized(nameText)) {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.weight = 0;
                                    nameText.setLayoutParams(layoutParams);
                                }
                                return true;
                            }
                        }));
            } else {
                userLabel.setVisibility(View.GONE);
            }

            // showOrderView binds the full follow control with the literal source "366"; otherwise
            // only its follow state is refreshed.
            if (showOrderView) {
                orderView.bindOrder(userInfo, contObject, "366");
            } else {
                orderView.setOrderState(userInfo);
            }

            // The current user's own card shows orderStateText in place of the follow control.
            if (PaperCheckUtils.isCurrentUser(userInfo)) {
                orderView.setVisibility(View.GONE);
                orderStateText.setVisibility(View.VISIBLE);
            } else {
                orderView.setVisibility(View.VISIBLE);
                orderStateText.setVisibility(View.GONE);
            }

            // This must stay after the current-user branch, because in share mode it overrides
            // that choice and hides both views.
            if (forShare) {
                orderView.setVisibility(View.GONE);
                orderStateText.setVisibility(View.GONE);
            }
        }
    }
}
