package cn.daltefen.paper.ui.post.purchaseSucceed;

import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

public class PurchaseSucceedPresenter extends RecyclerPresenter<AllCourses, PurchaseSucceedFragment> implements PurchaseSucceedView {
    private String courseId;
    public PurchaseSucceedPresenter(PurchaseSucceedFragment contView) {
        super(contView);
    }

    @Override
    protected String getNextPageUrl(AllCourses allCourses) {
        AllCoursesData data = allCourses.getData();
        if (data != null) {
            PageInfo pageInfo = data.getPageInfo();
            if (pageInfo != null) return pageInfo.getNextUrl();
        }
        return null;
    }

    @Override
    protected boolean hasNoData(AllCourses allCourses) {
        AllCoursesData data = allCourses.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            return list == null || list.isEmpty();
        }
        return true;
    }

    @Override
    protected Observable<AllCourses> createRefreshSource() {
        return courseApi.fetchBoughtCourses(courseId, "1");
    }

    @Override
    protected Observable<AllCourses> createNextPageSource(String nextPageUrl) {
        return courseApi.fetchNextPage(nextPageUrl);
    }

    public void updateCourseId(CourseInfo courseInfo) {
        if (courseInfo != null && !StringUtils.isEmpty(courseInfo.getCourseId())) {
            courseId = courseInfo.getCourseId();
        }
    }
}
