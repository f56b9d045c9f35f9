package cn.daltefen.paper.data.greendao.entity;

import java.util.Map;

/**
 * Holds the DAO configs and DAO instances of one session.
 */
public class DaoSession extends org.greenrobot.a.c_2 {

    /**
     * There is one config field and one DAO field per table, in the same order as DaoMaster's
     * registrations.
     */
    private final org.greenrobot.a.c.a_2 contMarkDisapproveKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 contMarkPraiseKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 contMarkReadKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 courseHistoryKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 homeHistoryKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 offlineDownInfoDaoConfig;
    private final org.greenrobot.a.c.a_2 politicsHistoryKeywordDaoConfig;
    private final org.greenrobot.a.c.a_2 voteOptionKeywordDaoConfig;

    private final ContMarkDisapproveKeywordDao contMarkDisapproveKeywordDao;
    private final ContMarkPraiseKeywordDao contMarkPraiseKeywordDao;
    private final ContMarkReadKeywordDao contMarkReadKeywordDao;
    private final CourseHistoryKeywordDao courseHistoryKeywordDao;
    private final HomeHistoryKeywordDao homeHistoryKeywordDao;
    private final OfflineDownInfoDao offlineDownInfoDao;
    private final PoliticsHistoryKeywordDao politicsHistoryKeywordDao;
    private final VoteOptionKeywordDao voteOptionKeywordDao;

    /**
     * Every DAO class must be present in daoConfigMap. A missing entry makes get return null, and
     * the chained call throws NullPointerException.
     */
    public DaoSession(org.greenrobot.a.a.a_2 db, org.greenrobot.a.b.d type,
            Map<Class<? extends org.greenrobot.a.a_2<?, ?>>, org.greenrobot.a.c.a_2> daoConfigMap) {
        super(db);

        contMarkDisapproveKeywordDaoConfig = daoConfigMap.get(ContMarkDisapproveKeywordDao.class).a();
        contMarkDisapproveKeywordDaoConfig.a(type);

        contMarkPraiseKeywordDaoConfig = daoConfigMap.get(ContMarkPraiseKeywordDao.class).a();
        contMarkPraiseKeywordDaoConfig.a(type);

        contMarkReadKeywordDaoConfig = daoConfigMap.get(ContMarkReadKeywordDao.class).a();
        contMarkReadKeywordDaoConfig.a(type);

        courseHistoryKeywordDaoConfig = daoConfigMap.get(CourseHistoryKeywordDao.class).a();
        courseHistoryKeywordDaoConfig.a(type);

        homeHistoryKeywordDaoConfig = daoConfigMap.get(HomeHistoryKeywordDao.class).a();
        homeHistoryKeywordDaoConfig.a(type);

        offlineDownInfoDaoConfig = daoConfigMap.get(OfflineDownInfoDao.class).a();
        offlineDownInfoDaoConfig.a(type);

        politicsHistoryKeywordDaoConfig = daoConfigMap.get(PoliticsHistoryKeywordDao.class).a();
        politicsHistoryKeywordDaoConfig.a(type);

        voteOptionKeywordDaoConfig = daoConfigMap.get(VoteOptionKeywordDao.class).a();
        voteOptionKeywordDaoConfig.a(type);

        // The DAOs are built only after all configs are set up, and each one receives this
        // session.
        contMarkDisapproveKeywordDao = new ContMarkDisapproveKeywordDao(contMarkDisapproveKeywordDaoConfig, this);
        contMarkPraiseKeywordDao = new ContMarkPraiseKeywordDao(contMarkPraiseKeywordDaoConfig, this);
        contMarkReadKeywordDao = new ContMarkReadKeywordDao(contMarkReadKeywordDaoConfig, this);
        courseHistoryKeywordDao = new CourseHistoryKeywordDao(courseHistoryKeywordDaoConfig, this);
        homeHistoryKeywordDao = new HomeHistoryKeywordDao(homeHistoryKeywordDaoConfig, this);
        offlineDownInfoDao = new OfflineDownInfoDao(offlineDownInfoDaoConfig, this);
        politicsHistoryKeywordDao = new PoliticsHistoryKeywordDao(politicsHistoryKeywordDaoConfig, this);
        voteOptionKeywordDao = new VoteOptionKeywordDao(voteOptionKeywordDaoConfig, this);

        // Each entity class must be paired with its own DAO, because the DAO casts the Object
        // entities it receives to its type. A mismatch throws ClassCastException.
        a(ContMarkDisapproveKeyword.class, contMarkDisapproveKeywordDao);
        a(ContMarkPraiseKeyword.class, contMarkPraiseKeywordDao);
        a(ContMarkReadKeyword.class, contMarkReadKeywordDao);
        a(CourseHistoryKeyword.class, courseHistoryKeywordDao);
        a(HomeHistoryKeyword.class, homeHistoryKeywordDao);
        a(OfflineDownInfo.class, offlineDownInfoDao);
        a(PoliticsHistoryKeyword.class, politicsHistoryKeywordDao);
        a(VoteOptionKeyword.class, voteOptionKeywordDao);
    }
    
    /**
     * Must list the same eight configs as the constructor. A config that is added there but not
     * here is skipped.
     */
    public void clearAllIdentityScopes() {
        contMarkDisapproveKeywordDaoConfig.c();
        contMarkPraiseKeywordDaoConfig.c();
        contMarkReadKeywordDaoConfig.c();
        courseHistoryKeywordDaoConfig.c();
        homeHistoryKeywordDaoConfig.c();
        offlineDownInfoDaoConfig.c();
        politicsHistoryKeywordDaoConfig.c();
        voteOptionKeywordDaoConfig.c();
    }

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
