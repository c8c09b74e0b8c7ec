/*
 * Holds a single constant, the site name string.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

public class ChannelConfig {

    public static final String SITE_NAME = "yunshang";
}
