/*
 * Supplies four tab entries built from the repository manager's context, and sends a registration
 * id map to OrderApi.setRegistrationId.
 */
package com.dorvoro.order.mvp.model;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jry.order.R;
import com.dorvoro.order.data.api.OrderApi;
import com.dorvoro.order.contract.IMainModel;
import com.dorvoro.order.entity.TabBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MainModel extends BaseModel implements IMainModel {
    @Inject
    Gson gson;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Builds a new list on each call in the order home, work, example, me, and that order is the
     * tab position, so index 0 is home. Each TabBean takes its label from string resources plus a
     * selected and a normal drawable.
     */
    @Override
    public ArrayList<CustomTabEntity> getTabs() {
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(new TabBean(mRepositoryManager.getContext().getString(R.string.home), R.drawable.home_select, R.drawable.home_normal));
        items.add(new TabBean(mRepositoryManager.getContext().getString(R.string.work), R.drawable.work_select, R.drawable.work_normal));
        items.add(new TabBean(mRepositoryManager.getContext().getString(R.string.example), R.drawable.example_select, R.drawable.example_normal));
        items.add(new TabBean(mRepositoryManager.getContext().getString(R.string.me), R.drawable.me_select, R.drawable.me_normal));

        return items;
    }

    @Override
    public Observable<ResponseBody> setRegistrationId(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).setRegistrationId(map);
    }


}
