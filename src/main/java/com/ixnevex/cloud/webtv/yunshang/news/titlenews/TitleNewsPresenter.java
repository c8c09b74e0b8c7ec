/*
 * Creates its TitleNewsModel with itself and passes the count request through; mView is stored,
 * but no method here calls it.
 */
package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

public class TitleNewsPresenter {

    private TitleNewsContract.TitleNewsView mView;
    private TitleNewsContract.TitleNewsModel mModel;

    public TitleNewsPresenter(TitleNewsContract.TitleNewsView view) {
        mView = view;
        mModel = new TitleNewsModel(this);
    }

    public void count(String newsId) {
        mModel.count(newsId);
    }
}
