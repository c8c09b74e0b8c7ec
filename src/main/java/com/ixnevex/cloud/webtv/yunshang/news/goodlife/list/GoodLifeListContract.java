/*
 * View callbacks take pages, errors and the top count; model requests ask for a page after lastId,
 * or for a section's top count.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface GoodLifeListContract {

    interface GoodLifeListView {
        void setData(List<NewsBean> datas, boolean isMore);

        void setError(int code, String msg);

        void setTopNum(int num);

        void topNumError();
    }

    interface GoodLifeListModel {
        void getData(String id, String lastId);

        void getTopNum(String id);
    }
}
