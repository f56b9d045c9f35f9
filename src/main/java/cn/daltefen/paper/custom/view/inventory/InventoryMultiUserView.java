/*
 * Renders up to five user avatars as an overlapping horizontal row inside one inflated
 * RelativeLayout, followed by an ellipsis image when the list holds more than five users; each
 * call to showUsers clears the view and rebuilds it from scratch.
 */
package cn.daltefen.paper.custom.view.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class InventoryMultiUserView extends SkinCompatFrameLayout {

    public InventoryMultiUserView(Context context) {
        this(context, null);
    }

    public InventoryMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryMultiUserView(
        Context context, AttributeSet attrs, int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * size is the avatar edge and showSize the overlap, both in dp; list must be non-null, and an
     * empty list leaves the view with no children.
     */
    public void showUsers(ArrayList<UserInfo> list, int size, int showSize) {
        int userSize = list.size();
        int booksSize = Math.min(userSize, 5);
        removeAllViews();
        if (list.size() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.inventory_multi_user_layout, this, false);
            RelativeLayout layout = view.findViewById(R.id.layout);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int lastIndex = booksSize - 1;
            // Children are added from the last avatar to the first, so index 0 is added last and
            // drawn above the avatars it overlaps.
            for (int i = booksSize - 1; i >= 0; i--) {
                UserInfo userInfo = list.get(i);
                View imgView = LayoutInflater.from(getContext()).inflate(R.layout.inventory_multi_user_view, this, false);
                ImageView img = imgView.findViewById(R.id.author_img);
                // With size 30 and showSize 10, avatar i starts at i*20dp and is 30dp wide, so
                // neighbours overlap by 10dp.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(SizeUtils.dp2px(size), SizeUtils.dp2px(size));
                // 头像依次重叠排列
                param.leftMargin = i * (SizeUtils.dp2px(size) - SizeUtils.dp2px(showSize));
                img.setLayoutParams(param);
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), img, ImageLoader.headOptions());
                layout.addView(imgView);
            }
            if (list.size() > 5) {
                View ellipsisView = LayoutInflater.from(getContext()).inflate(R.layout.inventory_multi_user_ellipsis_view, this, false);
                ImageView ellipsis = ellipsisView.findViewById(R.id.ellipsis);
                RelativeLayout.LayoutParams ellipsisParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(14.0F), SizeUtils.dp2px(17.5F));
                // Places the ellipsis 5dp past the right edge of the last avatar: with five
                // avatars, size 30 and showSize 10, 5*30 - 4*10 + 5 = 115dp, just after the last
                // avatar, which spans 80 to 110dp.
                ellipsisParams.leftMargin = booksSize * SizeUtils.dp2px(size) - lastIndex * SizeUtils.dp2px(showSize) + SizeUtils.dp2px(5.0F);
                ellipsisParams.topMargin = SizeUtils.dp2px(2.0F);
                ellipsis.setLayoutParams(ellipsisParams);
                layout.addView(ellipsisView);
            }
            addView(view);
        }
    }
}
