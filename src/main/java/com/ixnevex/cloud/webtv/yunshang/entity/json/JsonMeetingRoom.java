package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;

import java.util.List;

/**
 * The meeting rooms of a catalog.
 */
public class JsonMeetingRoom extends JsonBase<List<MeetingRoomBean>> {
}
