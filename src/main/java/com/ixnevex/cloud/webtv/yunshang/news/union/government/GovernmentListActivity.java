/*
 * Starts the sub-section request with the Intent's id; the inherited UnionListActivity methods
 * satisfy GovernmentListView.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government;

import android.os.Bundle;

import com.ixnevex.cloud.webtv.yunshang.news.union.UnionListActivity;

/**
 * The government sub-sections of one section (Intent extra "id").
 */
public class GovernmentListActivity extends UnionListActivity implements GovernmentListContract.GovernmentListView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra passes null through as the section id.
        new GovernmentListPresenter(this).getDatas(getIntent().getStringExtra("id"));
    }
}
