/*
 * Draws one course card and keeps it in step with purchase and login state. bindWithSource fills
 * the cover, texts, label tag and price, and shows at most one of the two action buttons, based on
 * the CourseInfo and the purchase key in UserStateManager. Later, onKeyChanged and onLoginChanged
 * rewrite those views and the CourseInfo itself when the state changes for this card. The holder
 * is registered with UserStateManager only between onAttached and onDetached. Each click logs an
 * event and opens the course, passing the page name given at construction and a tag derived from
 * it.
 */
package cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class AudioBoutiqueViewHolder extends RecyclerView.ViewHolder implements ViewHolderStatusLayout.StatusCallback, UserStateObserver {
	@BindView(R.id.cover_img)
	ImageView coverImg;
	@BindView(R.id.title_view)
	TextView titleView;
	@BindView(R.id.summary_view)
	TextView summaryView;
	@BindView(R.id.update_view)
	TextView updateView;
	@BindView(R.id.tag_view)
	TextView tagView;
	@BindView(R.id.money_view)
	TextView moneyView;
	@BindView(R.id.button_free)
	TextView buttonFree;
	@BindView(R.id.button_listen)
	TextView buttonListen;
	@BindView(R.id.card_status_layout)
	ViewHolderStatusLayout cardStatusLayout;

	// 当前页面名称
	private String pageName; // 漫游精品首页 课程详情页_更多推荐 已购内容页_为您推荐 购买成功页_为您推荐
	/**
	 * Item from the latest bind; null before the first bind, which onKeyChanged checks before
	 * comparing course ids.
	 */
	CourseInfo courseInfo;

	/**
	 * 统计来源标识, 如 483、487
	 */
	private String sourceTag;

	public AudioBoutiqueViewHolder(View itemView, String pageName) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// Makes the status layout report to this holder, which implements its callback.
		cardStatusLayout.setCallback(this);

		this.pageName = pageName;
	}

	public void bind(CourseInfo item) {
		bindWithSource(item, null);
	}

	public void bindWithSource(CourseInfo item, String sourceTag) {
		Context context = this.itemView.getContext();
		courseInfo = item;
		this.sourceTag = sourceTag;

		ImageOptions options = ImageLoader.defaultOptions();
		// Loads the cover with the default image options.
		ImageLoader.getInstance().display(item.getPic(), coverImg, options);

		titleView.setText(item.getTitle());
		summaryView.setText(item.getSummary());
		updateView.setText(item.getUpdateCountDesc());

		String courseTag = item.getLabel();
		// A null or empty label hides the tag. A two-character label keeps the short background,
		// and one of three or more characters gets the long background.
		boolean showLongTag = !TextUtils.isEmpty(courseTag) && courseTag.length() > 2;
		tagView.setVisibility(TextUtils.isEmpty(courseTag)?View.GONE : View.VISIBLE);
		tagView.setText(courseTag);
		tagView.setBackgroundResource(showLongTag ? R.drawable.ic_paper_boutique_tag_long_bg : R.drawable.ic_paper_boutique_tag_bg);

		boolean isFreeCard = CardAdUtil.isFree(item);
		// Purchase state comes from the UserStateManager key for this course id, not from fields
		// on the item.
		boolean isBought = UserStateManager.getInstance().isKeyActive(item.getCourseId());

		String money = item.getPriceDesc();
		boolean hasPrice = !TextUtils.isEmpty(money);
		// Visibility follows only whether priceDesc is empty, even when the bought text replaces
		// it below.
		moneyView.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
		// Bought shows the bought string; a free card shows priceDesc as it is; otherwise
		// priceDesc is formatted into the price-with-unit string.
		if (isBought) {
			moneyView.setText(context.getString(R.string.course_bought));
		} else {
			if (isFreeCard) {
				moneyView.setText(money);
			} else {
				moneyView.setText(context.getString(R.string.price_unit_tag, money));
			}
		}

		String buttonTitle = item.getPaymentStatusDesc();
		boolean hasTitle = !TextUtils.isEmpty(buttonTitle);
		// With a non-empty title, an unbought paid course shows only the free-trial button, while
		// a bought or free course shows only the listen button. An empty title hides both, and
		// both buttons carry the same text.
		buttonFree.setVisibility(!hasTitle || isBought || isFreeCard ? View.GONE : View.VISIBLE);
		buttonFree.setText(buttonTitle);
		// Because && binds tighter than ||, this reads !hasTitle || (!isBought && !isFreeCard),
		// which is the exact complement of the free button's visible case.
		buttonListen.setVisibility(!hasTitle || !isBought && !isFreeCard ? View.GONE : View.VISIBLE);
		buttonListen.setText(buttonTitle);
	}

	@OnClick
	public void clickFree(View view) {
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("click_item", "免费试听");
		EventTracker.onEvent("471", "", hashMap);
		// Both buttons pass true as the second argument and a tag from getPageTag; the free-trial
		// button asks for the trial tag.
		PageRouter.openCourse(courseInfo, true, pageName, getPageTag(false));
	}

	@OnClick
	public void clickListen(View view) {
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("click_item", "收听全部");
		EventTracker.onEvent("471", "", hashMap);
		PageRouter.openCourse(courseInfo, true, pageName, getPageTag(true));
	}

	@OnClick
	public void clickItem(View view) {
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<>();
		// A source tag of "487" or "483" logs the recommendation label under that same id; any
		// other tag, or none, logs the plain card label under 471.
		if (!StringUtils.isEmpty(sourceTag)) {
			switch (sourceTag) {
				case "487":
					hashMap.put("click_item", "为您推荐_课程卡片");
					EventTracker.onEvent("487", "", hashMap);
					break;
				case "483":
					hashMap.put("click_item", "为您推荐_课程卡片");
					EventTracker.onEvent("483", "", hashMap);
					break;
				default:
					hashMap.put("click_item", "课程卡片");
					EventTracker.onEvent("471", "", hashMap);
					break;
			}
		} else {
			hashMap.put("click_item", "课程卡片");
			EventTracker.onEvent("471", "", hashMap);
		}
		// A card tap passes false and an empty tag, unlike the two buttons.
		PageRouter.openCourse(courseInfo, false, pageName, "");
	}

	@Override
	public void onKeyChanged(String itemId, boolean isInit, boolean purchased) {
		// Ignores updates for other courses and any update that arrives before the first bind.
		if (courseInfo == null || !TextUtils.equals(courseInfo.getCourseId(), itemId)) {
			return;
		}
		// The CourseInfo is updated along with the views, so rebinding the same object later reads
		// the new price text and payment status.
		if(purchased) {
			courseInfo.setPriceDesc(PaperApp.appContext.getString(R.string.course_bought));
			courseInfo.setPaymentStatus("2");
			buttonListen.setText(PaperApp.appContext.getString(R.string.course_listen_all));
			buttonListen.setVisibility(View.VISIBLE);
			buttonFree.setVisibility(View.GONE);
		} else {
			courseInfo.setPriceDesc(courseInfo.getPrice());
			courseInfo.setPaymentStatus("1");
			buttonFree.setText(PaperApp.appContext.getString(R.string.course_free_trail));
			buttonFree.setVisibility(View.VISIBLE);
			buttonListen.setVisibility(View.GONE);
		}
		moneyView.setVisibility(View.VISIBLE);
		// The money view is always shown here, with the raw priceDesc and no unit formatting.
		moneyView.setText(courseInfo.getPriceDesc());
	}

	@Override
	public void onLoginChanged(boolean loginState) {
		// Only a logout is handled; a login changes nothing on the card.
		if (loginState) {
			return;
		}
		CourseInfo data = courseInfo;
		// On logout a free card gets back its price and status "1", its listen button gets the
		// free-trial text, and the price is shown formatted with the unit.
		if (CardAdUtil.isFreeCard(data)) {
			data.setPriceDesc(data.getPrice());
			data.setPaymentStatus("1");
			buttonListen.setText(PaperApp.appContext.getString(R.string.course_free_trail));
			buttonListen.setVisibility(View.VISIBLE);
			buttonFree.setVisibility(View.GONE);
			moneyView.setVisibility(View.VISIBLE);
			moneyView.setText(PaperApp.appContext.getString(R.string.price_unit_tag, data.getPriceDesc()));
		}
	}

	@Override
	public void onAttached() {
		// Paired with onDetached, so detached or recycled cards stop receiving updates.
		UserStateManager.getInstance().addListener(this);
	}

	@Override
	public void onDetached() {
		UserStateManager.getInstance().removeListener(this);
	}

	/**
	 * Maps the page name and button to the tag passed when opening a course. For example, the
	 * details-page name with isListenAll true gives "详情页-更多推荐-收听全部", and any name outside the four
	 * known ones gives "其他".
	 */
	private String getPageTag(boolean isListenAll) {
		if (TextUtils.equals(pageName, "漫游精品首页")) {
			return isListenAll ? "漫游精选首页-收听全部" : "漫游精选首页-免费试听";
		}
		if (TextUtils.equals(pageName, "课程详情页_更多推荐")) {
			return isListenAll ? "详情页-更多推荐-收听全部" : "详情页-更多推荐-免费试听";
		}
		if (TextUtils.equals(pageName, "已购内容页_为您推荐")) {
			return isListenAll ? "已购内容页-推荐-收听全部" : "已购内容页-推荐-免费试听";
		}
		if (TextUtils.equals(pageName, "购买成功页_为您推荐")) {
			return isListenAll ? "购买成功页_推荐-收听全部" : "购买成功页_推荐-免费试听";
		}
		return "其他";
	}
}
