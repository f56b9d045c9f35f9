/*
 * Fills a user row from a UserInfo. An optional text view is hidden when its text is empty, the
 * avatar keeps its space when there is no picture, and the follow button is bound with the page
 * name. The row container carries the UserInfo as its tag; the click handler reads it back to open
 * that user's home page and ignores fast repeat taps.
 */
package cn.daltefen.paper.ui.home.search.content.user.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

/** One user row of a user list: avatar, name, label, intro and a follow button. */
public class SearchContentUserViewHolder extends RecyclerView.ViewHolder {
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public TextView userImage;
    public TextView userIntro;
    public PengPaiHaoCommonUserOrderView userOrder;
    public LinearLayout userContainer;
    public View oneLine;

    public SearchContentUserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the user; the divider under the row is left out for the last row. The page name tags
     * the follow button for the follow log.
     */
    public void bindData(UserInfo info, String keyword, String pageName, boolean isLast, String nodeId) {
        // layoutContainerClick casts this tag back, so it is set on every bind; a recycled row
        // then opens its current user, not the previous one.
        userContainer.setTag(info);
        if (!TextUtils.isEmpty(info.getPic())) {
            userIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(info.getPic(), userIcon, ImageLoader.avatarOptions());
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space in the row; the VIP badge below
            // is handled the same way.
            userIcon.setVisibility(View.INVISIBLE);
        }
        userIconVip.setVisibility(PaperCheckUtils.isVip(info) ? View.VISIBLE : View.INVISIBLE);
        // The label is shown only when getUserLable is non-empty; otherwise its view is removed
        // from the layout with GONE.
        if (TextUtils.isEmpty(info.getUserLable())) {
            userImage.setVisibility(View.GONE);
        } else {
            userImage.setVisibility(View.VISIBLE);
            userImage.setText(info.getUserLable());
        }
        // Name and intro are set even when hidden, so a recycled row never keeps old text.
        userName.setVisibility(TextUtils.isEmpty(info.getName()) ? View.GONE : View.VISIBLE);
        userName.setText(info.getName());
        userIntro.setVisibility(TextUtils.isEmpty(info.getDesc()) ? View.GONE : View.VISIBLE);
        userIntro.setText(info.getDesc());
        userOrder.bindOrderState(info, pageName);
        // e.g. in a list of three rows, rows 0 and 1 show the divider and row 2 does not.
        oneLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    public void layoutContainerClick(View v) {
        // A tap that ClickFilter judges too fast for this view id is ignored.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // The cast relies on bindData having set the UserInfo tag on this view.
        PageRouter.openUserHome((UserInfo) v.getTag());
    }
}
