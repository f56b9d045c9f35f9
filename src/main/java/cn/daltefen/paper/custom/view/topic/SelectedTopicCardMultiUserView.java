/*
 * Shows up to three overlapping user avatars and, when the list holds more than three users, a
 * small badge with the total count. setUserInfoList stores the list and calls renderAvatars, which
 * clears the children and rebuilds them from inflated layouts. An empty list leaves the view with
 * no children.
 */
package cn.daltefen.paper.custom.view.topic;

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

import cn.daltefen.network.response.body.UserBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;

public class SelectedTopicCardMultiUserView extends FrameLayout {

  /**
   * Raw list holding UserBody items; renderAvatars casts each entry back.
   */
  private ArrayList userInfoList;

  public SelectedTopicCardMultiUserView(@NonNull Context context) {
    this(context, null);
  }

  public SelectedTopicCardMultiUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SelectedTopicCardMultiUserView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void renderAvatars() {
    removeAllViews();
    if (userInfoList.size() > 0) {
      View contLayout = LayoutInflater.from(getContext())
          .inflate(R.layout.Tl, this, false);
      RelativeLayout llAvatars = contLayout.findViewById(R.id.bp);
      llAvatars.setGravity(Gravity.CENTER_VERTICAL);
      LayoutParams sParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      llAvatars.setLayoutParams(sParams);
      // Each avatar is 30dp and shifted by 22dp (30 minus 8) per index, so neighbours overlap by
      // 8dp: offsets are 0, 22dp and 44dp.
      for (int i = 0; i < userInfoList.size() && i < 3; i++) {
        UserBody user = (UserBody) userInfoList.get(i);
        View avatarLayout = LayoutInflater.from(getContext())
            .inflate(R.layout.Ek, this, false);
        ImageView avatar = avatarLayout.findViewById(R.id.u1);
        int avatarSize = DensityUtils.dpToPx(30.0F, getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize,
            avatarSize);
        layoutParams.leftMargin = (i) * (avatarSize - DensityUtils.dpToPx(8.0F, getContext()));
        avatar.setLayoutParams(layoutParams);
        // A null entry still takes its slot but gets no image.
        if (user != null) {
          ImageLoader.get().display(user.getPic(), avatar,
              ImageLoader.displayOptions());
        }
        llAvatars.addView(avatarLayout);
      }
      // The badge shows the full list size, not the number hidden, and sits at 3 × 22dp = 66dp,
      // which is 8dp inside the third avatar's right edge.
      if (userInfoList.size() > 3) {
        View avatarLayout = LayoutInflater.from(getContext())
            .inflate(R.layout.Dk, this, false);
        TextView count = avatarLayout.findViewById(R.id.sx);
        count.setText(String.valueOf(userInfoList.size()));
        int avatarSize = DensityUtils.dpToPx(12.0F, getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize,
            avatarSize);
        layoutParams.leftMargin =
            3 * (DensityUtils.dpToPx(30.0F, getContext()) - DensityUtils
                .dpToPx(8.0F, getContext()));
        count.setLayoutParams(layoutParams);
        llAvatars.addView(avatarLayout);
      }
      addView(contLayout);
    }
  }

  /**
   * Stores the reference and rebuilds at once; later edits to the same list show only after
   * another call here or to renderAvatars.
   */
  public void setUserInfoList(
      ArrayList<UserBody> userInfoList) {
    this.userInfoList = userInfoList;
    renderAvatars();
  }
}
