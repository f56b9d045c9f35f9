/*
 * Single shared repository for ContMarkPraiseKeyword rows, obtained through getInstance(). Its
 * loadAll reports failure as an empty list while the other operations come from BaseDao.
 */
package cn.daltefen.paper.data.greendao.repo;

import cn.daltefen.paper.data.greendao.entity.ContMarkPraiseKeyword;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存ContMarkPraiseKeyword
 */

public class ContMarkPraiseKeywordRepo extends BaseDao<ContMarkPraiseKeyword, Long> {

    /**
     * volatile ensures a thread that sees a non-null instance also sees it fully built.
     */
    private volatile static ContMarkPraiseKeywordRepo instance;

    private ContMarkPraiseKeywordRepo() {
    }

    public static ContMarkPraiseKeywordRepo getInstance() {
        // The unlocked first check is the fast path. The second check under the class lock keeps
        // creation to exactly one object.
        if (instance == null) {
            synchronized (ContMarkPraiseKeywordRepo.class) {
                if (instance == null) {
                    instance = new ContMarkPraiseKeywordRepo();
                }
            }
        }
        return instance;
    }

    @Override
    public List<ContMarkPraiseKeyword> loadAll() {
        try {
            return super.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    AbstractDao<ContMarkPraiseKeyword, Long> getDao() {
        // Reads the static daoSession shared by every repository, so init() must have run first.
        return daoSession.getContMarkPraiseKeywordDao();

    }
}
