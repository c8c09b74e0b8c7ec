/*
 * The model's only request counts one view of a news id.
 */
package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

public interface TitleNewsContract {

    /** The count's outcome is only logged, so the view is handed nothing. */
    interface TitleNewsView {
    }

    interface TitleNewsModel {
        void count(String newsId);
    }
}
