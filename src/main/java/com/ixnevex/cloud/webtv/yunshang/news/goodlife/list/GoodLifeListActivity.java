/*
 * Builds the list with a tappable footer, then asks the presenter for page one and for the top
 * count; NewsRows merges the two answers in any order. Footer taps ask for the page after the last
 * loaded id, and setError shows its message as a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.news.NewsRows;

import java.util.List;

/**
 * The good-life news list of one section (Intent extra "id"). The first rows, as many as the
 * server's top count, are marked as top; the "more" row at the end asks for the next page.
 */
public class GoodLifeListActivity extends ListActivity implements GoodLifeListContract.GoodLifeListView {

    private GoodLifeListPresenter mPresenter;
    private String mId;
    private NewsRows mRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        TextView more = new TextView(this);
        more.setText("更多");
        // Added before setListAdapter, since older ListView versions reject footers added after an
        // adapter is set.
        getListView().addFooterView(more);
        mRows = new NewsRows(this);
        setListAdapter(mRows);
        mPresenter = new GoodLifeListPresenter(this);
        // "0" is the lastId of the first request; later requests pass the last loaded row's id.
        mPresenter.getData(mId, "0");
        mPresenter.getTopNum(mId);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // ListView's count includes the footer, so with three rows the footer is position 3.
        // Before any page arrives, getLastId is null and the tap does nothing.
        if (position == l.getCount() - 1 && mRows.getLastId() != null) {
            mPresenter.getData(mId, mRows.getLastId());
        }
    }

    @Override
    public void setData(List<NewsBean> datas, boolean isMore) {
        mRows.setData(datas, isMore);
    }

    @Override
    public void setError(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTopNum(int num) {
        mRows.setTopNum(num);
    }

    @Override
    public void topNumError() {
        // No rows are marked as top.
    }
}
