package com.zenreren.shopingphone.model.bean.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zenreren.shopingphone.model.bean.greendao.bean.BannerListBean;

// In the form greenDAO 3.2.2's generator gives for the entity BannerListBean (no generator runs in this build),
// with only the members the app uses.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoConfig bannerListBeanDaoConfig = daoConfigMap.get(BannerListBeanDao.class).clone();
        bannerListBeanDaoConfig.initIdentityScope(type);

        registerDao(BannerListBean.class, new BannerListBeanDao(bannerListBeanDaoConfig, this));
    }

}
