/*
 * Supplies the aggregation pager: each child of the given ListContObject becomes one page and one
 * tab, and the child's card mode chooses which layout is inflated and which holder or presenter
 * binds it. Modes 107, 108, 109, 110 and 127 get their own pages and tabs, and every other mode
 * gets the crossword page and tab. Pages are created on demand and removed on destroy, and each
 * page view also serves as the pager's key object. The crossword tab view is remembered so that
 * hideCrosswordRedPoint can later hide its corner mark.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.widget.AggregationTabItem;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.card.CrosswordPresenter;
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.MorningCardHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.holder.InventoryBottomViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.TodayCardHolder;
import cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentPresenter;

public class AggregationBannerAdapter extends PagerAdapter {
  private final ArrayList<ListContObject> childList;
  private final Context context;
  private final NodeObject node;
  private final LayoutInflater inflater;

  public AggregationBannerAdapter(Context context, NodeObject node,
      ListContObject listContObject) {
    this.context = context;
    this.node = node;
    this.inflater = LayoutInflater.from(context);
    // getCount, the page factory and the tab factory all index into this list, so tab i and page i
    // describe the same child.
    childList = listContObject.getChildList();

  }

  /**
   * Set whenever a crossword tab is built; if several children fall to the crossword case, the
   * last one built is kept.
   */
  private AggregationTabItem crosswordTabItem;
  private String redPointFlag;

  @Override
  public int getCount() {
    return childList.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // instantiateItem returns the page view as its key, so a view matches only its own page.
    return view == object;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = createItemView(position, container);
    container.addView(view);
    return view;
  }

  private View createItemView(int position, ViewGroup container) {
    ListContObject childContObject = childList.get(position);
    switch (childContObject.getCardMode()) {
      case "107":
        View todayNewsView =
            inflater.inflate(R.layout.today_news_bottom_view, container, false);

        new TodayCardHolder(todayNewsView).bind(node, childContObject);
        return todayNewsView;
      case "108":
        View morningEveningView =
            inflater.inflate(R.layout.morning_evening_bottom_view, container, false);

        new MorningCardHolder(morningEveningView).bind(node, childContObject);
        return morningEveningView;
      case "109":
        View fuWuPaiView =
            inflater.inflate(R.layout.fu_wu_pai_bottom_view, container, false);
        new FuWuPaiPresenter(fuWuPaiView).bind(node, childContObject, context);
        return fuWuPaiView;
      case "110":
        View wonderfulCommentView =
            inflater.inflate(R.layout.wonderful_comment_bottom_view, container, false);
        new WonderfulCommentPresenter(wonderfulCommentView)
            .bind(node, childContObject, context);
        return wonderfulCommentView;
      case "127":
        // Mode 127 reuses the layout from mode 107 but binds it with InventoryBottomViewHolder.
        View myListView =
            inflater.inflate(R.layout.today_news_bottom_view, container, false);
        new InventoryBottomViewHolder(myListView).bind(node, childContObject);
        return myListView;
      default:
        View crosswordView =
            inflater.inflate(R.layout.crossword_bottom_view, container, false);
        // The crossword presenter is the only page binding that receives this adapter.
        new CrosswordPresenter(crosswordView).bind(node, childContObject, this);
        return crosswordView;
    }
  }

  public void hideCrosswordRedPoint(){
    // Does nothing until createTabView has built a crossword tab.
    if(crosswordTabItem !=null){
      crosswordTabItem.setCornerMarkVisible(false);
    }
  }


  public View createTabView(int position) {
    // Inflated with no parent; the layout's root must be an AggregationTabItem or the cast fails.
    AggregationTabItem tabView = (AggregationTabItem)inflater.inflate(R.layout.aggregation_tab_layout,null);

    switch (childList.get(position).getCardMode()) {
      case "107":
        tabView.setTitleAndIcon(R.string.today_hottest,R.drawable.selector_today);
        break;
      case "108":
        tabView.setTitleAndIcon(R.string.morning_evening,R.drawable.selector_morning);
        break;
      case "109":
        tabView.setTitleAndIcon(R.string.bottom_bar_fwp,R.drawable.selector_fwp);
        break;
      case "110":
        tabView.setTitleAndIcon(R.string.wonderful_comment,R.drawable.selector_comment);
        break;
      case "127":
        tabView.setTitleAndIcon(R.string.inventory,R.drawable.selector_inventory);
        break;
      default:
        crosswordTabItem = tabView;
        tabView.setTitleAndIcon(R.string.crossword,R.drawable.selector_crossword);
        redPointFlag =  childList.get(position).getShowRedPoint();
        // The corner mark shows only when the flag is exactly "1"; TextUtils.equals treats a null
        // flag as unequal, so null hides it.
        tabView.setCornerMarkVisible(TextUtils.equals(redPointFlag, "1"));
        break;
    }
    return tabView;
  }

  @Override
  public void destroyItem(
      @NonNull ViewGroup container, int position, @NonNull Object object) {
    // Removes the view that instantiateItem added, using the view passed back as the key.
    container.removeView((View) object);
  }


}
