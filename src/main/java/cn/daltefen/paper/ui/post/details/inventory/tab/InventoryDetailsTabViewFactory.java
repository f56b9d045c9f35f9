/*
 * Builds the custom tab views for a list of items, one per item, each showing its 1-based
 * position, the item's name and the owner's sname. All views are created on the first getTabView
 * call and measured at a fixed 150dp width. Every content container is then set to the tallest
 * measured height so the tabs line up, and later calls return the cached view. The list is read
 * only during that first build.
 */
package cn.daltefen.paper.ui.post.details.inventory.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class InventoryDetailsTabViewFactory {

    Context context;
    LayoutInflater inflater;
    ArrayList<ListContObject> contList;

    /**
     * Filled once by getTabView; index i holds the tab for contList item i.
     */
    ArrayList<View> tabViews;

    public InventoryDetailsTabViewFactory(Context context, ArrayList<ListContObject> contList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.contList = contList;
        tabViews=new ArrayList<>();
    }

    public View getTabView(int position) {
        // With an empty contList nothing is cached, so the build repeats on each call and
        // get(position) throws.
        if (tabViews.isEmpty()) {
            int maxHeight = 0;
            for (int i=0;i<contList.size();i++) {
                ListContObject contObject = contList.get(i);
                View view = inflater.inflate(R.layout.item_inventory_details_custom_tabview, null);
                TabViewHolder holder = new TabViewHolder(view);
                holder.tabPos.setText(String.valueOf(i+1));
                holder.title.setText(contObject.getName());
                UserInfo userInfo = contObject.getUserInfo();
                if (userInfo != null) {
                    holder.userName.setText(userInfo.getSname());
                }
                // The divider line is hidden only on the first tab.
                holder.line.setVisibility(i==0?View.INVISIBLE :View.VISIBLE);
                view.setTag(holder);
                // An exact width with an unspecified height makes the content report its natural
                // height for that width, so a title wrapping to three lines measures taller than
                // one on a single line.
                view.measure(View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(150), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredHeight = holder.contentContainer.getMeasuredHeight();
                // Heights 120, 180 and 150 leave maxHeight at 180.
                maxHeight=Math.max(maxHeight,measuredHeight);
                System.out.println(measuredHeight);
                tabViews.add(view);
            }
            // give every tab the height of the tallest one
            for (int i=0;i<tabViews.size();i++){
                TabViewHolder holder= (TabViewHolder) tabViews.get(i).getTag();
                ViewGroup.LayoutParams layoutParams = holder.contentContainer.getLayoutParams();
                layoutParams.height=maxHeight;
                holder.contentContainer.setLayoutParams(layoutParams);
            }
        }
        return tabViews.get(position);
    }

    static class TabViewHolder{
        public View line;
        public TextView tabPos;
        public TextView title;
        public TextView userName;
        public LinearLayout contentContainer;

        TabViewHolder(View rootView){
            bindViews(rootView);
        }
        public void bindViews(View rootView) {
            line=rootView.findViewById(R.id.line);
            tabPos =  rootView.findViewById(R.id.tab_pos);
            title =  rootView.findViewById(R.id.inventory_title);
            userName = rootView.findViewById(R.id.user_name);
            contentContainer= rootView.findViewById(R.id.content_container);
        }
    }
}
