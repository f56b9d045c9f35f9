/*
 * Hosts two course-video pages in a ViewPager, with page 0 as the synopsis and page 1 as the
 * catalog, and takes tab titles from the supplied array. getItem builds each fragment from the
 * course data given to the constructor and keeps a reference to it. That lets getCatalogFragment
 * and dispatchPageSelected reach the live fragments later. setPrimaryItem records the foreground
 * page whenever it implements PageStateListener.
 */
package cn.daltefen.paper.ui.post.course.video.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.course.video.content.catalog.CourseVideoCatalogFragment;
import cn.daltefen.paper.ui.post.course.video.content.synopsis.CourseVideoSynopsisFragment;

/**
 * The page count comes from titles, but only positions 0 and 1 produce a fragment.
 */
public class CourseVideoPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private CourseVideoSynopsisFragment synopsisFragment;
    private CourseVideoCatalogFragment catalogFragment;
    private final String catalogId;
    private final boolean sortAscending;
    private final String courseId;
    private final CourseInfo courseInfo;

    /**
     * 用于在ViewPager之间滑动切换时，知道当前页面是哪个Fragment
     */
    private PageStateListener primaryItem;

    public CourseVideoPagerAdapter(FragmentManager fm, String[] titles, String courseId, CourseInfo courseInfo,
                                   boolean isSortAscending, String catalogId) {
        super(fm);
        this.titles = titles;
        this.catalogId = catalogId;
        sortAscending = isSortAscending;
        this.courseId = courseId;
        this.courseInfo = courseInfo;
    }

    public CourseVideoCatalogFragment getCatalogFragment() {
        return catalogFragment;
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position, so each field keeps the instance from the most recent creation.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            //简介页
            case 0:
                synopsisFragment = CourseVideoSynopsisFragment.newVideoInstance(courseInfo);
                return synopsisFragment;
            //目录
            case 1:
                catalogFragment = CourseVideoCatalogFragment.newInstance(courseId, courseInfo, sortAscending, catalogId);
                return catalogFragment;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 判断页面是否处于最顶层
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // An object that does not implement PageStateListener leaves the previous primaryItem in
        // place.
        if (object instanceof PageStateListener) {
            primaryItem = (PageStateListener) object;
        }
    }

    /**
     * Forwards the newly selected position to both fragments so each can adjust its bottom
     * padding. A fragment receives it only if its class implements PageSelectable. A field that
     * getItem has not yet filled is null, which fails instanceof, so calls made before the pages
     * exist are skipped.
     */
    public void dispatchPageSelected(int position) {
        if (catalogFragment instanceof PageSelectable) {
            catalogFragment.setBottomPadding(position);
        }

        if (synopsisFragment instanceof PageSelectable) {
            synopsisFragment.adjustBottomPadding(position);
        }
    }

    /**
     * 是否可以响应ViewPager的选中事件
     *
     * @see #dispatchPageSelected(int)
     */
    public interface PageSelectable {
    }
}
