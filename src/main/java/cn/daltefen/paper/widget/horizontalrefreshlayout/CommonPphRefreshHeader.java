/*
 * Header for a horizontal pull-to-refresh layout that switches between a drag prompt container and
 * a release prompt container as the pull grows. getView inflates the layout and looks up both
 * containers, so it must run before any callback that changes their visibility. canVibrate makes
 * the device vibrate once each time the pull crosses the release threshold. The flag is cleared on
 * crossing and set again when the pull falls back below the threshold or a new pull starts.
 */
package cn.daltefen.paper.widget.horizontalrefreshlayout;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.paper.R;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class CommonPphRefreshHeader implements RefreshHeader {

  private final Context context;
  private boolean canVibrate;
  private final Vibrator vibrator;

  public ViewGroup dragContainer;
  public ViewGroup releaseContainer;

  public CommonPphRefreshHeader(Context context) {
    this.context = context;
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  @Override
  public void onDragging(float offset, float fraction, View header) {
    // For example, a fraction of 0.8 keeps the drag prompt, while 1.0 or 1.2 shows the release
    // prompt.
    if (fraction >= 1) {
      dragContainer.setVisibility(View.INVISIBLE);
      releaseContainer.setVisibility(View.VISIBLE);

      if (canVibrate) {
        // The flag is cleared before vibrating, so later drag events past the threshold do not
        // vibrate again; vibrate(50) lasts 50 milliseconds.
        canVibrate = false;
        // 触发震动
        vibrator.vibrate(50);
      }
    } else {
      dragContainer.setVisibility(View.VISIBLE);
      releaseContainer.setVisibility(View.INVISIBLE);
      // Re-arming here means pulling back below the threshold and crossing it again vibrates a
      // second time.
      canVibrate = true;
    }
  }

  @Override
  public void onRefreshing(View header) {
    dragContainer.setVisibility(View.INVISIBLE);
    releaseContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void onReadyToRelease(View header) {
    dragContainer.setVisibility(View.INVISIBLE);
    releaseContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public View getView(ViewGroup rootView) {
    // The view is not attached here; rootView only supplies layout parameters for the inflated
    // header.
    View headerView = LayoutInflater.from(context).inflate(R.layout.common_pph_list_horizontal_refresh_header,
        rootView, false);
    initViews(headerView);
    return headerView;
  }

  @Override
  public void onStart(int scrollX, View header) {
    dragContainer.setVisibility(View.VISIBLE);
    releaseContainer.setVisibility(View.INVISIBLE);
    // A new pull starts with vibration armed and the drag prompt showing.
    canVibrate = true;
  }

  public void initViews(View parent) {

    dragContainer = (ViewGroup) parent.findViewById(R.id.drag_container);
    releaseContainer = (ViewGroup) parent.findViewById(R.id.release_container);
  }
}
