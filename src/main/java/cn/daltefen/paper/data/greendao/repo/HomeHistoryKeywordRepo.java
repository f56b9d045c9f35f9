/*
 * Holds one shared repository for ContMarkReadKeyword rows, reached through getInstance() and
 * backed by getContMarkReadKeywordDao. It turns loading errors into an empty result.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.ContMarkReadKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存ContMarkReadKeyword
 */

public class HomeHistoryKeywordRepo extends BaseDao<ContMarkReadKeyword, Long> {

    /**
     * volatile lets the double-checked locking hand other threads a completely constructed
     * instance.
     */
    private volatile static HomeHistoryKeywordRepo instance;

    private HomeHistoryKeywordRepo() {
    }

    public static HomeHistoryKeywordRepo getInstance() {
        // Checked once without the lock for speed, and again under it so only one instance is ever
        // made.
        if (instance == null) {
            synchronized (HomeHistoryKeywordRepo.class) {
                if (instance == null) {
                    instance = new HomeHistoryKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<ContMarkReadKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<ContMarkReadKeyword, Long> getDao() {
        // Requires a non-null daoSession, which BaseDao's write methods ensure beforehand.
        return daoSession.getContMarkReadKeywordDao();

    }
}
