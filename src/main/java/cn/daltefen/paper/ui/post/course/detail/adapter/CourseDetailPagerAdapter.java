/*
 * Supplies the course detail pager with its content pages: position 0 is a synopsis fragment and
 * position 1 a catalog fragment, both built from the constructor's course data. The page count
 * comes from the titles array, and any position past 1 makes getItem return null. The adapter also
 * remembers the catalog page it created so the host can reach it.
 */
package cn.daltefen.paper.ui.post.course.detail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.course.detail.content.catalog.CourseDetailCatalogFragment;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.CourseDetailSynopsisFragment;

/**
 * 课程详情页slide适配器
 */
public class CourseDetailPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    private PageStateListener primaryItem;
    private boolean autoPlay;
    /**
     * Set only inside getItem(1), so getCatalogFragment returns null until the pager has created
     * that page.
     */
    private CourseDetailCatalogFragment catalogFragment;
    private String chapterId;
    private CourseInfo courseInfo;
    private String openFrom;

    public CourseDetailPagerAdapter(FragmentManager fm, String[] titles, String chapterId, CourseInfo courseInfo, boolean autoPlay, String openFrom) {
        super(fm);
        this.titles = titles;
        this.openFrom = openFrom;
        this.autoPlay = autoPlay;
        this.chapterId = chapterId;
        this.courseInfo = courseInfo;
    }

    public CourseDetailCatalogFragment getCatalogFragment() {
        return catalogFragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CourseDetailSynopsisFragment.newInstance(courseInfo);
                break;
            case 1:
                // Stored before returning so getCatalogFragment hands back the instance the pager
                // shows; another request for position 1 replaces it with a new one.
                catalogFragment = CourseDetailCatalogFragment.newInstance(chapterId, courseInfo, autoPlay, openFrom);
                fragment = catalogFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Index into titles, so the pager only asks for positions below getCount.
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated only when the current page implements PageStateListener; otherwise the previous value
        // is kept.
        if (object instanceof PageStateListener) {
            primaryItem = (PageStateListener) object;
        }
    }
}
