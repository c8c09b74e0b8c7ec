/*
 * The view gets the menu's sections or an error; the model takes the menu id and type as one
 * request.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public interface InformationContract {

    interface InformationView {
        void setData(List<SectionBean> datas);

        void setError(int code, String msg);
    }

    interface InformationModel {
        void getData(String id, String type);
    }
}
