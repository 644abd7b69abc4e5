/*
 * Holds one database session. For each of the eighteen entity types it copies the master's
 * DaoConfig, gives the copy the identity scope chosen for this session, builds the DAO on it and
 * registers the DAO under its entity class. Control flows from DaoMaster.newSession into the
 * constructor. After that, callers reach the DAOs through the getters or through the generic
 * entity methods inherited from AbstractDaoSession, which look up the DAO by the entity's class.
 * The per-session configs are the state shared with the DAOs, so clear() empties the caches those
 * DAOs read and write.
 */
package com.elnora.read.gen;

import com.elnora.read.bean.AuthInfo;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.BookHeartbeat;
import com.elnora.read.bean.BookHeartbeatEntity;
import com.elnora.read.bean.CustomerInfo;
import com.elnora.read.bean.EBookShelfBean;
import com.elnora.read.bean.FirstPicMapVo;
import com.elnora.read.bean.HomeSignInVo;
import com.elnora.read.bean.InviteActMap;
import com.elnora.read.bean.LTabVo;
import com.elnora.read.bean.LastPlayVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.MemberDescVo;
import com.elnora.read.bean.PauseRecordEntity;
import com.elnora.read.bean.ProjectionScreen;
import com.elnora.read.bean.SearchHistory;
import com.elnora.read.bean.SmallVideoEntity;
import com.elnora.read.bean.StudyMineTable;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each DAO below is built on its matching copy, so
     * the identity cache held here is the one that DAO uses.
     */
    private final DaoConfig authInfoDaoConfig;
    private final DaoConfig bookCatalogDaoConfig;
    private final DaoConfig bookHeartbeatDaoConfig;
    private final DaoConfig bookHeartbeatEntityDaoConfig;
    private final DaoConfig customerInfoDaoConfig;
    private final DaoConfig eBookShelfBeanDaoConfig;
    private final DaoConfig firstPicMapVoDaoConfig;
    private final DaoConfig homeSignInVoDaoConfig;
    private final DaoConfig inviteActMapDaoConfig;
    private final DaoConfig lTabVoDaoConfig;
    private final DaoConfig lastPlayVoDaoConfig;
    private final DaoConfig mediaListDaoConfig;
    private final DaoConfig memberDescVoDaoConfig;
    private final DaoConfig pauseRecordEntityDaoConfig;
    private final DaoConfig projectionScreenDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig smallVideoEntityDaoConfig;
    private final DaoConfig studyMineTableDaoConfig;

    /**
     * One DAO per entity type, fixed for the session's lifetime.
     */
    private final AuthInfoDao authInfoDao;
    private final BookCatalogDao bookCatalogDao;
    private final BookHeartbeatDao bookHeartbeatDao;
    private final BookHeartbeatEntityDao bookHeartbeatEntityDao;
    private final CustomerInfoDao customerInfoDao;
    private final EBookShelfBeanDao eBookShelfBeanDao;
    private final FirstPicMapVoDao firstPicMapVoDao;
    private final HomeSignInVoDao homeSignInVoDao;
    private final InviteActMapDao inviteActMapDao;
    private final LTabVoDao lTabVoDao;
    private final LastPlayVoDao lastPlayVoDao;
    private final MediaListDao mediaListDao;
    private final MemberDescVoDao memberDescVoDao;
    private final PauseRecordEntityDao pauseRecordEntityDao;
    private final ProjectionScreenDao projectionScreenDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SmallVideoEntityDao smallVideoEntityDao;
    private final StudyMineTableDao studyMineTableDao;

    /**
     * The map must hold a config for every DAO class used below. A missing key makes get return
     * null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database in the base session before any config or DAO is set up.
        super(db);

        // Cloning leaves the master's map untouched. initIdentityScope then sets up this session's
        // cache only, so two sessions from the same master never share cached entities.
        authInfoDaoConfig = daoConfigMap.get(AuthInfoDao.class).clone();
        // With IdentityScopeType.Session the config gets a cache keyed by primary key; with None
        // it gets none, so each load builds a new object.
        authInfoDaoConfig.initIdentityScope(type);

        bookCatalogDaoConfig = daoConfigMap.get(BookCatalogDao.class).clone();
        bookCatalogDaoConfig.initIdentityScope(type);

        bookHeartbeatDaoConfig = daoConfigMap.get(BookHeartbeatDao.class).clone();
        bookHeartbeatDaoConfig.initIdentityScope(type);

        bookHeartbeatEntityDaoConfig = daoConfigMap.get(BookHeartbeatEntityDao.class).clone();
        bookHeartbeatEntityDaoConfig.initIdentityScope(type);

        customerInfoDaoConfig = daoConfigMap.get(CustomerInfoDao.class).clone();
        customerInfoDaoConfig.initIdentityScope(type);

        eBookShelfBeanDaoConfig = daoConfigMap.get(EBookShelfBeanDao.class).clone();
        eBookShelfBeanDaoConfig.initIdentityScope(type);

        firstPicMapVoDaoConfig = daoConfigMap.get(FirstPicMapVoDao.class).clone();
        firstPicMapVoDaoConfig.initIdentityScope(type);

        homeSignInVoDaoConfig = daoConfigMap.get(HomeSignInVoDao.class).clone();
        homeSignInVoDaoConfig.initIdentityScope(type);

        inviteActMapDaoConfig = daoConfigMap.get(InviteActMapDao.class).clone();
        inviteActMapDaoConfig.initIdentityScope(type);

        lTabVoDaoConfig = daoConfigMap.get(LTabVoDao.class).clone();
        lTabVoDaoConfig.initIdentityScope(type);

        lastPlayVoDaoConfig = daoConfigMap.get(LastPlayVoDao.class).clone();
        lastPlayVoDaoConfig.initIdentityScope(type);

        mediaListDaoConfig = daoConfigMap.get(MediaListDao.class).clone();
        mediaListDaoConfig.initIdentityScope(type);

        memberDescVoDaoConfig = daoConfigMap.get(MemberDescVoDao.class).clone();
        memberDescVoDaoConfig.initIdentityScope(type);

        pauseRecordEntityDaoConfig = daoConfigMap.get(PauseRecordEntityDao.class).clone();
        pauseRecordEntityDaoConfig.initIdentityScope(type);

        projectionScreenDaoConfig = daoConfigMap.get(ProjectionScreenDao.class).clone();
        projectionScreenDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        smallVideoEntityDaoConfig = daoConfigMap.get(SmallVideoEntityDao.class).clone();
        smallVideoEntityDaoConfig.initIdentityScope(type);

        studyMineTableDaoConfig = daoConfigMap.get(StudyMineTableDao.class).clone();
        studyMineTableDaoConfig.initIdentityScope(type);

        // Every config must be cloned and scoped before this point because each DAO takes its
        // config at construction. The session is passed in so a DAO can reach the database and the
        // other DAOs through it.
        authInfoDao = new AuthInfoDao(authInfoDaoConfig, this);
        bookCatalogDao = new BookCatalogDao(bookCatalogDaoConfig, this);
        bookHeartbeatDao = new BookHeartbeatDao(bookHeartbeatDaoConfig, this);
        bookHeartbeatEntityDao = new BookHeartbeatEntityDao(bookHeartbeatEntityDaoConfig, this);
        customerInfoDao = new CustomerInfoDao(customerInfoDaoConfig, this);
        eBookShelfBeanDao = new EBookShelfBeanDao(eBookShelfBeanDaoConfig, this);
        firstPicMapVoDao = new FirstPicMapVoDao(firstPicMapVoDaoConfig, this);
        homeSignInVoDao = new HomeSignInVoDao(homeSignInVoDaoConfig, this);
        inviteActMapDao = new InviteActMapDao(inviteActMapDaoConfig, this);
        lTabVoDao = new LTabVoDao(lTabVoDaoConfig, this);
        lastPlayVoDao = new LastPlayVoDao(lastPlayVoDaoConfig, this);
        mediaListDao = new MediaListDao(mediaListDaoConfig, this);
        memberDescVoDao = new MemberDescVoDao(memberDescVoDaoConfig, this);
        pauseRecordEntityDao = new PauseRecordEntityDao(pauseRecordEntityDaoConfig, this);
        projectionScreenDao = new ProjectionScreenDao(projectionScreenDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        smallVideoEntityDao = new SmallVideoEntityDao(smallVideoEntityDaoConfig, this);
        studyMineTableDao = new StudyMineTableDao(studyMineTableDaoConfig, this);

        // Maps each entity class to its DAO, so generic session calls such as insert(entity) or
        // load(Class, key) find the right DAO.
        registerDao(AuthInfo.class, authInfoDao);
        registerDao(BookCatalog.class, bookCatalogDao);
        registerDao(BookHeartbeat.class, bookHeartbeatDao);
        registerDao(BookHeartbeatEntity.class, bookHeartbeatEntityDao);
        registerDao(CustomerInfo.class, customerInfoDao);
        registerDao(EBookShelfBean.class, eBookShelfBeanDao);
        registerDao(FirstPicMapVo.class, firstPicMapVoDao);
        registerDao(HomeSignInVo.class, homeSignInVoDao);
        registerDao(InviteActMap.class, inviteActMapDao);
        registerDao(LTabVo.class, lTabVoDao);
        registerDao(LastPlayVo.class, lastPlayVoDao);
        registerDao(MediaList.class, mediaListDao);
        registerDao(MemberDescVo.class, memberDescVoDao);
        registerDao(PauseRecordEntity.class, pauseRecordEntityDao);
        registerDao(ProjectionScreen.class, projectionScreenDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SmallVideoEntity.class, smallVideoEntityDao);
        registerDao(StudyMineTable.class, studyMineTableDao);
    }
    
    /**
     * Empties the identity cache of every config, for example after rows were changed by raw SQL
     * or by another session. Entity objects already handed out stay as they are, but the next load
     * of the same key reads the row again instead of returning the cached instance.
     */
    public void clear() {
        authInfoDaoConfig.clearIdentityScope();
        bookCatalogDaoConfig.clearIdentityScope();
        bookHeartbeatDaoConfig.clearIdentityScope();
        bookHeartbeatEntityDaoConfig.clearIdentityScope();
        customerInfoDaoConfig.clearIdentityScope();
        eBookShelfBeanDaoConfig.clearIdentityScope();
        firstPicMapVoDaoConfig.clearIdentityScope();
        homeSignInVoDaoConfig.clearIdentityScope();
        inviteActMapDaoConfig.clearIdentityScope();
        lTabVoDaoConfig.clearIdentityScope();
        lastPlayVoDaoConfig.clearIdentityScope();
        mediaListDaoConfig.clearIdentityScope();
        memberDescVoDaoConfig.clearIdentityScope();
        pauseRecordEntityDaoConfig.clearIdentityScope();
        projectionScreenDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        smallVideoEntityDaoConfig.clearIdentityScope();
        studyMineTableDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call. The DAO's cache lives as long as this session, so
     * code that wants fresh objects should call clear() or start a new session.
     */
    public AuthInfoDao getAuthInfoDao() {
        return authInfoDao;
    }

    public BookCatalogDao getBookCatalogDao() {
        return bookCatalogDao;
    }

    public BookHeartbeatDao getBookHeartbeatDao() {
        return bookHeartbeatDao;
    }

    public BookHeartbeatEntityDao getBookHeartbeatEntityDao() {
        return bookHeartbeatEntityDao;
    }

    public CustomerInfoDao getCustomerInfoDao() {
        return customerInfoDao;
    }

    public EBookShelfBeanDao getEBookShelfBeanDao() {
        return eBookShelfBeanDao;
    }

    public FirstPicMapVoDao getFirstPicMapVoDao() {
        return firstPicMapVoDao;
    }

    public HomeSignInVoDao getHomeSignInVoDao() {
        return homeSignInVoDao;
    }

    public InviteActMapDao getInviteActMapDao() {
        return inviteActMapDao;
    }

    public LTabVoDao getLTabVoDao() {
        return lTabVoDao;
    }

    public LastPlayVoDao getLastPlayVoDao() {
        return lastPlayVoDao;
    }

    public MediaListDao getMediaListDao() {
        return mediaListDao;
    }

    public MemberDescVoDao getMemberDescVoDao() {
        return memberDescVoDao;
    }

    public PauseRecordEntityDao getPauseRecordEntityDao() {
        return pauseRecordEntityDao;
    }

    public ProjectionScreenDao getProjectionScreenDao() {
        return projectionScreenDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SmallVideoEntityDao getSmallVideoEntityDao() {
        return smallVideoEntityDao;
    }

    /**
     * Like every getter here, this is a plain field read with no setup, so it is cheap to call
     * repeatedly and never returns null once the constructor has finished.
     */
    public StudyMineTableDao getStudyMineTableDao() {
        return studyMineTableDao;
    }

}
