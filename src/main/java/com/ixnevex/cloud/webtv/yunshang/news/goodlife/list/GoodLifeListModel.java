/*
 * Fetches two things for one list screen and hands each result to the presenter: a count read from
 * the "returnMeg" field, and one page of list items. getData pages with lastId, where "0" means
 * the first page and any other value means loading more after that id. Each outcome becomes a call
 * on the presenter: data with an append flag, or an error code from 0 to 5 that tells first-page
 * failures apart from load-more failures. Both requests are tagged with the application context.
 * Cancelled calls are ignored in onError, so cancelling by that tag reports nothing.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodLifeListModel implements GoodLifeListContract.GoodLifeListModel {

    /**
     * Set once in the constructor; both callbacks use it to report results, so it must be non-null
     * before either request is started.
     */
    private GoodLifeListPresenter mPresenter;

    public GoodLifeListModel(GoodLifeListPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Asks the queryTopArticle method for the catalog id; a body such as {"returnMeg":"3"} ends in
     * setTopNum(3).
     */
    @Override
    public void getTopNum(final String id) {
        OkHttpUtils
                .get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "queryTopArticle")
                .addParams("siteId", "186")
                .addParams("catalogID", id)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call also arrives in onError; skipping it keeps a
                        // cancellation from being reported as a failure.
                        if (!call.isCanceled()) {
                            Log.e("error_banner", "" + e.getMessage());
                            mPresenter.topNumError();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString gives "" for a missing key, and parseInt rejects that. A
                            // missing, non-numeric or out-of-int-range value therefore ends in
                            // topNumError, the same as malformed JSON.
                            int num = Integer.parseInt(jsonObject.optString("returnMeg"));
                            mPresenter.setTopNum(num);
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            mPresenter.topNumError();
                        }

                    }
                });
    }

    /**
     * The id is sent as InnerCode and lastId as ID. lastId "0" marks a first-page load, and every
     * branch below uses it to choose its code.
     */
    @Override
    public void getData(String id, final String lastId) {
        OkHttpUtils
                .get()
                .url("http://config.example/App_Config/app/homeNews")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("siteId", "186")
                .addParams("InnerCode", id)
                .addParams("ID", lastId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_gflist", "" + e.getMessage());
                            // The message is the same for both cases, so the presenter can only
                            // tell a failed first load (0) from a failed load-more (1) by the
                            // code.
                            if ("0".equals(lastId)) {
                                mPresenter.setError(0, "\u7f51\u7edc\u5f02\u5e38\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            } else {
                                mPresenter.setError(1, "\u7f51\u7edc\u5f02\u5e38\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            }
                        }
                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // Code 200 with items gives setData with append false on the first page
                        // and true otherwise. A 200 with null or empty data, or a 202, gives 2 on
                        // the first page and 3 otherwise. Any other code gives 4 or 5.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                if ("0".equals(lastId)) {
                                    // false asks the presenter to treat this as a fresh first page
                                    // rather than items to append.
                                    mPresenter.setData(response.getData(), false);
                                } else {
                                    mPresenter.setData(response.getData(), true);
                                }
                            } else {
                                if ("0".equals(lastId)) {
                                    mPresenter.setError(2, "\u6682\u65e0\u4efb\u4f55\u5185\u5bb9\uff01");
                                } else {
                                    // A load-more page with no items is reported as code 3, the
                                    // same code a 202 gives below.
                                    mPresenter.setError(3, "no more or no datas");
                                }
                            }
                        } else if (response.getCode() == 202) {
                            if ("0".equals(lastId)) {
                                mPresenter.setError(2, "\u6682\u65e0\u4efb\u4f55\u5185\u5bb9\uff01");
                            } else {
                                mPresenter.setError(3, "no more");
                            }
                        } else {
                            // Any code other than 200 or 202 lands here, for example 500 with
                            // lastId "0" gives code 4.
                            if ("0".equals(lastId)) {
                                mPresenter.setError(4, "\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff0c\u7a0d\u540e\u8bf7\u91cd\u65b0\u5c1d\u8bd5\uff01");
                            } else {
                                mPresenter.setError(5, "\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff0c\u7a0d\u540e\u8bf7\u91cd\u65b0\u5c1d\u8bd5\uff01");
                            }
                        }
                    }
                });
    }
}
