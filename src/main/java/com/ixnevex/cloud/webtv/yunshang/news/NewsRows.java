/*
 * Keeps every loaded NewsBean in mDatas and rebuilds the adapter's string rows from scratch on
 * each change. Because of this, the page and the top count may arrive in either order and the
 * marks still land on the right rows.
 */
package com.ixnevex.cloud.webtv.yunshang.news;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of a paged news list, the first ones, as many as the top count, marked as top.
 */
public class NewsRows extends ArrayAdapter<String> {

    private List<NewsBean> mDatas = new ArrayList<>();
    private int mTopNum;

    public NewsRows(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /** A first page replaces the rows, a later one is appended. */
    public void setData(List<NewsBean> datas, boolean isMore) {
        if (!isMore) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        show();
    }

    public void setTopNum(int num) {
        mTopNum = num;
        show();
    }

    /** The id that the next page follows, or null before the first page. */
    public String getLastId() {
        return mDatas.isEmpty() ? null : mDatas.get(mDatas.size() - 1).getId();
    }

    private void show() {
        clear();
        for (int i = 0; i < mDatas.size(); i++) {
            // With mTopNum 2 and three items, rows 0 and 1 get the prefix and row 2 does not; a
            // count above the size marks every row.
            add((i < mTopNum ? "[置顶] " : "") + mDatas.get(i));
        }
    }
}
