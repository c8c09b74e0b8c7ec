/*
 * Creates its GovernmentListModel with itself and forwards the request; sub-sections or errors
 * handed back pass to the view unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public class GovernmentListPresenter {

    private GovernmentListContract.GovernmentListView mView;
    private GovernmentListContract.GovernmentListModel mModel;

    public GovernmentListPresenter(GovernmentListContract.GovernmentListView view) {
        mView = view;
        // The model gets this presenter as its reply target, not the activity.
        mModel = new GovernmentListModel(this);
    }

    public void getDatas(String sectionId) {
        mModel.getDatas(sectionId);
    }

    public void setDatas(List<SectionBean> datas) {
        mView.setDatas(datas);
    }

    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }
}
