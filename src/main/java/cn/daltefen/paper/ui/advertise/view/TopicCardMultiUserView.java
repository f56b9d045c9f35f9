/*
 * Draws up to three overlapping avatars from a user list, plus a small badge with the total count
 * when the list holds more than three. showUsers clears the view, inflates a container, and adds
 * the avatars in reverse order, so the first user is added last and draws on top, before adding
 * the badge.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TopicCardMultiUserView extends SkinCompatFrameLayout {

    public TopicCardMultiUserView(Context context) {
        this(context, null);
    }

    public TopicCardMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicCardMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Sizes are in dp and converted here; userImgMarginX is how much adjacent avatars overlap, not
     * a gap between them. An empty list leaves the view blank.
     */
    public void showUsers(ArrayList<UserInfo> userList, int userImgSize, int userImgMarginX) {
        int num = userList.size() > 3 ? 3 : userList.size();
        removeAllViews();
        if (userList.size() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_layout, this, false);
            RelativeLayout layout = view.findViewById(R.id.layout);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = num - 1; i >= 0; i--) {
                final UserInfo userInfo = userList.get(i);
                View userView = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_view, this, false);
                ImageView authorImg = userView.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(SizeUtils.dp2px(userImgSize), SizeUtils.dp2px(userImgSize));
                // Each avatar steps right by size minus overlap; with size 20 and overlap 5 the
                // margins are 0, 15 and 30dp for users 0, 1 and 2.
                rlp.leftMargin = i * (SizeUtils.dp2px(userImgSize) - SizeUtils.dp2px(userImgMarginX));
                authorImg.setLayoutParams(rlp);
                ImageLoader.getInstance().load(userInfo.getPic(), authorImg, ImageLoader.avatarOptions());
                layout.addView(userView);
            }
            if (userList.size() > 3) {
                View num3View = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_num_view, this, false);
                TextView num3 = num3View.findViewById(R.id.num);
                // The badge shows the full list size, not the number hidden: 7 users give 7.
                num3.setText(String.valueOf(userList.size()));
                RelativeLayout.LayoutParams rlpnum = new RelativeLayout.LayoutParams(SizeUtils.dp2px(11), SizeUtils.dp2px(11));
                // Places the 11dp badge flush with the right edge of the last avatar: with size 20
                // and overlap 5, 3*20 - 2*5 - 11 = 39dp, and the third avatar ends at 30 + 20 =
                // 50dp.
                rlpnum.leftMargin = num * SizeUtils.dp2px(userImgSize) - (num - 1) * SizeUtils.dp2px(userImgMarginX) - SizeUtils.dp2px(11);
                rlpnum.topMargin = SizeUtils.dp2px(1);
                num3.setLayoutParams(rlpnum);
                layout.addView(num3View);
            }
            addView(view);
        }
    }
}
