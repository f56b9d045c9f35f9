/*
 * Loads the courses recommended with the bought course and pages through them by URL. The first
 * page is requested with the stored course id and "1". Each later page is fetched from the URL
 * returned by onDataLoaded, and hasData tells whether a response holds any courses. updateCourseId
 * must run before the first refresh, and the fragment's createPresenter calls it right after
 * construction.
 */
package cn.daltefen.paper.ui.post.purchaseSucceed;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

public class PurchaseSucceedPresenter extends RecyclerPresenter<AllCourses, PurchaseSucceedFragment> implements PurchaseSucceedView {
    /**
     * Stays null unless updateCourseId received a course with a non-empty id.
     */
    private String courseId;
    public PurchaseSucceedPresenter(PurchaseSucceedFragment contView) {
        super(contView);
    }

    @Override
    protected String onDataLoaded(AllCourses allCourses) {
        AllCoursesData data = allCourses.getData();
        if (data != null) {
            PageInfo pageInfo = data.getPageInfo();
            if (pageInfo != null) return pageInfo.getNextUrl();
        }
        return null;
    }

    @Override
    protected boolean hasData(AllCourses allCourses) {
        AllCoursesData data = allCourses.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            return list != null && !list.isEmpty();
        }
        return false;
    }

    @Override
    protected Observable<AllCourses> createRefreshSource() {
        return ApiClient.getInstance().getRecommendMoreCourseList(courseId, "1");
    }

    @Override
    protected Observable<AllCourses> createNextPageSource(String nextPageUrl) {
        return ApiClient.getInstance().fetchAllCoursesByUrl(nextPageUrl);
    }

    /**
     * A null course or an empty id leaves courseId as it was.
     */
    public void updateCourseId(CourseInfo courseInfo) {
        if (courseInfo != null && !StringUtils.isEmpty(courseInfo.getCourseId())) {
            courseId = courseInfo.getCourseId();
        }
    }
}
