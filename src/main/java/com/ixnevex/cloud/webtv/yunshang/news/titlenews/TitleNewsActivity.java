/*
 * Uses a single TextView holding the Intent's title as the whole content view, then sends one
 * count request for the id through a presenter it does not keep.
 */
package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One news item (Intent extras "id" and "title"): shows its title and counts the view once.
 */
public class TitleNewsActivity extends Activity implements TitleNewsContract.TitleNewsView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
        new TitleNewsPresenter(this).count(getIntent().getStringExtra("id"));
    }
}
