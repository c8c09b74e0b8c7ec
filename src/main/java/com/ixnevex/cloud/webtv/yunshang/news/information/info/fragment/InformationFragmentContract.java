/*
 * The view takes pages, the header count and adverts, each with its own error callback; the model
 * requests all three by section id, and pages after newsId.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import com.ixnevex.cloud.webtv.yunshang.entity.AdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface InformationFragmentContract {

    interface InformationFragmentView {
        void setDatas(List<NewsBean> datas, boolean isMore);

        void setError(int code, String msg);

        void setHeaderNum(int num);

        void setHeaderError();

        void setAdvData(List<AdvBean> datas);

        void setAdvError(String msg);
    }

    interface InformationFragmentModel {
        /**
         * newsId is "0" for the first page as the fragment sends it, then the last loaded id.
         */
        void getDatas(String sectionId, String newsId);

        void getHeaderNum(String sectionId);

        void getAdvData(String sectionId);
    }
}
