/*
 * Supplies the boutique list data to the recycler base class. The first page comes from the
 * cache's selected course list, and createNextPageSource loads a further page from a given URL.
 * onDataLoaded extracts the next-page URL from each response. hasData tells the base whether a
 * response contains any course items.
 */
package cn.daltefen.paper.ui.post.course.boutique;

import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.AudioCourseListData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseListInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CourseBoutiquePresenter extends RecyclerPresenter<AudioCourseList, CourseBoutiqueContract.CourseBoutiqueContractView> implements CourseBoutiqueContract.CourseBoutiqueContractPresenter {
    public CourseBoutiquePresenter(CourseBoutiqueContract.CourseBoutiqueContractView mainView) {
        super(mainView);
    }

    @Override
    protected String onDataLoaded(AudioCourseList device) {
        AudioCourseListData data = device.getData();
        if (data != null) {
            CourseListInfo courseList = data.getCourseList();
            if (courseList != null) {
                PageInfo page = courseList.getPageInfo();
                if (page != null) {
                    return page.getNextUrl();
                }
            }
        }
        return null;
    }

    @Override
    protected boolean hasData(AudioCourseList data) {
        AudioCourseListData data1 = data.getData();
        // Content shows only while the course list holds items.
        if (data1 == null) return false;

        CourseListInfo courseList = data1.getCourseList();
        if (courseList == null) return false;

        ArrayList<CourseInfo> list = courseList.getList();
        if (list == null) return false;

        return !list.isEmpty();
    }

    /**
     * The first page comes from the cache's selected course list.
     */
    @Override
    protected Observable<AudioCourseList> createRefreshSource() {
        return cache.getSelectedCourseList();
    }

    @Override
    protected Observable<AudioCourseList> createNextPageSource(String nextUrl) {
        return cache.fetchAudioCourseListByUrl(nextUrl);
    }
}
