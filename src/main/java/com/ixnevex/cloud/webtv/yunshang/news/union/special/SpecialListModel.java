/*
 * Loads the sub-section list for one section id and passes it to the presenter, using the same
 * request and result mapping as the government list. getDatas sends a GET with the site name, a
 * fixed site id, type 0 and the id as setions. On reply the presenter gets either setDatas with a
 * non-empty list or setError with kind 0, 1 or 2.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class SpecialListModel implements SpecialListContract.SpecialModel {

    private SpecialListPresenter mPresenter;

    public SpecialListModel(SpecialListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getDatas(String sectionId) {
        OkHttpUtils.get()
                .url("http://config-server.example/App_Config/news/subSection")
                .addParams("siteId", "186")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "0")
                .addParams("setions", sectionId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors from cancelled calls are dropped, so cancelling the request by
                        // its tag produces no setError.
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());
                            mPresenter.setError(0, "网络异常，加载失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonUnion response, int id) {
                        // Example: 200 with items gives setDatas; 200 with a null or empty list,
                        // or code 202, gives setError(2); any other code, such as 500, gives
                        // setError(1).
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setDatas(response.getData());
                            } else {
                                mPresenter.setError(2, "暂无任何内容！");
                            }
                        } else if (response.getCode() == 202) {
                            mPresenter.setError(2, "暂无任何内容！");
                        } else {
                            mPresenter.setError(1, "解析出错，加载失败！");
                        }
                    }
                });
    }

}
