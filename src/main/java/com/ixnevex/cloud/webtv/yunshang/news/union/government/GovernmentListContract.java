/*
 * The model requests a section's sub-sections; the view takes the list or an error code and
 * message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public interface GovernmentListContract {

    interface GovernmentListView {
        void setDatas(List<SectionBean> datas);

        void setError(int code, String msg);
    }

    interface GovernmentListModel {
        void getDatas(String sectionId);
    }
}
