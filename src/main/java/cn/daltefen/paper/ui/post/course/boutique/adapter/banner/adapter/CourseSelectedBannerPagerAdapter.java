/*
 * Supplies the looping banner's pages, with one inflated image card per course. Views that
 * destroyItem takes off the pager are kept in a list, and later instantiateItem calls reuse them
 * instead of inflating new ones. A reused view finds its BannerItemHolder through the view tag set
 * when that holder was built. The holder's image view carries the bound CourseInfo as its own tag,
 * and the click handler reads that tag back to open the right course.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseSelectedBannerPagerAdapter extends LoopPagerAdapter {
    public static final String TAG = CourseSelectedBannerPagerAdapter.class.getSimpleName();

    /**
     * Views removed by destroyItem wait here; instantiateItem takes them from the front, so each
     * removed view is handed out again at most once.
     */
    private ArrayList<View> recycledViews = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Backs both getCount and binding, and pager positions index straight into it.
     */
    protected ArrayList<CourseInfo> courses;

    public CourseSelectedBannerPagerAdapter(Context context, ArrayList<CourseInfo> courses) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view is kept for reuse rather than dropped, so inflation only happens while this
        // list is empty.
        recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A reused view still holds its BannerItemHolder in its tag, so no findViewById or
        // listener wiring is repeated for it.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BannerItemHolder holder;
        if (view == null) {
            view = createItemView(container);
            holder = new BannerItemHolder(view);
        } else {
            holder = (BannerItemHolder) view.getTag();
        }
        bindItem(holder, position);
        container.addView(view);
        return view;
    }

    private View createItemView(ViewGroup container) {
        return inflater.inflate(R.layout.item_course_selected_top_banner, container, false);
    }

    private void bindItem(BannerItemHolder holder, int position) {
        // A position past the list end leaves the view unbound, so a reused view keeps whatever
        // image it showed before.
        if (position >= courses.size()) {
            return;
        }
        holder.bind(context, courses.get(position), position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough here.
        return view == object;
    }


    public class BannerItemHolder {
        public ImageView cardImage;

        public BannerItemHolder(View convertView) {
            // Storing the holder as the view tag is what lets instantiateItem recover it when the
            // view is reused.
            convertView.setTag(this);
            initViews(convertView);

        }

        public void bind(Context context, CourseInfo courseInfo, int position) {
            // onItemClick reads this tag to learn which course to open, so rebinding a reused view
            // also retargets its click.
            cardImage.setTag(courseInfo);
            ImageOptions imageOptions = new ImageOptions()
                    .setPlaceholder(R.drawable.image_default_pic)
                    .setLoadImage(true)
                    .setFitXY(true)
                    .asBitmap();
            ImageLoader.getInstance().loadUrl(courseInfo.getImg(), cardImage, imageOptions);
        }

        public void onItemClick(View view) {
            // Returns before any tracking or navigation when CallGuard reports a repeated call for
            // this view id, so a burst of taps opens one page.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            //点击统计
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("click_area", "");
            AnalyticsHelper.trackEventWithMap("", hashMap);

            //打开精品课程
            PageRouter.openCourse((CourseInfo) view.getTag(), true, "", "");
        }

        public void initViews(View view) {
            cardImage = (ImageView) view.findViewById(R.id.card_image);
            cardImage.setOnClickListener(this::onItemClick);
        }
    }
}
