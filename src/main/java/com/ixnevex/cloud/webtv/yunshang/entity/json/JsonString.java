package com.ixnevex.cloud.webtv.yunshang.entity.json;

/**
 * A reply whose data is a plain text, such as a view count.
 */
public class JsonString extends JsonBase<String> {
}
