/*
 * Creates its GoodLifeListModel with itself and forwards the view's two requests to it. Results
 * handed to its set methods pass to the view unchanged, so it holds no state beyond the two
 * references.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class GoodLifeListPresenter {

    private GoodLifeListContract.GoodLifeListView mView;
    private GoodLifeListContract.GoodLifeListModel mModel;

    public GoodLifeListPresenter(GoodLifeListContract.GoodLifeListView view) {
        mView = view;
        // The model gets this presenter, not the view, as its reply target.
        mModel = new GoodLifeListModel(this);
    }

    public void getData(String id, String lastId) {
        mModel.getData(id, lastId);
    }

    public void getTopNum(String id) {
        mModel.getTopNum(id);
    }

    public void setData(List<NewsBean> datas, boolean isMore) {
        mView.setData(datas, isMore);
    }

    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }

    public void setTopNum(int num) {
        mView.setTopNum(num);
    }

    public void topNumError() {
        mView.topNumError();
    }
}
