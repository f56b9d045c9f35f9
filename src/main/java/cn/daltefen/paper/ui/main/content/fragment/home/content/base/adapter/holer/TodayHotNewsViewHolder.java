/*
 * Shows a looping headline card: one image plus a pager of item names that cycles on a timer, and
 * a tap on the card opens the full hot-news screen. bind stops the loop and applies a new cycle
 * interval when the configuration differs from the last one. It then performs one-time image and
 * click setup, installs a fresh pager adapter over the item's children and restarts the loop. The
 * nested pager adapter reuses destroyed page views from a pool, finding each page's holder through
 * the view tag.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TodayHotNewsLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class TodayHotNewsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.banner_layout)
    public TodayHotNewsLayout mTodayHotNewsLayout;
    /**
     * Set on the first bind so image loading, sizing and the click listener run once per holder.
     */
    boolean loaded;
    /**
     * Last configuration applied; a bind with an equal configuration skips recomputing the
     * interval, and a null one leaves the current interval in place.
     */
    private ScrollConf scrollConf;

    public TodayHotNewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ScrollConf scrollConf, ListContObject contObject, boolean isLast) {
        // The loop is stopped first so the data and interval are replaced while it is not running;
        // startLoop at the end resumes it.
        mTodayHotNewsLayout.stopLoop();
        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            // 每次循环时间
            int time = mTodayHotNewsLayout.getLoopMs();
            String freq = scrollConf.getTodayNewsFreq();
            // The frequency is a count of seconds given as text; for example "5" yields 5000 ms,
            // while an empty or non-digit value keeps the layout's current interval.
            if (!TextUtils.isEmpty(freq) && TextUtils.isDigitsOnly(freq)) {
                time = Integer.valueOf(freq) * 1000;
            }
            mTodayHotNewsLayout.setLoopMs(time);
        }

        if (!loaded) {
            loaded = true;
            mTodayHotNewsLayout.setLoopDuration(800);
            // image
            final int size = (int) SizeUtils.dp2px(90);
            mTodayHotNewsLayout.setItemSize(itemView.getContext(), size);
            ImageView imageView = mTodayHotNewsLayout.getImageView();

            RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default_pic_loading);
            String pic = !PaperApp.isNightMode() ? contObject.getPic() : contObject.getNightPic();
            Glide.with(imageView).load(pic)
                    .apply(options)
                    .into(imageView);
            imageView.setTag(contObject);

            mTodayHotNewsLayout.setOnClickListener(TodayHotNewsViewHolder::onLayoutClick);
        }

        // text
        TodayHotNewsPagerAdapter adapter = new TodayHotNewsPagerAdapter(itemView.getContext(), contObject.getChildList());
        mTodayHotNewsLayout.setLoopData(adapter);
        mTodayHotNewsLayout.startLoop();

        mTodayHotNewsLayout.setBottomLineVisible(!isLast);
    }

    static void onLayoutClick(View view) {
        if (!ClickUtils.isFastViewClick(view)) {
            Analytics.trackEvent("");
            ContentJumper.jumpToTodayHotNews();
        }
    }

    public static class TodayHotNewsPagerAdapter extends PagerAdapter {
        public static final String TAG = TodayHotNewsPagerAdapter.class.getSimpleName();
        protected ArrayList<ListContObject> dataList;

        private Context context;

        private ArrayList<View> recycledViews = new ArrayList<>();


        public TodayHotNewsPagerAdapter(Context context, ArrayList<ListContObject> data) {
            this.context = context;
            this.dataList = data;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed pages go into the pool so instantiateItem can reuse them instead of
            // inflating new ones.
            container.removeView((View) object);
            recycledViews.add((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Takes the oldest pooled page if there is one; a reused view already carries its
            // PagerItemHolder as its tag, set in the holder's constructor.
            View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);

            PagerItemHolder assetHolder;
            if (view == null) {
                view = createItemView(container);
                assetHolder = new PagerItemHolder(view);
            } else {
                assetHolder = (PagerItemHolder) view.getTag();
            }

            bindItem(assetHolder, position);

            container.addView(view);
            return view;
        }

        private View createItemView(ViewGroup container) {
            // Inflated without a parent and then given match-parent layout params, so the text
            // fills the pager page and is centered vertically.
            TextView view = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.view_simple_text, null);
            view.setTextSize(16);
            BetterTextViewCompat.setTextAppearance(view, R.style.SkinTextView_000000);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return view;
        }

        private void bindItem(PagerItemHolder holder, int position) {
            ListContObject contObject = dataList.get(position);
            holder.textView.setText(contObject.getName());

        }

        class PagerItemHolder {
            TextView textView;

            PagerItemHolder(View view) {
                view.setTag(this);
                textView = (TextView) view;
            }
        }
    }
}
