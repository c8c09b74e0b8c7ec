/*
 * Gson fills the title, and toString returns it, so joined advert lists show titles.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * An advert.
 */
public class AdvBean {

    private String title;

    @Override
    public String toString() {
        return title;
    }
}
