/*
 * Binds one row of the recommended-user list, which holds one or two user cards side by side. bind
 * fills card 1 from the first UserInfo and card 2 from the second when present. It sets every
 * visibility in both branches of each check, so a recycled holder keeps nothing from its previous
 * row. Each card's avatar and name carry the UserInfo as a view tag, and the click handlers read
 * that tag to open the user's home page. Each card's follow control is given a listener that
 * reports an analytics event.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanEmptyRecAttentionUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class PengyouquanAttentionItemViewHolder extends RecyclerView.ViewHolder {
	public ViewGroup cardLayout1;
	public ImageView cardImg1;
	public ImageView cardVip1;
	public TextView cardName1;
	public TextView cardDesc1;
	public PengYouQuanEmptyRecAttentionUserOrderView userOrder1;

	public ViewGroup cardLayout2;
	public ImageView cardImg2;
	public ImageView cardVip2;
	public TextView cardName2;
	public TextView cardDesc2;
	public PengYouQuanEmptyRecAttentionUserOrderView userOrder2;

	public PengyouquanAttentionItemViewHolder(View view) {
		super(view);
		bindViews(view);
	}

	/**
	 * Shared by all four click handlers. A call that CallGuard reports as repeated for the same
	 * view id is ignored; otherwise the UserInfo that bind stored in the view's tag is opened.
	 */
	public void onItemClick(View view) {
		if (CallGuard.isRepeatedCall(view.getId())) {
			return;
		}
		PageRouter.openUserHome((UserInfo) view.getTag());
	}

	/**
	 * Expects at least one user in the row: get(0) throws IndexOutOfBoundsException on an empty
	 * list, and buildItems puts one or two users in every row.
	 */
	public void bind(ListContObject listContObject) {
		ArrayList<UserInfo> userList = listContObject.getUserList();
		UserInfo userInfo1 = userList.get(0);

		cardImg1.setTag(userInfo1);
		cardName1.setTag(userInfo1);

		ImageLoader.getInstance().loadUrl(userInfo1.getPic(), cardImg1, ImageLoader.userAvatarOptions());
		if (TextUtils.isEmpty(userInfo1.getSname())) {
		}
		String sname1 = userInfo1.getSname();
		cardName1.setText(sname1);
		// Authenticated users show the badge and their personal description. The description is
		// hidden with INVISIBLE when empty, so the card keeps its height. Other users get a
		// formatted praise and fans line instead.
		if (PaperCheckUtils.isAuthenticated(userInfo1)) {
			cardVip1.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(userInfo1.getPerDesc())) {
				cardDesc1.setText(userInfo1.getPerDesc());
				cardDesc1.setVisibility(View.VISIBLE);
			} else {
				cardDesc1.setVisibility(View.INVISIBLE);
			}
		} else {
			cardVip1.setVisibility(View.INVISIBLE);

			cardDesc1.setVisibility(View.VISIBLE);
			cardDesc1.setText(itemView.getContext().getString(R.string.praise_fans, userInfo1.getPraiseNum(), userInfo1.getFansNum()));
		}

		// The follow control is removed from layout entirely for users whose isSpecial value
		// PaperCheckUtils.isOne accepts.
		boolean isOne1 = PaperCheckUtils.isOne(userInfo1.getIsSpecial());
		userOrder1.setVisibility(isOne1 ? View.GONE : View.VISIBLE);
		userOrder1.setOrderState(userInfo1);
		userOrder1.setPageType(11);
		userOrder1.setOnCardOrderListener(cardOrder -> trackEmptyAttentionCard(cardOrder));
		// With a lone user, card 2 is made INVISIBLE rather than GONE, so it still takes its space
		// in the layout.
		if (userList.size() > 1) {
			cardLayout2.setVisibility(View.VISIBLE);
			UserInfo userInfo2 = userList.get(1);

			cardImg2.setTag(userInfo2);
			cardName2.setTag(userInfo2);

			ImageLoader.getInstance().loadUrl(userInfo2.getPic(), cardImg2, ImageLoader.userAvatarOptions());
			cardVip2.setVisibility(PaperCheckUtils.isAuthenticated(userInfo2) ? View.VISIBLE : View.INVISIBLE);
			if (TextUtils.isEmpty(userInfo2.getSname())) {
			}
			String sname2 = userInfo2.getSname();
			cardName2.setText(sname2);
			if (PaperCheckUtils.isAuthenticated(userInfo2)) {
				cardVip2.setVisibility(View.VISIBLE);

				if (!TextUtils.isEmpty(userInfo2.getPerDesc())) {
					cardDesc2.setText(userInfo2.getPerDesc());
					cardDesc2.setVisibility(View.VISIBLE);
				} else {
					cardDesc2.setVisibility(View.INVISIBLE);
				}
			} else {
				cardVip2.setVisibility(View.INVISIBLE);

				cardDesc2.setVisibility(View.VISIBLE);
				cardDesc2.setText(itemView.getContext().getString(R.string.praise_fans, userInfo2.getPraiseNum(), userInfo2.getFansNum()));
			}

			boolean isOne2 = PaperCheckUtils.isOne(userInfo2.getIsSpecial());
			userOrder2.setVisibility(isOne2 ? View.GONE : View.VISIBLE);
			userOrder2.setOrderState(userInfo2);
			userOrder2.setPageType(11);
			userOrder2.setOnCardOrderListener(cardOrder -> trackEmptyAttention(cardOrder));
		} else {
			cardLayout2.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Both trackers send the same event id and description, whichever card fired.
	 */
	private static void trackEmptyAttentionCard(final boolean cardOrder) {
		AnalyticsHelper.trackEventWithDesc("375", "关注为空-推荐列表");
	}

	private static void trackEmptyAttention(final boolean attention) {
		AnalyticsHelper.trackEventWithDesc("375", "关注为空-推荐列表");
	}

	/**
	 * Called once from the constructor; the lookups must come before bind, which writes to every
	 * one of these fields.
	 */
	public void bindViews(View view) {
		cardLayout1 = (ViewGroup) view.findViewById(R.id.card_layout_1);
		cardImg1 = (ImageView) view.findViewById(R.id.card_img_1);
		cardVip1 = (ImageView) view.findViewById(R.id.card_vip_1);
		cardName1 = (TextView) view.findViewById(R.id.card_name_1);
		cardDesc1 = (TextView) view.findViewById(R.id.card_desc_1);
		userOrder1 = (PengYouQuanEmptyRecAttentionUserOrderView) view.findViewById(R.id.user_order_1);
		cardLayout2 = (ViewGroup) view.findViewById(R.id.card_layout_2);
		cardImg2 = (ImageView) view.findViewById(R.id.card_img_2);
		cardVip2 = (ImageView) view.findViewById(R.id.card_vip_2);
		cardName2 = (TextView) view.findViewById(R.id.card_name_2);
		cardDesc2 = (TextView) view.findViewById(R.id.card_desc_2);
		userOrder2 = (PengYouQuanEmptyRecAttentionUserOrderView) view.findViewById(R.id.user_order_2);

		// All four handlers route to onItemClick, which reads the clicked view's own tag, so the
		// image and the name of a card open the same user.
		cardImg1.setOnClickListener(view1 -> onCardImgClick1(view1));
		cardName1.setOnClickListener(view1 -> onCardNameClick1(view1));
		cardImg2.setOnClickListener(view1 -> onCardImgClick2(view1));
		cardName2.setOnClickListener(view1 -> onCardNameClick2(view1));
	}

	private void onCardImgClick1(View view) {
		onItemClick(view);
	}

	private void onCardNameClick1(View view) {
		onItemClick(view);
	}

	private void onCardImgClick2(View view) {
		onItemClick(view);
	}

	void onCardNameClick2(View view) {
		onItemClick(view);
	}
}
