package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

/**
 * A page of news items.
 */
public class JsonNotGather extends JsonBase<List<NewsBean>> {
}
