package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The good-life news list of one section (Intent extra "id"). The first rows, as many as the
 * server's top count, are marked as top; the "more" row at the end asks for the next page.
 */
public class GoodLifeListActivity extends ListActivity implements GoodLifeListContract.GoodLifeListView {

    private GoodLifeListPresenter mPresenter;
    private String mId;
    private List<NewsBean> mDatas = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private int mTopNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        TextView more = new TextView(this);
        more.setText("更多");
        getListView().addFooterView(more);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        setListAdapter(mAdapter);
        mPresenter = new GoodLifeListPresenter(this);
        mPresenter.getData(mId, "0");
        mPresenter.getTopNum(mId);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        if (position == l.getCount() - 1 && !mDatas.isEmpty()) {
            mPresenter.getData(mId, mDatas.get(mDatas.size() - 1).getId());
        }
    }

    @Override
    public void setData(List<NewsBean> datas, boolean isMore) {
        if (!isMore) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        show();
    }

    @Override
    public void setError(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTopNum(int num) {
        mTopNum = num;
        show();
    }

    @Override
    public void topNumError() {
        // No rows are marked as top.
    }

    private void show() {
        mAdapter.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mAdapter.add((i < mTopNum ? "[置顶] " : "") + mDatas.get(i));
        }
    }
}
