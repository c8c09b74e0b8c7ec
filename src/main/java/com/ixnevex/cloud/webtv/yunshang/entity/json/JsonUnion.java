package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

/**
 * The sub-sections of a section.
 */
public class JsonUnion extends JsonBase<List<SectionBean>> {
}
