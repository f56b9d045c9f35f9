/*
 * Supplies banner pages for MineShoppingInfo entries. Each page is inflated from one item layout,
 * bound through an ItemHolder stored as the root view's tag, and recycled after destroyItem. Image
 * and card clicks share onItemClick, which records the item's position field through
 * AnalyticsHelper and then routes by target type: in-app for "1", and through
 * PageRouter.openAdWithFallback for "2", using the source and alertType given to the constructor.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.MineShoppingInfo;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerMineGoodGoodsPagerAdapter extends LoopPagerAdapter {
  public static final String TAG = BannerMineGoodGoodsPagerAdapter.class.getSimpleName();

  private final LayoutInflater inflater;
  private final Context context;
  /**
   * Holds views removed by destroyItem, which instantiateItem reuses first-in-first-out; each
   * still carries its ItemHolder tag.
   */
  private final ArrayList<View> recycledViews = new ArrayList<>();
  protected ArrayList<MineShoppingInfo> items;
  protected String source;
  protected String alertType;

  public BannerMineGoodGoodsPagerAdapter(
      Context context,
      ArrayList<MineShoppingInfo> items,
      String source,
      String alertType
  ) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = items;
    this.source = source;
    this.alertType = alertType;
  }

  @Override
  public int getCount() {
    // The layout wraps this adapter in LoopPagerAdapterWrapper, so this count is the real number
    // of items.
    return items.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    View view = (View) object;
    container.removeView(view);
    recycledViews.add(view);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = null;
    ItemHolder holder;
    // A reused view skips inflation and view lookups; its holder comes back from the root view's
    // tag, which the ItemHolder constructor set.
    if (!recycledViews.isEmpty()) {
      view = recycledViews.remove(0);
    }

    if (view == null) {
      view = createItemView(container);
      holder = new ItemHolder(view);
    } else {
      holder = (ItemHolder) view.getTag();
    }
    bindItem(holder, position);
    container.addView(view);
    return view;
  }

  private View createItemView(ViewGroup container) {
    return inflater.inflate(R.layout.item_mine_good_goods_banner_item_view, container, false);
  }

  private void bindItem(ItemHolder holder, final int position) {
    // A position at or past the item count leaves the view unbound instead of throwing.
    if (position >= items.size()) return;
    holder.bind(context, items.get(position), position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * The root view's tag holds this holder, while the image and card tags hold the bound
   * MineShoppingInfo. onItemClick reads the latter, so the two must not be swapped.
   */
  public class ItemHolder {
    public ImageView image;
    public TextView title;
    public TextView summary;
    public LinearLayout card;

    public ItemHolder(View view) {
      view.setTag(this);
      bindViews(view);
    }

    public void bind(Context context, MineShoppingInfo info, int position) {
      // Tagging both clickable views with the item lets the shared click handler find what was
      // tapped without knowing the position.
      card.setTag(info);
      image.setTag(info);
      ImageLoader.getInstance().loadUrl(info.getImageUrl(), image, ImageLoader.fitCenterOptions());

      String infoTitle = info.getName();
      String infoSummary = info.getDes();
      // Only a non-empty name or description is written to its text view.
      if (!TextUtils.isEmpty(infoTitle)) {
        title.setText(infoTitle);
      }
      if (!TextUtils.isEmpty(infoSummary)) {
        summary.setText(infoSummary);
      }
    }


    public void onItemClick(View view) {
      // Returns early when CallGuard.isRepeatedCall reports this view id.
      if (CallGuard.isRepeatedCall(view.getId())) {
        return;
      }
      MineShoppingInfo content = (MineShoppingInfo) view.getTag();
      String position = content.getPosition();
      HashMap<String, String> map = new HashMap<>();
      // A missing position is sent as an empty value instead of null.
      map.put("position", StringUtils.isEmpty(position) ? "" : position);
      AnalyticsHelper.trackEventWithMap("", map);

      String targetType = content.getTargetType();
      String targetUrl = content.getUrl();
      // Type "1" opens targetUrl as an AdInfo click with supportApp "1". Type "2" passes targetUrl
      // and source to openAdWithFallback and sets the mini-program alert flag only when alertType
      // is "2". Any other type does nothing after the analytics event.
      if (StringUtils.equals(targetType, "1")) {
        // 商品类型 应用内跳转
        AdInfo info = new AdInfo();
        info.setClick(targetUrl);
        info.setSupportApp("1");
        PageRouter.openAdClick(info);
      } else if (StringUtils.equals(targetType, "2")) {
        // 商品类型 小程序跳转
        AdInfo info = new AdInfo();
        if (StringUtils.equals(alertType, "2")) {
          info.setShowMiniProgramAlert("1");
        }
        PageRouter.openAdWithFallback(info, source, targetUrl, true);
      }
    }

    public void bindViews(View view) {
      image = view.findViewById(R.id.good_goods_image);
      title = view.findViewById(R.id.good_goods_title);
      summary = view.findViewById(R.id.good_goods_summary);
      card = view.findViewById(R.id.card_layout);
      // Both listeners use this holder's onItemClick, so a tap on either the image or the card
      // follows the same route.
      image.setOnClickListener(this::onItemClick);
      card.setOnClickListener(this::onItemClick);
    }
  }
}
