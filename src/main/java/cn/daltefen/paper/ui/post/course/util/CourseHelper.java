/*
 * Static helpers for course data: converting a course into a list content object, reading its
 * duration in milliseconds, and checking whether a URL passes any of three code checks.
 */
package cn.daltefen.paper.ui.post.course.util;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

public class CourseHelper {

    public interface CourseIdProvider {
        String getCourseId();
    }

    public static ListContObject toListContObject(CourseInfo courseInfo) {
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(courseInfo.getCourseId());
        listContObject.setChildId(courseInfo.getChapterId());
        listContObject.setForwordType("71");
        return listContObject;
    }

    public static int getDurationMillis(CourseInfo courseInfo) {
        int duration = 0;
        if (courseInfo != null) {
            // The duration text is treated as seconds and truncated to whole milliseconds: "12.5"
            // gives 12500, and a null course gives 0.
            duration = (int) (NumberParser.parseFloat(courseInfo.getDuration()) * 1000);
        }
        return duration;
    }

    public static boolean isPlayableUrl(String url) {
        // Returns true as soon as any one of the three code checks passes.
        return PaperCheckUtils.isCodeZero(url) || PaperCheckUtils.isCodeThree(url) || PaperCheckUtils.isCodeTwo(url);
    }
}
