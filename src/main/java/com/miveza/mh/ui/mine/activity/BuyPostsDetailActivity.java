/*
 * Lists the posts the user bought, 20 a page, from the buy list endpoint, sending the month filter
 * in selectedTime as the time parameter. The filter button hands this activity to
 * BuyPostsDetailClickListener. loadData is the only request path and runs once at start with page
 * 1. Each reply fills or extends the adapter and then shows or hides the empty view.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.BuyPostsBean;
import com.miveza.mh.databinding.ActivityBuyPostsdetailBinding;
import com.miveza.mh.ui.mine.adapter.BuyPostsDetailAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.mine.callback.BuyPostsDetailClickListener;

/** 购买明细: the bought posts, filtered by month through the time wheel (BuyPostsDetailClickListener). */
public class BuyPostsDetailActivity extends BaseActivity<ActivityBuyPostsdetailBinding> {

    public static final String BUY_LIST = "/api/community/dynamic/buyList";

    /** "yyyy-MM" of the chosen month, or "" for all. */
    public String selectedTime = "";
    /**
     * Read when the reply arrives, not when the request is sent, to decide between replacing and
     * appending.
     */
    public int page = 1;
    public BuyPostsDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_postsdetail;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvFilter.setOnClickListener(new BuyPostsDetailClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new BuyPostsDetailAdapter());
        loadData();
    }

    /** Page 1 replaces the list, later pages append. */
    public void loadData() {
        String url = ApiHost.baseUrl + BUY_LIST + "?page=" + page + "&pageSize=20&time=" + selectedTime;
        // The request and the callback carry the same tag.
        OkGo.<BaseRes<BuyPostsBean>>get(url).tag("buyPosts").execute(new LvHttpCallback<BaseRes<BuyPostsBean>>("buyPosts") {
            @Override
            public void onLvSuccess(BaseRes<BuyPostsBean> res) {
                // A failure changes nothing on screen: the list and the empty view stay as they
                // were.
                if (binding == null || res.getCode() != 200 || res.getData() == null) return;
                if (page == 1) adapter.setData(res.getData().getData());
                else adapter.addData(res.getData().getData());
                binding.tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
