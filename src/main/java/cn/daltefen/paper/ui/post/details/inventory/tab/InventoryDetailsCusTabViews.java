/*
 * Builds one custom tab view per inventory entry, showing the entry's 1-based position, its name
 * and its author's name. All tabs are made the same height. Every view is created on the first
 * getTabView call and cached in tabViews, and later calls return the cached view for the position.
 * Each tab is measured at a fixed 150dp width, and every content container is then set to the
 * tallest measured height.
 */
package cn.daltefen.paper.ui.post.details.inventory.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class InventoryDetailsCusTabViews {

    LayoutInflater inflater;
    Context context;
    /**
     * The list is held by reference, not copied. Entries added after the first getTabView call get
     * no tab, because the cache is not rebuilt while it is non-empty.
     */
    ArrayList<ListContObject> items;
    /**
     * Cache indexed in the same order as items; empty until the first getTabView call.
     */
    ArrayList<View> tabViews;

    public InventoryDetailsCusTabViews(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        tabViews = new ArrayList<>();
    }

    // 第n个Tab的view
    public View getTabView(int position) {
        // Building only while the cache is empty makes the first call build every tab. With an
        // empty items list nothing is cached, so every call tries again and get(position) throws
        // IndexOutOfBoundsException.
        if (tabViews.isEmpty()) {// 初始化标签和布局，并设置最大高度
            int maxHeight = 0;
            // 初始化集合标和布局
            for (int i = 0; i < items.size(); i++) {
                ListContObject object = items.get(i);
                //获取自定义好的布局
                View tabView = inflater.inflate(R.layout.item_inventory_details_custom_tabview, null);
                //获取布局上的控件
                ViewHolder tabHolder = new ViewHolder(tabView);
                //设置数据
                tabHolder.tabPos.setText(String.valueOf(i + 1));
                tabHolder.inventoryTitle.setText(object.getName());
                // When an entry has no user info, userName keeps whatever text the layout
                // declares.
                UserInfo userInfo = object.getUserInfo();
                if (userInfo != null) {
                    tabHolder.userName.setText(userInfo.getSname());
                }
                tabHolder.line.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);//0的line不显示

                //设置轮询标签
                tabView.setTag(tabHolder);

                //获取布局固定宽150dp，高不固定，先执行measure方法
                tabView.measure(
                        View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(150), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                //获取到布局中内容主体container的测量高度
                int h = tabHolder.contentContainer.getMeasuredHeight();
                //刷新标记高度数值
                maxHeight = Math.max(maxHeight, h);
                System.out.println(h);
                tabViews.add(tabView);
            }
            //轮询视图，并设置高度
            for (int j = 0; j < tabViews.size(); j++) {
                View tabView = tabViews.get(j);
                // The holder stored as the tag in the first loop gives access to each content
                // container without another lookup.
                ViewHolder holder = (ViewHolder) tabView.getTag();
                ViewGroup.LayoutParams layoutParams = holder.contentContainer.getLayoutParams();
                // Every container gets the tallest measured height. For containers measuring 120,
                // 180 and 150 px, all three become 180, so shorter tabs are padded to line up.
                layoutParams.height = maxHeight;
                holder.contentContainer.setLayoutParams(layoutParams);
            }
        }
        // position must be from 0 to items.size() - 1; otherwise get throws.
        return tabViews.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.content_container)
        LinearLayout contentContainer;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tab_pos)
        TextView tabPos;
        @BindView(R.id.inventory_title)
        TextView inventoryTitle;
        @BindView(R.id.user_name)
        TextView userName;

        ViewHolder(View v) {
            // ButterKnife.bind fills the annotated fields through
            // InventoryDetailsCusTabViews$ViewHolder_ViewBinding, so a layout without one of these
            // ids throws here.
            ButterKnife.bind(this, v);
        }
    }
}
