/*
 * Requests the second-level menu list for one menu id and menu type in a single GET, with no
 * paging. It hands the presenter either the list or an error code. Code 0 is a transport failure,
 * 2 means no content, whether from a 200 with an empty list or from a 202, and 1 is any other
 * server code.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonSection;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class InformationModel implements InformationContract.InformationModel {

    private InformationPresenter mPresenter;

    public InformationModel(InformationPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * id is sent as menuId and type as menuType, alongside the fixed site parameters.
     */
    @Override
    public void getData(String id, String type) {
        OkHttpUtils
                .get()
                .url("http://config.example/App_Config/menuSec/getMenuSecList")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("siteId", "186")
                .addParams("menuId", id)
                .addParams("menuType", type)
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonSection>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls, such as those cancelled through the context tag, are
                        // not reported.
                        if (!call.isCanceled()) {
                            Log.e("error_http", "" + e.getMessage());
                            mPresenter.setError(0, "\u7f51\u7edc\u5f02\u5e38\uff0c\u52a0\u8f7d\u5931\u8d25\uff01");
                        }
                    }

                    @Override
                    public void onResponse(JsonSection response, int id) {
                        if (response.getCode() == 200) {
                            // A null list is treated the same as an empty one, so setData only
                            // ever receives a non-empty list.
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setData(response.getData());
                            } else {
                                mPresenter.setError(2, "\u6682\u65e0\u4efb\u4f55\u5185\u5bb9\uff01");
                            }
                        } else if (response.getCode() == 202) {
                            mPresenter.setError(2, "\u6682\u65e0\u4efb\u4f55\u5185\u5bb9\uff01");
                        } else {
                            // Reached for every code other than 200 and 202.
                            mPresenter.setError(1, "\u89e3\u6790\u51fa\u9519\uff0c\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff01");
                        }
                    }
                });
    }
}
