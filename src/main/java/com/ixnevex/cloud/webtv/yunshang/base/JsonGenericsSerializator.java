/*
 * Parses a body string into any given Type with one reused Gson instance; Gson throws
 * JsonSyntaxException on malformed JSON.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns a JSON response body into the type that a GenericsCallback asks for.
 */
public class JsonGenericsSerializator {

    private Gson mGson = new Gson();

    public <T> T transform(String response, Type type) {
        return mGson.fromJson(response, type);
    }
}
