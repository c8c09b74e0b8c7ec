/*
 * Gson fills code and data; each subclass fixes T, so Gson knows the data field's element type.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

/**
 * The servers' reply: a status code (200 ok, 202 no content) and its data.
 */
public class JsonBase<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
