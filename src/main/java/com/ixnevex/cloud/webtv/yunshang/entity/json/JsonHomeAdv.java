package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.AdvBean;

import java.util.List;

/**
 * The adverts of a catalog.
 */
public class JsonHomeAdv extends JsonBase<List<AdvBean>> {
}
