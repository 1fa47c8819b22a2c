/*
 * Shows the group list under the title from pageTitle by adding a full-size RecyclerView to the
 * page after super.onCreate has built it. The list comes from the group list endpoint as raw maps,
 * which AddGroupDataCallback receives with this activity. Each row shows its name, and a tap opens
 * its url through AppLinkOpener.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.lzy.okgo.OkGo;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;

import java.util.Map;

import app.AppLinkOpener;
import app.mine.callback.AddGroupDataCallback;

/** 入群交流: the welfare groups; a tap opens the group's link. */
public class AddGroupActivity extends MinePageActivity {
    public static final String GROUP_LIST = "/api/sys/group/list";
    public MineTextAdapter adapter;

    @Override
    public String pageTitle() {
        return "入群交流";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new MineTextAdapter(o -> String.valueOf(((Map) o).get("name")),
                o -> new AppLinkOpener(this).open(String.valueOf(((Map) o).get("url")))));
        // This relies on super.onCreate having set a ViewGroup as the first child of the content
        // view. The list is added after whatever that view already holds.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        OkGo.<com.androidx.lv.base.http.BaseRes<java.util.List>>get(ApiHost.baseUrl + GROUP_LIST)
                .execute(new AddGroupDataCallback(this, "groupList", this));
    }
}
