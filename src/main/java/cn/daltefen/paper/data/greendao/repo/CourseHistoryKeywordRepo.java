/*
 * Singleton repository whose rows are PoliticsHistoryKeyword entities, served by
 * getPoliticsHistoryKeywordDao on the shared session. Loading failures come back as an empty list;
 * other operations are inherited from BaseDao.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存PoliticsHistoryKeyword
 */

public class CourseHistoryKeywordRepo extends BaseDao<PoliticsHistoryKeyword, Long> {

    /**
     * volatile pairs with the locking in getInstance so no thread sees a half-built instance.
     */
    private volatile static CourseHistoryKeywordRepo instance;

    private CourseHistoryKeywordRepo() {
    }

    public static CourseHistoryKeywordRepo getInstance() {
        // The first null check skips synchronization after creation. The second, under the lock,
        // prevents duplicate instances.
        if (instance == null) {
            synchronized (CourseHistoryKeywordRepo.class) {
                if (instance == null) {
                    instance = new CourseHistoryKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<PoliticsHistoryKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<PoliticsHistoryKeyword, Long> getDao() {
        // Relies on the static session that init() prepares for all repositories.
        return daoSession.getPoliticsHistoryKeywordDao();

    }
}
