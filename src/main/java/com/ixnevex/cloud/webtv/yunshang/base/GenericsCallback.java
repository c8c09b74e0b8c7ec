/*
 * Reads each response body fully as a string and hands it, with the type argument taken from the
 * subclass's generic superclass, to the given JsonGenericsSerializator. For example, an anonymous
 * subclass of GenericsCallback<JsonSection> yields a JsonSection, whose data Gson reads as
 * List<SectionBean>.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * A callback whose response is the JSON body read as T, the type argument of the subclass.
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    private JsonGenericsSerializator mSerializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        mSerializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // The cast holds only when the callback's class extends GenericsCallback directly, with a
        // type argument.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return mSerializator.transform(response.body().string(), type.getActualTypeArguments()[0]);
    }
}
