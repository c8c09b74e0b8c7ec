/*
 * Gson fills the name, and toString returns it, so joined room lists show names.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A meeting room.
 */
public class MeetingRoomBean {

    private String name;

    @Override
    public String toString() {
        return name;
    }
}
