/*
 * A list row that shows a looping, auto-scrolling banner of a node's content items. bindBanner
 * configures the banner layout once per holder, then on each call stops the loop, installs a fresh
 * pager adapter over group.getContList(), and restarts it. The nested pager adapter reuses page
 * views through a pool and binds each page's image and its video, live or image-set overlays. Each
 * page's card image carries its item as a tag, which the click handler reads to choose where to
 * jump.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class SubjectBannerViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.banner_layout)
	public BannerSubjectLayout mBannerLayout;
	@BindView(R.id.card_top_margin)
	View mCardTopMargin;
	@BindView(R.id.card_bottom_margin)
	View mCardBottomMargin;
	@BindView(R.id.card_layout)
	LinearLayout mCardLayout;

	/**
	 * Guards the one-time banner setup, so rebinding a recycled row does not re-init the layout.
	 */
	boolean loaded;

	public SubjectBannerViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindBanner(NodeObject group, boolean isAd) {
		if (!loaded) {
			loaded = true;
			mBannerLayout.setLoopMs(3000);
			mBannerLayout.setLoopDuration(1500);
			// The banner is 5/12 of the screen width less 30dp. For a 1080px screen at density 3,
			// dp2px(30) is 90, so scale = 990/12f = 82.5 and height = (int) 412.5 = 412. The
			// subtraction is integer; the division is float.
			float scale = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 12f;
			int bannerHeight = (int) (5 * scale);
			mBannerLayout.init(itemView.getContext(), bannerHeight);
		}
		// The loop is stopped before the adapter is swapped and restarted afterwards, so it never
		// advances over a half-replaced adapter. The isAd argument is not read here.
		mBannerLayout.stopLoop();
		BannerSubjectPagerAdapter adapter = new BannerSubjectPagerAdapter(itemView.getContext(), group.getContList());
		mBannerLayout.setLoopData(adapter);
		mBannerLayout.startLoop();
	}

	public static class BannerSubjectPagerAdapter extends PagerAdapter  {

		public static final String TAG = BannerSubjectPagerAdapter.class.getSimpleName();

		/**
		 * Holds page views removed by destroyItem. instantiateItem takes from the front of this
		 * pool before inflating a new view.
		 */
		private ArrayList<View> recycledViews = new ArrayList<>();
		protected ArrayList<ListContObject> items;
		private LayoutInflater inflater;
		private Context context;

		public BannerSubjectPagerAdapter(Context context, ArrayList<ListContObject> items) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// instantiateItem returns the page view itself as the key, so identity comparison is
			// enough.
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			ListContObject item = items.get(position);
			return item.getName();
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// The removed view is kept for reuse rather than discarded.
			View itemView = (View) object;
			container.removeView(itemView);
			recycledViews.add(itemView);
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			// A recycled view already carries its ViewHolder as a tag, set in the ViewHolder
			// constructor, so only new views need a new holder.
			View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
			ViewHolder holder;
			if (view == null) {
				view = inflateItemView(container);
				holder = new ViewHolder(view);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			bindItem(holder, position);
			container.addView(view);

			return view;
		}

		private View inflateItemView(ViewGroup container) {
			return inflater.inflate(R.layout.item_subject_banner_item_view, container, false);
		}

		private void bindItem(ViewHolder holder, int position) {
			ListContObject listContObject = items.get(position);
			// The item is stored on the card image so the click handler can recover it without a
			// position.
			holder.mCardImage.setTag(listContObject);
			ImageOptions options = new ImageOptions()
					.diskCache(true)
					.animate(false)
					.memoryCache(true)
					.placeholder(R.drawable.image_default_pic)
					.error(R.drawable.image_default_pic);
			ImageLoader.getInstance().load(listContObject.getPic(), holder.mCardImage, options);

			// Both overlays are hidden first because a recycled view may still show the previous
			// item's overlay.
			holder.mVideoView.setVisibility(View.GONE);
			holder.mImageView.setVisibility(View.GONE);
			// An item with neither a duration nor a live type is treated as text-and-image. It
			// shows the count overlay only when its watermark marks an image set.
			if (TextUtils.isEmpty(listContObject.getDuration()) && TextUtils.isEmpty(listContObject.getLiveType())) {//图文
				if (AdUtils.isImageSet(listContObject.getWatermark())) {//图集
					holder.mImageView.setVisibility(View.VISIBLE);
					holder.mImageNum.setText(listContObject.getImageNum());
				}
			} else {//视频、直播
				holder.mVideoView.setVisibility(View.VISIBLE);
				// Live items show the red point and the "living" text, and recorded lives show the
				// record text without the point. Anything else with a duration shows that
				// duration.
				if (AdUtils.isLiving(listContObject.getLiveType())) {//正在直播
					holder.mVideoRedPoint.setVisibility(View.VISIBLE);
					holder.mVideoDesc.setVisibility(View.VISIBLE);
					holder.mVideoDesc.setText(context.getResources().getString(R.string.living));
				} else if (AdUtils.isLiveRecord(listContObject.getLiveType())) {//直播重播、点播
					holder.mVideoRedPoint.setVisibility(View.GONE);
					holder.mVideoDesc.setVisibility(View.VISIBLE);
					holder.mVideoDesc.setText(context.getResources().getString(R.string.living_record_simple));
				} else {
					holder.mVideoRedPoint.setVisibility(View.GONE);
					holder.mVideoDesc.setVisibility(View.VISIBLE);
					holder.mVideoDesc.setText(listContObject.getDuration());
				}
			}
		}

		/**
		 * Holds one banner page's views. It is stored as the page view's tag so a recycled view
		 * can find its holder again.
		 */
		class ViewHolder {
			@BindView(R.id.card_layout)
			ConstraintLayout mCardLayout;
			@BindView(R.id.card_image)
			ImageView mCardImage;
			@BindView(R.id.video_view)
			ViewGroup mVideoView;
			@BindView(R.id.video_red_point)
			ImageView mVideoRedPoint;
			@BindView(R.id.video_desc)
			TextView mVideoDesc;
			@BindView(R.id.image_view)
			ViewGroup mImageView;
			@BindView(R.id.image_num)
			TextView mImageNum;

			ViewHolder(View view) {
				// The tag is set before binding, so instantiateItem can recover the holder from
				// any view this constructor has seen.
				view.setTag(this);
				ButterKnife.bind(this, view);
			}

			@OnClick
			void onCardLayoutClick(View v) {
				if (!ClickUtils.isFastClick(v.getId())) {
					// The jump target is chosen in order: the float node if set, else the float
					// content, else the item itself.
					ListContObject listContObject = (ListContObject) v.getTag();
					if (listContObject.getFloatNode() != null) {
						ContentJumper.jump(listContObject.getFloatNode());
					} else if (listContObject.getFloatCont() != null) {
						ContentJumper.jump(listContObject.getFloatCont());
					} else {
						ContentJumper.jump(listContObject);
					}
				}
			}
		}
	}
}
