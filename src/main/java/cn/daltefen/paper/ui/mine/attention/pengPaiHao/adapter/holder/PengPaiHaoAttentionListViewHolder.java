/*
 * Shows one followed account in the attention list: avatar, VIP badge, name, label tag and a
 * follow control, with the description view always hidden. bind puts the UserInfo on the user
 * container's tag. The click handler takes the user from that tag to open the user's page, so a
 * row must be bound before a click can work. A change reported by the follow control posts a
 * RefreshEvent on the default EventBus for any listeners that need to reload.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao.adapter.holder;

import cn.daltefen.paper.R;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.RefreshEvent;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PengPaiHaoAttentionListViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.layout_container)
	ViewGroup mLayoutContainer;
	@BindView(R.id.user_container)
	ViewGroup mUserContainer;
	@BindView(R.id.user_icon)
	ImageView mUserIcon;

	@BindView(R.id.user_name)
	TextView mUserName;
	@BindView(R.id.user_order)
	PengPaiHaoCommonUserOrderView mUserOrder;

	@BindView(R.id.user_icon_vip)
	ImageView mUserIconVip;

	@BindView(R.id.attention_image)
	TextView mAttentionImage;

	@BindView(R.id.user_desc)
	TextView mUserDesc;

	public PengPaiHaoAttentionListViewHolder(View itemView) {
		super(itemView);
		// Fills the @BindView fields; every view used in bind comes from this call.
		ButterKnife.bind(this, itemView);
	}

	public void bind(UserInfo data) {
		// The click handler receives only the view, so the user is stored on it here.
		mUserContainer.setTag(data);
		ImageOptions options = ImageLoader.userIconOptions();
		ImageLoader.getInstance().load(data.getPic(), mUserIcon, options);
		if (PaperCheckUtils.isVip(data)) {
			mUserIconVip.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
			// the user is a VIP.
			mUserIconVip.setVisibility(View.INVISIBLE);
		}
		if (TextUtils.isEmpty(data.getSname())) {
			// A null or empty name removes the view from the layout instead of showing a blank
			// line.
			mUserName.setVisibility(View.GONE);
		} else {
			mUserName.setVisibility(View.VISIBLE);
			mUserName.setText(data.getSname());
		}
		mUserOrder.setOrderState(data);
		// The listener is set again on each bind because rows are recycled between users.
		mUserOrder.setOnCardOrderListener(PengPaiHaoAttentionListViewHolder::postEvent);

		if (StringUtils.isEmpty(data.getUserLable())) {
			mAttentionImage.setVisibility(View.GONE);
		} else {
			mAttentionImage.setVisibility(View.VISIBLE);
			mAttentionImage.setText(data.getUserLable());
		}
		// The description is hidden for every row, whatever the user data contains.
		mUserDesc.setVisibility(View.GONE);
	}

	/**
	 * isPass is not used; every report from the follow control posts the same event.
	 */
	private static void postEvent(boolean isPass) {
		EventBus.getDefault().post(new RefreshEvent());
	}

	@OnClick
	public void layoutContainerClick(View view) {
		// A repeat tap on the same id that ClickFilter counts as too fast does nothing.
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		ContentJumper.openUserPage((UserInfo) view.getTag());
	}
}
