/*
 * Builds a row of up to three overlapping avatars, with size and overlap given by the caller in
 * dp, plus a count badge when more than three users are passed. showUsers clears the view and
 * rebuilds it on every call. An empty list leaves it empty.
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

public class TopicCardMultiUserView2 extends FrameLayout {

  public TopicCardMultiUserView2(@NonNull Context context) {
    this(context, null);
  }

  public TopicCardMultiUserView2(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopicCardMultiUserView2(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
  }

  public void showUsers(ArrayList<UserBody> userInfoList, int dpAvatar, int dpMargin) {
    // Caps the avatar count at three; the loop and the badge offset both use this value.
    int avatarCount = Math.min(userInfoList.size(), 3);
    removeAllViews();
    if (userInfoList.size() > 0) {
      View contLayout = LayoutInflater.from(getContext())
          .inflate(R.layout.Tl, this, false);
      RelativeLayout llAvatars = contLayout.findViewById(R.id.bp);
      llAvatars.setGravity(Gravity.CENTER_VERTICAL);
      LayoutParams sParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      llAvatars.setLayoutParams(sParams);
      // Avatars are added from the last index down, so index 0 is added last and, in
      // RelativeLayout's child order, drawn over the avatar to its right.
      for (int i = avatarCount - 1; i >= 0; i--) {
        UserBody user = userInfoList.get(i);
        View avatarLayout = LayoutInflater.from(getContext())
            .inflate(R.layout.Ul, this, false);
        ImageView avatar = avatarLayout.findViewById(R.id.u1);
        int avatarSize = DensityUtils.dpToPx(dpAvatar, getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize,
            avatarSize);
        // Each avatar is shifted by its size minus the overlap; with dpAvatar 20 and dpMargin 6
        // the offsets are 0, 14dp and 28dp.
        layoutParams.leftMargin = (i) * (avatarSize - DensityUtils.dpToPx(dpMargin, getContext()));
        avatar.setLayoutParams(layoutParams);
        ImageLoader.get().display(user.getPic(), avatar, ImageLoader.displayOptions());
        llAvatars.addView(avatarLayout);
      }
      // The badge text is the full list size, not the number of users left out.
      if (userInfoList.size() > 3) {
        View avatarLayout = LayoutInflater.from(getContext())
            .inflate(R.layout.Kl, this, false);
        TextView count = avatarLayout.findViewById(R.id.sx);
        count.setText(String.valueOf(userInfoList.size()));
        int avatarSize = DensityUtils.dpToPx(11.0F, getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(avatarSize,
            avatarSize);
        // Aligns the badge's right edge with the last avatar's right edge: count × avatar − (count
        // − 1) × margin − badge. With three 20dp avatars, a 6dp margin and an 11dp badge, that is
        // 60 − 12 − 11 = 37dp, each term converted to px separately.
        layoutParams.leftMargin =
            avatarCount * (DensityUtils.dpToPx(dpAvatar, getContext()))
                - (avatarCount - 1) * (DensityUtils.dpToPx(dpMargin, getContext()))
                - avatarSize;
        layoutParams.topMargin = DensityUtils.dpToPx(1.0F, getContext());
        count.setLayoutParams(layoutParams);
        llAvatars.addView(avatarLayout);
      }
      addView(contLayout);
    }
  }
}
