/*
 * Sends a fire-and-forget GET request that counts one news item, identified by its id, together
 * with the site name and a fixed site id. The reply is only written to the log and nothing is
 * passed back to the presenter, so callers never learn whether the count succeeded.
 */
package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonString;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class TitleNewsModel implements TitleNewsContract.TitleNewsModel{

    private TitleNewsPresenter mPresenter;

    public TitleNewsModel(TitleNewsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void count(String newsId) {

        // The request is tagged with the context held by ContextUtilts, so it can be cancelled
        // along with other requests that carry the same tag.
        OkHttpUtils.get()
                .url("http://config-server.example/App_Config/news/NewsCount")
                .addParams("newsId",newsId)
                .addParams("tagName",ChannelConfig.SITE_NAME)
                .addParams("siteId","186")
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonString>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call is not logged, so cancelling by tag stays silent; any
                        // other failure logs only the exception message.
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());

                        }
                    }

                    @Override
                    public void onResponse(JsonString response, int id) {
                        // Only the body's code field is checked. Any value other than 200 is
                        // logged as an error, and neither branch calls the presenter.
                        if (response.getCode()==200){
                            Log.i("count","count success");
                        }else {
                            Log.i("count","count error");
                        }
                    }
                });
    }
}
