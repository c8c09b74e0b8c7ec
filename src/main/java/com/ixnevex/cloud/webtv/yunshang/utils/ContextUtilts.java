/*
 * A single, eagerly created instance holds one Context, set by MyApplication at startup and read
 * through getmContext.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own.
 */
public class ContextUtilts {

    private static final ContextUtilts INSTANCE = new ContextUtilts();

    private Context mContext;

    public static ContextUtilts getInstance() {
        return INSTANCE;
    }

    public Context getmContext() {
        // Null until setmContext runs; a later set replaces it.
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
