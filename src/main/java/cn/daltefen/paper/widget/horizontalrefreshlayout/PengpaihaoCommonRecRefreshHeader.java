/*
 * Drives the header view of a horizontal refresh layout in the same way as the common header, but
 * with its own layout. getView inflates the layout and finds the drag and release containers, and
 * every later callback toggles their visibility. Pulls below the threshold show the drag prompt,
 * and pulls at or past it show the release prompt. canVibrate limits vibration to one buzz per
 * crossing, re-armed when the pull drops back or restarts.
 */
package cn.daltefen.paper.widget.horizontalrefreshlayout;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolor.paper.R;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

/**
 * 澎湃号普通推荐-顶部横向刷新位置头部视图
 */
public class PengpaihaoCommonRecRefreshHeader implements RefreshHeader {

  private final Context context;
  private boolean canVibrate;
  private final Vibrator vibrator;

  public ViewGroup dragContainer;
  public ViewGroup releaseContainer;

  public PengpaihaoCommonRecRefreshHeader(Context context) {
    this.context = context;
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  @Override
  public void onDragging(float offset, float fraction, View header) {
    // A fraction of 1 or more counts as past the threshold; for example, 0.5 shows the drag prompt
    // and 1.0 shows the release prompt.
    if (fraction >= 1) {
      dragContainer.setVisibility(View.INVISIBLE);
      releaseContainer.setVisibility(View.VISIBLE);

      if (canVibrate) {
        // Clearing the flag before the 50 millisecond vibration keeps later drag events past the
        // threshold from vibrating again.
        canVibrate = false;
        // 触发震动
        vibrator.vibrate(50);
      }
    } else {
      dragContainer.setVisibility(View.VISIBLE);
      releaseContainer.setVisibility(View.INVISIBLE);
      // Setting the flag here lets the next crossing of the threshold vibrate.
      canVibrate = true;
    }
  }

  @Override
  public void onRefreshing(View header) {
    // Refreshing and ready-to-release both keep the release prompt visible.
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
    // The layout is inflated without attaching it to rootView, which only provides layout
    // parameters.
    View headerView = LayoutInflater.from(context).inflate(R.layout.pengpaihao_horizontal_common_rec_refresh_header,
            rootView, false);
    initViews(headerView);
    return headerView;
  }

  @Override
  public void onStart(int scrollX, View header) {
    dragContainer.setVisibility(View.VISIBLE);
    releaseContainer.setVisibility(View.INVISIBLE);
    canVibrate = true;
  }

  public void initViews(View parent) {

    dragContainer = (ViewGroup) parent.findViewById(R.id.drag_container);
    releaseContainer = (ViewGroup) parent.findViewById(R.id.release_container);
  }
}
