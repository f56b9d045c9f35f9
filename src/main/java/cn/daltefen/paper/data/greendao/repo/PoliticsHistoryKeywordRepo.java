/*
 * One shared repository for CourseHistoryKeyword rows, served by getCourseHistoryKeywordDao on the
 * common session. It inherits BaseDao's writes and softens load failures into an empty list.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存CourseHistoryKeyword
 */

public class PoliticsHistoryKeywordRepo extends BaseDao<CourseHistoryKeyword, Long> {

    /**
     * volatile keeps the double-checked creation in getInstance from exposing an unfinished
     * object.
     */
    private volatile static PoliticsHistoryKeywordRepo instance;

    private PoliticsHistoryKeywordRepo() {
    }

    public static PoliticsHistoryKeywordRepo getInstance() {
        // Skips the lock once the instance exists. The inner check ensures racing first callers
        // still share one object.
        if (instance == null) {
            synchronized (PoliticsHistoryKeywordRepo.class) {
                if (instance == null) {
                    instance = new PoliticsHistoryKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<CourseHistoryKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<CourseHistoryKeyword, Long> getDao() {
        // Depends on daoSession having been created by init() or ensureDaoSession.
        return daoSession.getCourseHistoryKeywordDao();

    }
}
