// Stand-in for the okhttputils library (no registry here serves it): only the members the app
// calls. Requests go through OkHttp 3; outcomes are delivered on the Android main thread.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    /**
     * Default client; okhttputils lets initClient replace it.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
