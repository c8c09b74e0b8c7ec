/*
 * Gives the government and special list screens their shared view methods, so each subclass only
 * starts its own request in onCreate.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union;

import android.app.ListActivity;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

/**
 * Shows a union section's sub-sections by name, or the message of what went wrong.
 */
public abstract class UnionListActivity extends ListActivity {

    public void setDatas(List<SectionBean> datas) {
        // Each call builds a new adapter; its rows are the sections' toString names.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas));
    }

    public void setError(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
