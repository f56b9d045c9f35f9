/*
 * Shows a static stack of up to three overlapping user avatars, plus a badge with the total count
 * when there are more than three; setUsers rebuilds the whole stack on each call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view;

import cn.daltefen.paper.lib.display.DensityUtils;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.UserInfo;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;

public class HomeTopicMultiUserView extends FrameLayout {
    public HomeTopicMultiUserView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTopicMultiUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopicMultiUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * width is the avatar size and margin the overlap between neighbours, both in dp; an empty
     * list leaves this view empty.
     */
    public void setUsers(ArrayList<UserInfo> userFaceList, int width, int margin) {
        int num = Math.min(userFaceList.size(), 3);
        removeAllViews();
        if (userFaceList.size() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_layout, this, false);
            RelativeLayout container = view.findViewById(R.id.layout);
            container.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);
            // Added from the last avatar back to the first, so the first is drawn on top where
            // they overlap. Each avatar sits (width - margin) dp further right, so with width 20
            // and margin 6 the offsets are 0, 14 and 28 dp.
            for (int i = num - 1; i >= 0; i--) {
                UserInfo userInfo = userFaceList.get(i);
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_head_item_view, this, false);
                ImageView imageView = itemView.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DensityUtils.dp2px(width, getContext()), DensityUtils.dp2px(width, getContext()));
                param.leftMargin = (DensityUtils.dp2px(width, getContext()) - DensityUtils.dp2px(margin, getContext())) * i;
                imageView.setLayoutParams(param);
                ImageLoader.getInstance().load(userInfo.getPic(), imageView, ImageLoader.avatarOptions());
                container.addView(itemView);
            }
            // The 11 dp badge is right-aligned with the last avatar. width * num - margin * (num -
            // 1) is the stack's width, so with width 20 and margin 6 the badge sits at 60 - 12 -
            // 11 = 37 dp and ends at 48 dp, like the third avatar.
            if (userFaceList.size() > 3) {
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_num_item_view, this, false);
                TextView textView = (TextView) view1.findViewById(R.id.num);
                // Shows the full user count, not just the number beyond three.
                textView.setText(String.valueOf(userFaceList.size()));
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DensityUtils.dp2px(11, getContext()), DensityUtils.dp2px(11, getContext()));
                param.leftMargin = DensityUtils.dp2px(width, getContext()) * num - DensityUtils.dp2px(margin, getContext()) * (num - 1) - DensityUtils.dp2px(11, getContext());
                param.topMargin = DensityUtils.dp2px(1, getContext());
                textView.setLayoutParams(param);
                container.addView(view1);
            }
            addView(view);
        }
    }
}
