/*
 * Lists the menu's sections in mSections and shows one InformationFragment per chosen section in
 * R.id.content, passing the section id as the fragment's argument. The presenter is not kept; its
 * answer either fills the list and opens the first section or shows a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment.InformationFragment;

import java.util.List;

/**
 * The sections of one information menu (Intent extras "id" and "type") as tabs; the chosen
 * section's news show below them, the first section's when they arrive.
 */
public class InformationActivity extends Activity implements InformationContract.InformationView {

    private ListView mSections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        mSections = findViewById(R.id.sections);
        // The adapter is built from the SectionBean list, so each item casts back to its section.
        mSections.setOnItemClickListener((parent, view, position, id) ->
                show((SectionBean) parent.getItemAtPosition(position)));
        new InformationPresenter(this).getData(getIntent().getStringExtra("id"),
                getIntent().getStringExtra("type"));
    }

    @Override
    public void setData(List<SectionBean> datas) {
        mSections.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas));
        show(datas.get(0));
    }

    @Override
    public void setError(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void show(SectionBean section) {
        Bundle args = new Bundle();
        args.putString("id", section.getId());
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        // replace drops the previous tab, so every choice builds a fresh fragment that loads its
        // first page, header count and adverts again.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
