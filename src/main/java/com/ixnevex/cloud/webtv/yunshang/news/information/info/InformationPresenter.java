/*
 * Creates its InformationModel with itself and forwards the single request; sections or errors
 * handed back pass to the view unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public class InformationPresenter {

    private InformationContract.InformationView mView;
    private InformationContract.InformationModel mModel;

    public InformationPresenter(InformationContract.InformationView view) {
        mView = view;
        mModel = new InformationModel(this);
    }

    /**
     * Both id and type go through as the Intent gave them, null included.
     */
    public void getData(String id, String type) {
        mModel.getData(id, type);
    }

    public void setData(List<SectionBean> datas) {
        mView.setData(datas);
    }

    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }
}
