/*
 * Sets up the list in onViewCreated, once ListFragment has its ListView, with an advert header and
 * a tappable footer. It then sends three independent requests: page one, the header count and the
 * adverts. NewsRows merges page and count in either order, the adverts fill the header text, and
 * setError shows a toast, while the other two error callbacks leave the list as it is.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import android.app.ListFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.entity.AdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.news.NewsRows;

import java.util.List;

/**
 * One information tab (argument "id"): the section's adverts above its news, the first rows, as
 * many as the header count, marked as top; the "more" row at the end asks for the next page.
 */
public class InformationFragment extends ListFragment implements InformationFragmentContract.InformationFragmentView {

    private InformationFragmentPresenter mPresenter;
    private String mId;
    private NewsRows mRows;
    private TextView mAdv;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mId = getArguments().getString("id");
        mAdv = new TextView(getActivity());
        // Header and footer are added before setListAdapter. With the header in place, list
        // positions run one ahead of the row index.
        getListView().addHeaderView(mAdv);
        TextView more = new TextView(getActivity());
        more.setText("更多");
        getListView().addFooterView(more);
        mRows = new NewsRows(getActivity());
        setListAdapter(mRows);
        mPresenter = new InformationFragmentPresenter(this);
        mPresenter.getDatas(mId, "0");
        mPresenter.getHeaderNum(mId);
        mPresenter.getAdvData(mId);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // getCount includes header and footer, so with three rows the footer is position 4.
        if (position == l.getCount() - 1 && mRows.getLastId() != null) {
            mPresenter.getDatas(mId, mRows.getLastId());
        }
    }

    @Override
    public void setDatas(List<NewsBean> datas, boolean isMore) {
        mRows.setData(datas, isMore);
    }

    @Override
    public void setError(int code, String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setHeaderNum(int num) {
        mRows.setTopNum(num);
    }

    @Override
    public void setHeaderError() {
        // No rows are marked as top.
    }

    @Override
    public void setAdvData(List<AdvBean> datas) {
        // join uses each AdvBean's toString, so two adverts give their titles on two lines.
        mAdv.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void setAdvError(String msg) {
        // The adverts are left out.
    }
}
