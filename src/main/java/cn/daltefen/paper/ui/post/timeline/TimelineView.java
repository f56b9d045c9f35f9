/*
 * A FrameLayout that shows a timeline in one of three looks, chosen once from an XML integer
 * attribute: 1 shrink, 2 extend, 3 share, with any other value or no value treated as extend. The
 * constructor reads the style, inflates the matching layout and binds its child views. setData
 * then fills the title, installs a TimelineAdapter built with the same style and decides whether
 * see-more and the separators show. Share and see-more taps are not handled here; they are posted
 * on the default EventBus as SizeHolder events with values 1 and 2.
 */
package cn.daltefen.paper.ui.post.timeline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.ui.post.news.base.holder.SizeHolder;
import cn.daltefen.paper.ui.post.timeline.adapter.TimelineAdapter;
import cn.daltefen.paper.util.ui.TimelineHelper;

import org.greenrobot.eventbus.EventBus;

public class TimelineView extends FrameLayout {

    private final Context context;

    //1 收起，2 展开，3 分享
    private final int style;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimelineView);
        // Reads the first attribute of the TimelineView styleable, defaulting to 2. style must be
        // set before inflateLayout, which reads it.
        style = typedArray.getInteger(0, 2);
        typedArray.recycle();
        inflateLayout();
    }

    /**
     * 加载布局文件
     */
    private void inflateLayout() {
        View inflateView;
        if (style == 1) {
            inflateView = LayoutInflater.from(getContext()).inflate(R.layout.time_line_view_shrink, this, false);
        } else if (style == 2) {
            inflateView = LayoutInflater.from(getContext()).inflate(R.layout.time_line_view_extend, this, false);
        } else if (style == 3){
            inflateView = LayoutInflater.from(getContext()).inflate(R.layout.time_line_view_share, this, false);
        } else {
            inflateView = LayoutInflater.from(getContext()).inflate(R.layout.time_line_view_extend, this, false);
        }
        // The layout is inflated without attaching so that addView can add it. bindViews searches
        // this whole view, so each of the three layouts must supply every id bound there.
        addView(inflateView);
        bindViews(this);
    }

    private TimelineAdapter adapter;

    private NewsTimeline timeline;
    //标题
    public TextView title;
    //事件 list
    public RecyclerView recyclerView;
    //分享
    protected View shareView;
    //查看更多
    public ViewGroup seeMoreContainer;
    //顶部分割线
    public View topSeparate;
    //底部分割线
    public View bottomSeparate;
    //来源
    private String source;

    public void setData(Context activityContext, NewsTimeline timeline, String source, String contId) {
        this.timeline = timeline;
        this.source = source;

        title.setText(timeline.getName());

        // The list does not take focus in touch mode and does not take part in nested scrolling,
        // so the parent handles the scroll.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setNestedScrollingEnabled(false);

        // A new adapter is made on every call; style sets its row cap and selects the share item
        // layouts when it is 3.
        adapter = new TimelineAdapter(activityContext, this.timeline, style, this.source, contId);
        recyclerView.setAdapter(adapter);

        if (TimelineHelper.canExpandTimeline(style, timeline)) {
            seeMoreContainer.setVisibility(VISIBLE);
        } else {
            seeMoreContainer.setVisibility(GONE);
        }
        // Only the shrink style forces both separators visible; other styles keep whatever the
        // inflated layout sets.
        if(style == 1){
            topSeparate.setVisibility(VISIBLE);
            bottomSeparate.setVisibility(VISIBLE);
        }
    }

    /**
     * TimelineFragment.handleWebTimeLineEvent handles this while that fragment is visible.
     */
    public void onShareClick(View view){
        EventBus.getDefault().post(new SizeHolder(1));
    }

    public void onMoreClick(View vew){
        EventBus.getDefault().post(new SizeHolder(2));
    }

    public void bindViews(View view) {
        title = view.findViewById(R.id.time_line_title);
        recyclerView = view.findViewById(R.id.time_line_recycler_view);
        seeMoreContainer = view.findViewById(R.id.see_more_container);
        topSeparate = view.findViewById(R.id.top_separate);
        bottomSeparate = view.findViewById(R.id.bottom_separate);
        shareView = view.findViewById(R.id.time_line_share);
        shareView.setOnClickListener(v -> onShareClick(v));
        seeMoreContainer.setOnClickListener(v -> onMoreClick(v));
    }
}
