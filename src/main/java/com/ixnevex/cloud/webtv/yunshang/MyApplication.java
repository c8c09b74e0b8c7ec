/*
 * Stores the application object in the ContextUtilts singleton during onCreate, which runs before
 * any activity starts, so every screen finds it set.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.app.Application;

import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;

/**
 * Keeps the application context in ContextUtilts, where the models take it as their request tag.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtilts.getInstance().setmContext(this);
    }
}
