/*
 * Gson fills id and name; toString gives the name shown in lists, and getId gives the id a chosen
 * section loads with.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A section or sub-section.
 */
public class SectionBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
