/*
 * Loads three independent pieces of one section screen, each reported to the presenter through its
 * own setters: a page of news items, a count read from "returnMeg", and an advertisement list.
 * getDatas treats newsId "0" or "1" as a first-page load and any other value as loading more. Its
 * error codes keep those cases apart: 0, 2 and 3 for the first page, and 1, 4 and 5 for load-more.
 * The news and count requests carry the application context as their tag, and their onError
 * ignores cancelled calls. The advertisement request is untagged and reports every error.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationFragmentModel implements InformationFragmentContract.InformationFragmentModel {

    /**
     * Assigned only in the constructor and used by all three callbacks.
     */
    private InformationFragmentPresenter mPresenter;

    public InformationFragmentModel(InformationFragmentPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * newsId is sent as ID and sectionId as InnerCode; newsId also decides whether results replace
     * the list or are appended.
     */
    @Override
    public void getDatas(String sectionId, final String newsId) {

        OkHttpUtils
                .get()
                .url("http://config.example/App_Config/app/homeNews")
                .addParams("siteId", "186")
                .addParams("InnerCode", sectionId)
                .addParams("ID", newsId)
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            // Both "0" and "1" count as a first page here, so a first-page network
                            // failure is code 0 and a load-more failure is code 1.
                            if ("0".equals(newsId) || "1".equals(newsId)) {
                                mPresenter.setError(0, "\u7f51\u7edc\u5f02\u5e38\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            } else {
                                mPresenter.setError(1, "\u7f51\u7edc\u5f02\u5e38\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            }

                        }
                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // The first-page check comes before the status code, so each branch maps
                        // 200, 202 and other codes on its own.
                        if ("0".equals(newsId) || "1".equals(newsId)) {
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    // false means a fresh list; the load-more branch below passes
                                    // true.
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setError(2, "\u6682\u65e0\u5185\u5bb9\uff01");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(2, "\u6682\u65e0\u5185\u5bb9\uff01");
                            } else {
                                // A first-page response with a code other than 200 or 202 is code
                                // 3; the same case on load-more is code 5.
                                mPresenter.setError(3, "\u89e3\u6790\u51fa\u9519\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            }
                        } else {
                            if (response.getCode() == 200) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    mPresenter.setDatas(response.getData(), true);
                                } else {
                                    // On load-more, an empty 200 and a 202 both become code 4.
                                    mPresenter.setError(4, "no more");
                                }
                            } else if (response.getCode() == 202) {
                                mPresenter.setError(4, "no more");
                            } else {
                                mPresenter.setError(5, "\u89e3\u6790\u51fa\u9519\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                            }
                        }
                    }
                });
    }

    /**
     * Same queryTopArticle request as for the list count; e.g. {"returnMeg":"2"} gives
     * setHeaderNum(2).
     */
    @Override
    public void getHeaderNum(String sectionId) {
        OkHttpUtils
                .get()
                .url(MyConfig.HttpCodeUrl)
                .addParams("method", "queryTopArticle")
                .addParams("siteId", "186")
                .addParams("catalogID", sectionId)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.d("error_headnum", "" + e.getMessage());
                            mPresenter.setHeaderError();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing key yields "", which parseInt rejects, so it falls into
                            // setHeaderError with malformed or out-of-range values.
                            int num = Integer.parseInt(jsonObject.optString("returnMeg"));
                            mPresenter.setHeaderNum(num);
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            mPresenter.setHeaderError();
                        }
                    }
                });
    }

    /**
     * Has no tag and no cancellation check, unlike the other two requests, so onError always
     * reaches setAdvError.
     */
    @Override
    public void getAdvData(String sectionId) {
        OkHttpUtils
                .get()
                .url("http://config.example/App_Config/adv/getListAdv")
                .addParams("siteId", "186")
                .addParams("catalogId", sectionId)
                .build()
                .execute(new GenericsCallback<JsonHomeAdv>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_adv", "" + e.getMessage());
                        mPresenter.setAdvError("\u7f51\u7edc\u5f02\u5e38\uff0c\u5e7f\u544a\u83b7\u53d6\u5931\u8d25\uff01");
                    }

                    @Override
                    public void onResponse(JsonHomeAdv response, int id) {
                        // Only 200 with a non-empty list reaches setAdvData; an empty or null list
                        // and any other code both go to setAdvError with different messages.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setAdvData(response.getData());
                            } else {
                                mPresenter.setAdvError("\u65e0\u5e7f\u544a\uff01");
                            }
                        } else {
                            mPresenter.setAdvError("\u5e7f\u544a\u6570\u636e\u89e3\u6790\u5931\u8d25\uff01");
                        }
                    }
                });
    }
}
