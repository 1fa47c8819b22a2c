/*
 * Lists the user's purchase orders of one type from the buy history endpoint as text rows, in a
 * shared list layout with its own title, back button and empty view. Each order is a raw JSON
 * object, the row label is built from its money and paid fields, and tapping a row does nothing.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/** 购买记录: the user's orders of the "type" extra (1 VIP, 2 gold), each with its pay state. */
public class BuyHistoryActivity extends AppCompatActivity {

    public static final String BUY_HISTORY = "/api/user/buyHistory";

    public MineTextAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText("购买记录");
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        // Without the extra the type is 1. Any value other than 1 is labelled as gold and is still
        // sent to the server as given.
        int type = getIntent().getIntExtra("type", 1);
        RecyclerView recycler = findViewById(R.id.rv_mine_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Example: type 2, money "30" and paid false give 金币充值 ¥30 · 未支付.
        recycler.setAdapter(adapter = new MineTextAdapter(o -> (type == 1 ? "会员充值" : "金币充值") + " ¥" + ((JsonObject) o).get("money").getAsString()
                + (((JsonObject) o).get("paid").getAsBoolean() ? " · 已支付" : " · 未支付"), o -> { }));
        OkGo.<BaseRes<List<JsonObject>>>get(ApiHost.baseUrl + BUY_HISTORY + "?type=" + type)
                .execute(new LvHttpCallback<BaseRes<List<JsonObject>>>("buyHistory") {
                    @Override
                    public void onLvSuccess(BaseRes<List<JsonObject>> res) {
                        if (isDestroyed()) return;
                        // On a failed reply the adapter keeps what it had, which on first load is
                        // nothing.
                        if (res.getCode() == 200 && res.getData() != null) adapter.setData((List) res.getData());
                        // The empty view is updated after every reply, failed or not, from the
                        // adapter's item count.
                        findViewById(R.id.tv_mine_list_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
