/*
 * Gson fills id and title; toString gives the title for display, and getId gives the key that
 * NewsRows pages after.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A news item.
 */
public class NewsBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return title;
    }
}
