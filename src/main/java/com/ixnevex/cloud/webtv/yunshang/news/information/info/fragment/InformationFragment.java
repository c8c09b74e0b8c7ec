package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import android.app.ListFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.entity.AdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One information tab (argument "id"): the section's adverts above its news, the first rows, as
 * many as the header count, marked as top; the "more" row at the end asks for the next page.
 */
public class InformationFragment extends ListFragment implements InformationFragmentContract.InformationFragmentView {

    private InformationFragmentPresenter mPresenter;
    private String mId;
    private List<NewsBean> mDatas = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mAdv;
    private int mHeaderNum;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mId = getArguments().getString("id");
        mAdv = new TextView(getActivity());
        getListView().addHeaderView(mAdv);
        TextView more = new TextView(getActivity());
        more.setText("更多");
        getListView().addFooterView(more);
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(mAdapter);
        mPresenter = new InformationFragmentPresenter(this);
        mPresenter.getDatas(mId, "0");
        mPresenter.getHeaderNum(mId);
        mPresenter.getAdvData(mId);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (position == l.getCount() - 1 && !mDatas.isEmpty()) {
            mPresenter.getDatas(mId, mDatas.get(mDatas.size() - 1).getId());
        }
    }

    @Override
    public void setDatas(List<NewsBean> datas, boolean isMore) {
        if (!isMore) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        show();
    }

    @Override
    public void setError(int code, String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setHeaderNum(int num) {
        mHeaderNum = num;
        show();
    }

    @Override
    public void setHeaderError() {
        // No rows are marked as top.
    }

    @Override
    public void setAdvData(List<AdvBean> datas) {
        mAdv.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void setAdvError(String msg) {
        // The adverts are left out.
    }

    private void show() {
        mAdapter.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mAdapter.add((i < mHeaderNum ? "[置顶] " : "") + mDatas.get(i));
        }
    }
}
