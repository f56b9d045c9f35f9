/*
 * Lazily created singleton repository for HomeHistoryKeyword rows, backed by the session's
 * HomeHistoryKeywordDao. It adds error-tolerant loading on top of BaseDao's writes.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存HomeHistoryKeyword
 */

public class ContMarkReadKeywordRepo extends BaseDao<HomeHistoryKeyword, Long> {

    /**
     * volatile is needed for the double-checked locking below to publish the instance safely.
     */
    private volatile static ContMarkReadKeywordRepo instance;

    private ContMarkReadKeywordRepo() {
    }

    public static ContMarkReadKeywordRepo getInstance() {
        // Lock only when no instance exists yet. Re-check inside the lock so racing threads create
        // a single one.
        if (instance == null) {
            synchronized (ContMarkReadKeywordRepo.class) {
                if (instance == null) {
                    instance = new ContMarkReadKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<HomeHistoryKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<HomeHistoryKeyword, Long> getDao() {
        // daoSession must be non-null at this point; BaseDao's methods establish it before calling
        // here.
        return daoSession.getHomeHistoryKeywordDao();

    }
}
