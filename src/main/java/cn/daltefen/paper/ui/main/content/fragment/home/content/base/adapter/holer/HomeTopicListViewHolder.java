/*
 * Shows a horizontal card of topics that moves by device tilt as well as by touch. bind fills the
 * card from the item's child list, copies each topic id into its content id, sets a new adapter,
 * and hides the row when the list is empty. It also records the latest touch action and registers
 * an accelerometer listener. When the device tilts sideways while neither the list nor the pager
 * (mode) is being dragged, the listener starts a repeating scroll. scheduleScroll starts a similar
 * repeating scroll, release unregisters the listener and stops scrolling, and onResume registers
 * the listener again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import cn.daltefen.paper.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import androidx.viewpager.widget.ViewPager;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeTopicListAdapter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HomeTopicListViewHolder extends RecyclerView.ViewHolder {
    //卡片标题
    @BindView(R.id.card_title)
    TextView mCardTitle;
    //卡片布局
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    //卡片横向列表
    @BindView(R.id.card_recycler_view)
    HorizontalRecyclerView mCardRecyclerView;
    //卡片顶部间距
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    //卡片底部间距
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;

    /**
     * Keeps the bound item for the analytics call when the card header is tapped.
     */
    ListContObject cardData;

    public HomeTopicListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCardRecyclerView.setFocusableInTouchMode(false);
    }

    @OnClick
    void onCardMoreClick() {
        Analytics.onCardClick(cardData);
        Analytics.onEvent("");
        ContentJumper.openTopicList();
    }

    public void bind(ListContObject item, boolean isHucuDownTop10, NodeObject preNode, boolean isTopic) {
        cardData = item;
        ArrayList<ListContObject> mTopicList = item.getChildList();
        boolean noData = mTopicList == null || mTopicList.isEmpty();
        itemView.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (mTopicList != null) {
            for (ListContObject listContObject : mTopicList) {
                // Topics are keyed by topic id, so copying it into contId lets code that reads
                // contId handle them.
                listContObject.setContId(listContObject.getTopicId());
            }
        }
        if (!noData) {
            mCardRecyclerView.setAdapter(new HomeTopicListAdapter(PaperApp.appContext, mTopicList,
                    preNode != null ? preNode.getNodeId() : null, item));
            // Starts far from position 0. With 4 topics it jumps to position 400, which leaves
            // room to scroll both ways as long as the adapter reports that many positions.
            mCardRecyclerView.scrollToPosition(mTopicList.size() * 100);
            mCardTitle.setText(item.getTitle());
            mCardTopMargin.setVisibility(isTopic ? View.GONE : View.VISIBLE);
            mCardBottomMargin.setVisibility(isHucuDownTop10 ? View.GONE : View.VISIBLE);
        } else {
            LogUtils.w("");
        }
        // Records only the latest action, and returning false still lets the RecyclerView handle
        // the touch.
        mCardRecyclerView.setOnTouchListener((view, motionEvent) -> {
            touchAction = motionEvent.getActionMasked();
            return false;
        });
        registerSensor();
    }

    /**
     * Holds a pager scroll state set through setMode. While it equals SCROLL_STATE_DRAGGING, tilt
     * scrolling does not start.
     */
    int mode;
    int touchAction;

    SensorManager sensorManager;
    Sensor sensor;
    SensorEventListener sensorListener;

    //普通滚动
    Disposable scrollDisposable;

    /**
     * Creates the manager, sensor and listener lazily, one each, and then registers the listener
     * at game rate on every call.
     */
    public void registerSensor(){
        if (sensorManager == null) {
            sensorManager = (SensorManager) PaperApp.appContext.getSystemService(Context.SENSOR_SERVICE);
        }
        if(sensor == null){
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if(sensorListener == null){
            sensorListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // We are using only accelerometer hence no need to check the sensor type
                    if (touchAction != MotionEvent.ACTION_MOVE && mode != ViewPager.SCROLL_STATE_DRAGGING) {
                        // Acceleration along x beyond ±3 m/s² counts as a sideways tilt. Smaller
                        // readings leave any running scroll as it is.
                        if (event.values[0] > 3|| event.values[0] < -3){
                            if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
                                scrollDisposable.dispose();
                            }
                            // The scroll runs opposite to the reading. For example, x = 4 gives
                            // direction 1, which moves the list 2 px left on each tick.
                            int direction = event.values[0] > 0 ? 1 : -1;
                            // Any previous scroll is disposed just above, so only one repeating
                            // scroll runs at a time.
                            scrollDisposable = RxCacheUtils.interval(0, d -> mCardRecyclerView.scrollBy(direction * -2, 0));
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
        }
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Replaces any running scroll with one that moves direction*5 px on each tick.
     */
    public void scheduleScroll(int duration, int direction) {
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        scrollDisposable = RxCacheUtils.interval(0, d -> mCardRecyclerView.smoothScrollBy(direction * 5, 0));
    }

    public void onResume() {
        registerSensor();
    }

    /**
     * Skips the parts that were never created. Once the listener is unregistered here, tilt does
     * nothing until onResume or bind registers it again.
     */
    public void release() {
        if(sensorManager!=null && sensorListener!=null) {
            sensorManager.unregisterListener(sensorListener);
        }
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
    }
}
