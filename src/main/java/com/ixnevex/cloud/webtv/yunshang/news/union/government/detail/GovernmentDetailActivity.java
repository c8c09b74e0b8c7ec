/*
 * Finds four TextViews, then sends four independent requests for the same id; each answer writes
 * only to its own block, so they may arrive in any order. Lists show one item per line through
 * toString, and failures put their message in the block. A failed meeting-room request hides that
 * block instead.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

/**
 * The detail of one government section (Intent extra "id"): carousel, sub-sections,
 * recommendations and meeting rooms, each block showing its own outcome.
 */
public class GovernmentDetailActivity extends Activity implements GovernmentDetailContract.GovernmentDetailView {

    private TextView mTop;
    private TextView mMiddle;
    private TextView mBottom;
    private TextView mMeeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_detail);
        mTop = findViewById(R.id.top);
        mMiddle = findViewById(R.id.middle);
        mBottom = findViewById(R.id.bottom);
        mMeeting = findViewById(R.id.meeting);
        String id = getIntent().getStringExtra("id");
        GovernmentDetailPresenter presenter = new GovernmentDetailPresenter(this);
        presenter.getTop(id);
        presenter.getMiddle(id);
        presenter.getBottom(id);
        // The same id serves as the sections id for the first three requests and as the catalog id
        // for meeting rooms.
        presenter.getMeetingRoom(id);
    }

    @Override
    public void setTop(List<NewsBean> datas) {
        mTop.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void setTopError(String msg) {
        mTop.setText(msg);
    }

    @Override
    public void setMiddle(List<SectionBean> datas) {
        mMiddle.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void setError(int code, String msg) {
        // setError belongs to the middle block, the sub-sections, so its message appears there.
        mMiddle.setText(msg);
    }

    @Override
    public void setBottom(List<NewsBean> datas) {
        mBottom.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void setBottomError(int code, String msg) {
        mBottom.setText(msg);
    }

    @Override
    public void getMeetingSuccess(List<MeetingRoomBean> datas) {
        mMeeting.setText(TextUtils.join("\n", datas));
    }

    @Override
    public void getMeetingError() {
        // GONE also removes the block's space from the layout.
        mMeeting.setVisibility(View.GONE);
    }
}
