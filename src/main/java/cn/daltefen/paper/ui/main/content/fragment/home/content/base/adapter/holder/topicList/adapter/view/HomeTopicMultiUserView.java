/*
 * Builds an overlapping row of round user heads inside this skin-aware frame layout, showing at
 * most three users plus a total-count badge when the list holds more. setUsers clears any earlier
 * children and inflates a container. It then adds one head per shown user, each shifted right by
 * headWidth minus headOffset. Both sizes are given in dp and converted to pixels here.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class HomeTopicMultiUserView extends SkinCompatFrameLayout {
    public HomeTopicMultiUserView(Context context) {
        this(context, null);
    }

    public HomeTopicMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopicMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setUsers(ArrayList<UserInfo> userList, int headWidth, int headOffset) {
        //最多三个用户数据
        int userListSize = Math.min(userList.size(), 3);
        // Clearing first keeps repeated calls from stacking a second row on top of the old one.
        this.removeAllViews();
        // An empty list leaves this view with no children at all.
        if (userList.size() > 0) {
            View parentView = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_layout, this, false);
            RelativeLayout layout = parentView.findViewById(R.id.layout);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // Going from the last shown index down to 0 adds the first user last, so it is drawn
            // above the heads it overlaps.
            for (int i = userListSize - 1; i >= 0; i--) {
                UserInfo userInfo = userList.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_head_item_view, this, false);
                ImageView image = view.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(SizeUtils.dp2px(headWidth), SizeUtils.dp2px(headWidth));
                // With headWidth 27 and headOffset 8 the step is 19 dp, so heads start at 0, 19
                // and 38 dp and each covers the previous one by 8 dp.
                params.leftMargin = i * (SizeUtils.dp2px(headWidth) - SizeUtils.dp2px(headOffset));
                image.setLayoutParams(params);
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), image, ImageLoader.headOptions());
                layout.addView(view);
            }
            if (userList.size() > 3) {
                View numView = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_num_item_view, this, false);
                TextView num = numView.findViewById(R.id.num);
                // The badge shows the total user count, not the number left over, so six users
                // show "6".
                num.setText(String.valueOf(userList.size()));
                RelativeLayout.LayoutParams numParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(11f),
                        SizeUtils.dp2px(11f));
                // With three 27 dp heads and an 8 dp offset this gives 81 - 16 - 11 = 54 dp, so
                // the 11 dp badge ends at 65 dp, the right edge of the last head.
                numParams.leftMargin = userListSize * SizeUtils.dp2px(headWidth)
                        - (userListSize - 1) * SizeUtils.dp2px(headOffset)
                        - SizeUtils.dp2px(11);
                numParams.topMargin = SizeUtils.dp2px(1f);
                num.setLayoutParams(numParams);
                layout.addView(numView);
            }
            // The container was inflated with attachToRoot false, so it only appears once it is
            // added here.
            this.addView(parentView);
        }
    }
}
