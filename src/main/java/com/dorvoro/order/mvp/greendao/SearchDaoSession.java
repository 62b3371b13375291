/*
 * Holds one SearchBeanDao per session. It copies the master's config, gives the copy its own
 * identity scope, and registers the DAO so that generic session calls on SearchBean reach it.
 */
package com.dorvoro.order.mvp.greendao;

import com.dorvoro.order.entity.SearchBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchDaoSession extends AbstractDaoSession {

    private final DaoConfig searchBeanDaoConfig;

    private final SearchBeanDao searchBeanDao;

    public SearchDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps identity caches separate for each session; get returns null here, and
        // clone then throws, if the master never registered SearchBeanDao.
        searchBeanDaoConfig = daoConfigMap.get(SearchBeanDao.class).clone();
        searchBeanDaoConfig.initIdentityScope(type);

        searchBeanDao = new SearchBeanDao(searchBeanDaoConfig, this);

        registerDao(SearchBean.class, searchBeanDao);
    }

    public SearchBeanDao getSearchBeanDao() {
        return searchBeanDao;
    }

}
