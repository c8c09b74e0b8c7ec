/*
 * Holds a single constant, the address of the HttpCode configuration endpoint.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

public class MyConfig {

    public static final String HttpCodeUrl = "http://config-server.example/App_Config/HttpCode";
}
