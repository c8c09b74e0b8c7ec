package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

/**
 * Recommended news items of a catalog.
 */
public class JsonUnionRec extends JsonBase<List<NewsBean>> {
}
