package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

/**
 * The sections of a menu.
 */
public class JsonSection extends JsonBase<List<SectionBean>> {
}
