/*
 * Exposes ContMarkDisapproveKeyword rows through one lazily created instance reached via
 * getInstance(). It inherits BaseDao's writes and returns an empty list when loading fails.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.ContMarkDisapproveKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存ContMarkDisapproveKeyword
 */

public class ContMarkDisapproveKeywordRepo extends BaseDao<ContMarkDisapproveKeyword, Long> {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static ContMarkDisapproveKeywordRepo instance;

    private ContMarkDisapproveKeywordRepo() {
    }

    public static ContMarkDisapproveKeywordRepo getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ContMarkDisapproveKeywordRepo.class) {
                if (instance == null) {
                    instance = new ContMarkDisapproveKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<ContMarkDisapproveKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<ContMarkDisapproveKeyword, Long> getDao() {
        // Depends on daoSession being set; BaseDao's write methods call ensureDaoSession before
        // reaching this.
        return daoSession.getContMarkDisapproveKeywordDao();

    }
}
