/*
 * Four blocks each pair a success callback with a failure one. Top and bottom take news items,
 * middle takes sub-sections with the generic setError, and meeting rooms fail without a message.
 * The model's first three requests take a sections id, the last a catalog id.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public interface GovernmentDetailContract {

    interface GovernmentDetailView {
        void setTop(List<NewsBean> datas);

        void setTopError(String msg);

        void setMiddle(List<SectionBean> datas);

        void setError(int code, String msg);

        void setBottom(List<NewsBean> datas);

        void setBottomError(int code, String msg);

        void getMeetingSuccess(List<MeetingRoomBean> datas);

        void getMeetingError();
    }

    interface GovernmentDetailModel {
        void getTop(String sections);

        void getMiddle(String sections);

        void getBottom(String sections);

        void getMeetingRoom(String catalogId);
    }
}
