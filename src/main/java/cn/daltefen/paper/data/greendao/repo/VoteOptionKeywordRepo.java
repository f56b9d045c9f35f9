/*
 * Singleton repository handling OfflineDownInfo rows through getOfflineDownInfoDao. Its loadAll
 * catches failures, and everything else is inherited from BaseDao.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存OfflineDownInfo
 */

public class VoteOptionKeywordRepo extends BaseDao<OfflineDownInfo, Long> {

    /**
     * volatile is required for safe publication under the double-checked locking below.
     */
    private volatile static VoteOptionKeywordRepo instance;

    private VoteOptionKeywordRepo() {
    }

    public static VoteOptionKeywordRepo getInstance() {
        // The outer check avoids synchronizing on every call. The inner one guarantees a single
        // instance.
        if (instance == null) {
            synchronized (VoteOptionKeywordRepo.class) {
                if (instance == null) {
                    instance = new VoteOptionKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<OfflineDownInfo> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<OfflineDownInfo, Long> getDao() {
        // Uses the static session shared by all repositories; it must already exist.
        return daoSession.getOfflineDownInfoDao();

    }
}
