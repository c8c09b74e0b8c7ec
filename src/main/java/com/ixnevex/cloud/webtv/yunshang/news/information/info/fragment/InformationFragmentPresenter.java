/*
 * Creates its InformationFragmentModel with itself and forwards the three requests to it; results
 * and errors handed to its set methods pass to the view unchanged. It keeps no state, so answers
 * for different requests need no ordering here.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import com.ixnevex.cloud.webtv.yunshang.entity.AdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class InformationFragmentPresenter {

    private InformationFragmentContract.InformationFragmentView mView;
    private InformationFragmentContract.InformationFragmentModel mModel;

    public InformationFragmentPresenter(InformationFragmentContract.InformationFragmentView view) {
        mView = view;
        mModel = new InformationFragmentModel(this);
    }

    /**
     * Called for page one and again for each footer tap, with the same section id.
     */
    public void getDatas(String sectionId, String newsId) {
        mModel.getDatas(sectionId, newsId);
    }

    public void getHeaderNum(String sectionId) {
        mModel.getHeaderNum(sectionId);
    }

    public void getAdvData(String sectionId) {
        mModel.getAdvData(sectionId);
    }

    public void setDatas(List<NewsBean> datas, boolean isMore) {
        mView.setDatas(datas, isMore);
    }

    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }

    public void setHeaderNum(int num) {
        mView.setHeaderNum(num);
    }

    public void setHeaderError() {
        mView.setHeaderError();
    }

    public void setAdvData(List<AdvBean> datas) {
        mView.setAdvData(datas);
    }

    public void setAdvError(String msg) {
        mView.setAdvError(msg);
    }
}
