// Stand-in for MVPArms' IRepositoryManager: hands out the Retrofit services and the application context.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
