/*
 * Builds one working unit over the shared database. For each of the eight entity types, the
 * constructor copies the master's DaoConfig, gives the copy its own identity scope of the
 * requested type, wraps it in a DAO and registers that DAO under the entity class. The three
 * passes must keep this order: each DAO needs an initialised config, and registration needs the
 * built DAOs. Callers reach the DAOs through the getters, and clearAllIdentityScopes empties every
 * cached entity at once.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Map;

/**
 * Holds the DAO configs and DAO instances of one session.
 */
public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    /**
     * These are this session's own copies of the master's configs. Each holds the identity scope
     * that clearAllIdentityScopes empties.
     */
    private final org.greenrobot.greendao.internal.DaoConfig contMarkDisapproveKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig contMarkPraiseKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig contMarkReadKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig courseHistoryKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig homeHistoryKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig offlineDownInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig politicsHistoryKeywordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig voteOptionKeywordDaoConfig;

    /**
     * There is one DAO per entity, built once in the constructor and then fixed for the session's
     * life.
     */
    private final ContMarkDisapproveKeywordDao contMarkDisapproveKeywordDao;
    private final ContMarkPraiseKeywordDao contMarkPraiseKeywordDao;
    private final ContMarkReadKeywordDao contMarkReadKeywordDao;
    private final CourseHistoryKeywordDao courseHistoryKeywordDao;
    private final HomeHistoryKeywordDao homeHistoryKeywordDao;
    private final OfflineDownInfoDao offlineDownInfoDao;
    private final PoliticsHistoryKeywordDao politicsHistoryKeywordDao;
    private final VoteOptionKeywordDao voteOptionKeywordDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        // daoConfigMap must contain all eight DAO classes, as DaoMaster's constructor registers
        // them. A missing entry would make get return null, and clone would then throw
        // NullPointerException.
        super(db);

        // The config is cloned so that initIdentityScope changes only this session's copy, not the
        // config held in the master's map.
        contMarkDisapproveKeywordDaoConfig = daoConfigMap.get(ContMarkDisapproveKeywordDao.class).clone();
        // With IdentityScopeType.None nothing is cached. With Session, one object per key is kept
        // for this session only.
        contMarkDisapproveKeywordDaoConfig.initIdentityScope(type);

        contMarkPraiseKeywordDaoConfig = daoConfigMap.get(ContMarkPraiseKeywordDao.class).clone();
        contMarkPraiseKeywordDaoConfig.initIdentityScope(type);

        contMarkReadKeywordDaoConfig = daoConfigMap.get(ContMarkReadKeywordDao.class).clone();
        contMarkReadKeywordDaoConfig.initIdentityScope(type);

        courseHistoryKeywordDaoConfig = daoConfigMap.get(CourseHistoryKeywordDao.class).clone();
        courseHistoryKeywordDaoConfig.initIdentityScope(type);

        homeHistoryKeywordDaoConfig = daoConfigMap.get(HomeHistoryKeywordDao.class).clone();
        homeHistoryKeywordDaoConfig.initIdentityScope(type);

        offlineDownInfoDaoConfig = daoConfigMap.get(OfflineDownInfoDao.class).clone();
        offlineDownInfoDaoConfig.initIdentityScope(type);

        politicsHistoryKeywordDaoConfig = daoConfigMap.get(PoliticsHistoryKeywordDao.class).clone();
        politicsHistoryKeywordDaoConfig.initIdentityScope(type);

        voteOptionKeywordDaoConfig = daoConfigMap.get(VoteOptionKeywordDao.class).clone();
        voteOptionKeywordDaoConfig.initIdentityScope(type);

        // Each DAO receives its own config plus this session, so every DAO shares the session's
        // database.
        contMarkDisapproveKeywordDao = new ContMarkDisapproveKeywordDao(contMarkDisapproveKeywordDaoConfig, this);
        contMarkPraiseKeywordDao = new ContMarkPraiseKeywordDao(contMarkPraiseKeywordDaoConfig, this);
        contMarkReadKeywordDao = new ContMarkReadKeywordDao(contMarkReadKeywordDaoConfig, this);
        courseHistoryKeywordDao = new CourseHistoryKeywordDao(courseHistoryKeywordDaoConfig, this);
        homeHistoryKeywordDao = new HomeHistoryKeywordDao(homeHistoryKeywordDaoConfig, this);
        offlineDownInfoDao = new OfflineDownInfoDao(offlineDownInfoDaoConfig, this);
        politicsHistoryKeywordDao = new PoliticsHistoryKeywordDao(politicsHistoryKeywordDaoConfig, this);
        voteOptionKeywordDao = new VoteOptionKeywordDao(voteOptionKeywordDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic calls that take an
        // entity object can find the matching DAO.
        registerDao(ContMarkDisapproveKeyword.class, contMarkDisapproveKeywordDao);
        registerDao(ContMarkPraiseKeyword.class, contMarkPraiseKeywordDao);
        registerDao(ContMarkReadKeyword.class, contMarkReadKeywordDao);
        registerDao(CourseHistoryKeyword.class, courseHistoryKeywordDao);
        registerDao(HomeHistoryKeyword.class, homeHistoryKeywordDao);
        registerDao(OfflineDownInfo.class, offlineDownInfoDao);
        registerDao(PoliticsHistoryKeyword.class, politicsHistoryKeywordDao);
        registerDao(VoteOptionKeyword.class, voteOptionKeywordDao);
    }
    
    /**
     * Empties the cache in every config, so later loads re-read rows from the database instead of
     * handing back objects already held. Stored rows are not touched.
     */
    public void clearAllIdentityScopes() {
        contMarkDisapproveKeywordDaoConfig.clearIdentityScope();
        contMarkPraiseKeywordDaoConfig.clearIdentityScope();
        contMarkReadKeywordDaoConfig.clearIdentityScope();
        courseHistoryKeywordDaoConfig.clearIdentityScope();
        homeHistoryKeywordDaoConfig.clearIdentityScope();
        offlineDownInfoDaoConfig.clearIdentityScope();
        politicsHistoryKeywordDaoConfig.clearIdentityScope();
        voteOptionKeywordDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; each call returns that same object.
     */
    public ContMarkDisapproveKeywordDao getContMarkDisapproveKeywordDao() {
        return contMarkDisapproveKeywordDao;
    }

    public ContMarkPraiseKeywordDao getContMarkPraiseKeywordDao() {
        return contMarkPraiseKeywordDao;
    }

    public ContMarkReadKeywordDao getContMarkReadKeywordDao() {
        return contMarkReadKeywordDao;
    }

    public CourseHistoryKeywordDao getCourseHistoryKeywordDao() {
        return courseHistoryKeywordDao;
    }

    public HomeHistoryKeywordDao getHomeHistoryKeywordDao() {
        return homeHistoryKeywordDao;
    }

    public OfflineDownInfoDao getOfflineDownInfoDao() {
        return offlineDownInfoDao;
    }

    public PoliticsHistoryKeywordDao getPoliticsHistoryKeywordDao() {
        return politicsHistoryKeywordDao;
    }

    public VoteOptionKeywordDao getVoteOptionKeywordDao() {
        return voteOptionKeywordDao;
    }

}
