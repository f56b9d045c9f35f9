/*
 * Singleton access to VoteOptionKeyword rows through the session's VoteOptionKeywordDao. Inherited
 * BaseDao writes are combined with a loadAll that never throws.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.VoteOptionKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存VoteOptionKeyword
 */
public class OfflineDownInfoRepo extends BaseDao<VoteOptionKeyword, Long> {

    /**
     * volatile makes the lazily created instance visible to other threads only once it is
     * complete.
     */
    private volatile static OfflineDownInfoRepo instance;

    private OfflineDownInfoRepo() {
    }

    public static OfflineDownInfoRepo getInstance() {
        // Double-checked locking: a cheap null test first, then a second test inside the class
        // lock.
        if (instance == null) {
            synchronized (OfflineDownInfoRepo.class) {
                if (instance == null) {
                    instance = new OfflineDownInfoRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<VoteOptionKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<VoteOptionKeyword, Long> getDao() {
        // Reads the shared static session, so init() has to run first.
        return daoSession.getVoteOptionKeywordDao();

    }
}
