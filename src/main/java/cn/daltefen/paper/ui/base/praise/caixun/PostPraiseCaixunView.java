/*
 * A praise button for a single content item. It inflates its own layout and sets the normal praise
 * text color when constructed. Before each praise request, after the base preparation, it logs an
 * analytics event. It also logs a channel click when an item has been supplied through
 * setCaiXunCont.
 */
package cn.daltefen.paper.ui.base.praise.caixun;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseCaixunView extends BasePostPraiseContentView {
    /**
     * Holds the item set by setCaiXunCont; while it is null, onPreRequest logs only the analytics
     * event and skips the channel click.
     */
    private CaiXunCont caiXunCont;

    public PostPraiseCaixunView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseCaixunView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseCaixunView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two shorter constructors chain into this one, so the color is applied once whichever
        // constructor the inflater uses.
        setPraiseTextColor(R.color.praise_normal_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_post_praise_caixun;
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();

        Map<String, String> map = new HashMap<>(2);
        map.put("click_item", "赞");
        Analytics.trackEvent("469", map);
        // The item may be set after the view is built or never set, so the channel click is
        // guarded.
        if (caiXunCont != null) {
            ChannelTracker.trackClick(caiXunCont.getNewLogObject(), "mc_praise", "");
        }
    }

    public void setCaiXunCont(CaiXunCont caiXunCont) {
        this.caiXunCont = caiXunCont;
    }

    /**
     * Left empty, so any call made here shows no tip from this view.
     */
    @Override
    protected void showDefaultTip() {

    }
}
