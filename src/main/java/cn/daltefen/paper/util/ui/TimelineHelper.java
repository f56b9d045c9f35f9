package cn.daltefen.paper.util.ui;

import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.TimelineData;

import java.util.ArrayList;

/**
 * 时间轴相关的工具类
 * 处理时间轴事件的计算等操作
 */
public class TimelineHelper {
    
    /**
     * 检查时间轴是否可以展开
     * 
     * @param versionType 类型 (1, 2, 3)
     * @param newsTimeline 时间轴数据
     * @return true 表示可以展开，false 表示无法展开
     */
    public static boolean canExpandTimeline(int versionType, NewsTimeline newsTimeline) {
        // versionType = 2 时不能展开
        if (versionType == 2) {
            // Type 2 never expands, even though its limit is 1000.
            return false;
        }
        // versionType = 1 时检查事件是否超过2个
        if (versionType == 1) {
            // Expansion needs strictly more events than the limit. For example, 3 events with type
            // 1 expands, but 2 does not.
            return countTimelineEvents(newsTimeline) > 2;
        }
        // versionType = 3 时检查事件是否超过10个
        if (versionType == 3) {
            return countTimelineEvents(newsTimeline) > 10;
        }
        return false;
    }
    
    /**
     * 获取类型对应的显示限制
     * - versionType = 1：显示2个事件
     * - versionType = 3：显示10个事件
     * - 其他：显示1000个事件
     * 
     * @param versionType 类型 (1, 2, 3)
     * @return 显示限制
     */
    public static int getTimelineLimit(int versionType) {
        if (versionType == 1) {
            return 2;
        }
        if (versionType == 2) {
            return 1000;
        }
        if (versionType == 3) {
            return 10;
        }
        // Type 2 and any unknown type share the limit of 1000.
        return 1000;
    }
    
    /**
     * 计算时间轴的总事件数
     * 
     * @param newsTimeline 时间轴数据
     * @return 事件总数
     */
    public static int countTimelineEvents(NewsTimeline newsTimeline) {
        // A null or empty date list, or null event lists, count as zero. newsTimeline itself must
        // not be null. Example: event lists of sizes 2, null and 3 give 5.
        int count = 0;
        ArrayList<TimelineData> dateList = newsTimeline.getDateList();
        if (dateList != null && !dateList.isEmpty()) {
            for (TimelineData timelineData : dateList) {
                if (timelineData.getEventList() != null && !timelineData.getEventList().isEmpty()) {
                    count += timelineData.getEventList().size();
                }
            }
        }
        return count;
    }
}
