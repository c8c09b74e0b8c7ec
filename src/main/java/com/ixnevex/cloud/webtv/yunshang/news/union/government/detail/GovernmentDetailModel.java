/*
 * Fetches four parts of a detail view independently: a top list, a middle sub-section list, a
 * bottom recommended list, and meeting-room data for a catalog. Each public method starts one
 * asynchronous GET and reports through its own presenter callbacks, so the methods may be called
 * in any order and their replies may arrive in any order. The first three send the site name and a
 * fixed site id, tag the request with the shared context, and ignore errors from cancelled calls.
 * getMeetingRoom goes to a separate host and sends neither the site name nor a tag.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonMeetingRoom;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnionRec;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class GovernmentDetailModel implements GovernmentDetailContract.GovernmentDetailModel {

    /**
     * Receives every result and error from the four requests. Each callback runs when its own
     * request finishes, so the presenter must accept these calls in any order.
     */
    private GovernmentDetailPresenter mPresenter;

    public GovernmentDetailModel(GovernmentDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getTop(String sections) {
        // The top list reports only through setTop or setTopError, so its outcome is kept apart
        // from the setError calls made for the middle list.
        OkHttpUtils.get()
                .url("http://config-server.example/App_Config/app/sectionsTop")
                .addParams("siteId", "186")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("sections", sections)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());
                            mPresenter.setTopError("网络异常，加载轮播失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // Unlike the other lists, the reply code is not checked here. Any
                        // non-empty data list goes to setTop, and a null or empty list gives
                        // setTopError whatever the code.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mPresenter.setTop(response.getData());
                        } else {
                            mPresenter.setTopError("error or no data!");
                        }

                    }
                });
    }

    @Override
    public void getMiddle(String sections) {
        // This is the same endpoint as the plain sub-section list but with type 1 instead of 0;
        // the id is passed under the parameter name setions.
        OkHttpUtils.get()
                .url("http://config-server.example/App_Config/news/subSection")
                .addParams("siteId", "186")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "1")
                .addParams("setions", sections)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());
                            mPresenter.setError(0, "网络异常，加载失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonUnion response, int id) {
                        // Error kinds match the list screens: 0 for a network failure, 1 for an
                        // unexpected code, and 2 for no content (a 200 with no items, or a 202).
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setMiddle(response.getData());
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

    @Override
    public void getBottom(String sections) {
        // The sections value is sent here as catalogID, to a different endpoint from the middle
        // list.
        OkHttpUtils.get()
                .url("http://config-server.example/App_Config/app/town")
                .addParams("siteId", "186")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("catalogID", sections)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonUnionRec>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());
                            // A network failure uses kind 1, the same kind that a non-200 reply
                            // gets below.
                            mPresenter.setBottomError(1, "网络异常，加载推荐内容失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonUnionRec response, int id) {
                        // setBottomError gets 0 for a 200 with no items and 1 for any other code
                        // (as for a network failure), so the presenter can tell an empty result
                        // from a failure.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setBottom(response.getData());
                            } else {
                                mPresenter.setBottomError(0,"error or no data!");
                            }
                        }else {
                            mPresenter.setBottomError(1,"error or no data!");
                        }
                    }
                });
    }

    @Override
    public void getMeetingRoom(String catalogId) {
        // This request sets no tag, so it cannot be cancelled by tag, and onError passes every
        // failure, cancelled or not, to getMeetingError.
        OkHttpUtils.get()
                .url("http://meeting-api.example/metting/street")
                .addParams("siteId", "186")
                .addParams("catalogId",catalogId)
                .build()
                .execute(new GenericsCallback<JsonMeetingRoom>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", "" + e.getMessage());
                        mPresenter.getMeetingError();
                    }

                    @Override
                    public void onResponse(JsonMeetingRoom response, int id) {
                        // Success needs code 200 and a non-null data object. No emptiness check is
                        // made, so any non-null data that arrives goes to getMeetingSuccess.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mPresenter.getMeetingSuccess(response.getData());
                        } else {
                            mPresenter.getMeetingError();
                        }
                    }
                });
    }
}
