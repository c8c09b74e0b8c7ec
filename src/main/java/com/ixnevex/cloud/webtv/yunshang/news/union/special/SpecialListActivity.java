/*
 * Starts the sub-section request with the Intent's id; the inherited UnionListActivity methods
 * satisfy SpecialView.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import android.os.Bundle;

import com.ixnevex.cloud.webtv.yunshang.news.union.UnionListActivity;

/**
 * The special sub-sections of one section (Intent extra "id").
 */
public class SpecialListActivity extends UnionListActivity implements SpecialListContract.SpecialView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra passes null through as the section id.
        new SpecialListPresenter(this).getDatas(getIntent().getStringExtra("id"));
    }
}
