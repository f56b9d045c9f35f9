/*
 * Supplies ViewPager pages and matching tab views for the child cards of a content list. Each
 * child's card mode string picks a layout and a card holder that binds the node and child. Modes
 * 107 to 110 have their own layouts, and any other mode falls back to the today-news layout with
 * TodayEntryHolder. Pages are inflated when the pager asks for them and removed when destroyed,
 * with the view itself serving as the page key. Tab views use the same mode switch to pick an icon
 * and a label.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.MorningCardHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.QualityCardHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.TodayCardHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.TodayEntryHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.cards.WonderfulCommentHolder;

import java.util.ArrayList;

public class AggregationBannerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private NodeObject node;
    /**
     * Child list of the object given to the constructor; the page count and every position lookup
     * use it.
     */
    private ArrayList<ListContObject> items;

    public AggregationBannerAdapter(Context context,
                                    NodeObject node,
                                    ListContObject listContObject) {
        this.context = context;
        this.node = node;
        this.inflater = LayoutInflater.from(context);
        this.items = listContObject.getChildList();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view as its key, so the key can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view and holder are made on each instantiation; nothing is cached between calls.
        View childView = createItemView(position, container);
        container.addView(childView);
        return childView;
    }

    //根据位置创建view
    private View createItemView(final int position, ViewGroup container) {
        ListContObject listCont = items.get(position);
        String cm = listCont.getCardMode();
        View childView;
        // Matching uses exact string values; a mode outside the four listed falls to the default
        // branch.
        switch (cm) {
            case "107":
                //今日热闻
                childView = inflater.inflate(R.layout.today_news_bottom_view, container, false);
                new TodayCardHolder(childView).bindData(node, listCont);
                break;

            case "108":
                //早晚报
                childView = inflater.inflate(R.layout.morning_evening_bottom_view, container, false);
                new MorningCardHolder(childView).bindData(node, listCont);
                break;

            case "109":
                //质量维权曝光台
                childView = inflater.inflate(R.layout.quality_report_bottom_view, container, false);
                // Unlike the holders for modes 107 and 108, this one and the comment card's holder
                // are also given the context.
                new QualityCardHolder(childView).bindData(node, listCont, context);
                break;

            case "110":
                //热门评论
                childView = inflater.inflate(R.layout.wonderful_comment_bottom_view, container, false);
                new WonderfulCommentHolder(childView).bindData(node, listCont, context);
                break;

            default:
                //节目单
                childView = inflater.inflate(R.layout.today_news_bottom_view, container, false);
                new TodayEntryHolder(childView).bindData(node, listCont);
                break;
        }
        return childView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view it added.
        return view == object;
    }

    //tab样式
    public View createTabView(int position) {
        // Inflated with no parent, as the view becomes a tab's custom view; the root's layout
        // parameters from XML are therefore not applied.
        View view = inflater.inflate(R.layout.aggregation_tab_layout, null);
        ImageView imageView = view.findViewById(R.id.aggregation_image);
        TextView textView = view.findViewById(R.id.aggregation_name);
        String cm = items.get(position).getCardMode();
        // Uses the same mode values as createItemView, so each tab's icon and label match the page
        // at the same position.
        switch (cm) {
            case "107":
                //热榜
                imageView.setImageResource(R.drawable.selector_today);
                textView.setText(R.string.today_hottest);
                break;

            case "108":
                //早晚报
                imageView.setImageResource(R.drawable.selector_morning);
                textView.setText(R.string.morning_evening);
                break;

            case "109":
                //质量维权曝光台
                imageView.setImageResource(R.drawable.selector_quality);
                textView.setText(R.string.consumption_rights_protection);
                break;

            case "110":
                //热门评论
                imageView.setImageResource(R.drawable.selector_comment);
                textView.setText(R.string.wonderful_comment);
                break;

            default:
                //节目单
                imageView.setImageResource(R.drawable.selector_inventory);
                textView.setText(R.string.inventory);
                break;
        }
        return view;
    }
}
