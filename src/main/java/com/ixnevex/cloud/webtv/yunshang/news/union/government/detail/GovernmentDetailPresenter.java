/*
 * Creates its GovernmentDetailModel with itself and forwards the four requests; every success or
 * failure handed back goes to the matching view method unchanged. Nothing is stored between calls,
 * so the four answers need no ordering.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public class GovernmentDetailPresenter {

    private GovernmentDetailContract.GovernmentDetailView mView;
    private GovernmentDetailContract.GovernmentDetailModel mModel;

    public GovernmentDetailPresenter(GovernmentDetailContract.GovernmentDetailView view) {
        mView = view;
        // The model gets this presenter as its reply target.
        mModel = new GovernmentDetailModel(this);
    }

    public void getTop(String sections) {
        mModel.getTop(sections);
    }

    public void getMiddle(String sections) {
        mModel.getMiddle(sections);
    }

    public void getBottom(String sections) {
        mModel.getBottom(sections);
    }

    public void getMeetingRoom(String catalogId) {
        mModel.getMeetingRoom(catalogId);
    }

    public void setTop(List<NewsBean> datas) {
        mView.setTop(datas);
    }

    public void setTopError(String msg) {
        mView.setTopError(msg);
    }

    public void setMiddle(List<SectionBean> datas) {
        mView.setMiddle(datas);
    }

    /**
     * Reports the middle block's failure; the view writes it into the sub-section text.
     */
    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }

    public void setBottom(List<NewsBean> datas) {
        mView.setBottom(datas);
    }

    public void setBottomError(int code, String msg) {
        mView.setBottomError(code, msg);
    }

    public void getMeetingSuccess(List<MeetingRoomBean> datas) {
        mView.getMeetingSuccess(datas);
    }

    /**
     * Carries no message, so the view can only hide the meeting block.
     */
    public void getMeetingError() {
        mView.getMeetingError();
    }
}
