// Stand-in for the okhttputils library: builds a GET request from a URL, query parameters and a tag.
package com.zhy.http.okhttp;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {

    private HttpUrl.Builder mUrl;
    private Object mTag;

    public GetBuilder url(String url) {
        mUrl = HttpUrl.get(url).newBuilder();
        return this;
    }

    /**
     * Needs url() first here; okhttputils collects params in any order.
     */
    public GetBuilder addParams(String key, String val) {
        mUrl.addQueryParameter(key, val);
        return this;
    }

    public GetBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(mUrl.build()).tag(mTag).build());
    }
}
