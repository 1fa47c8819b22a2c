package com.miveza.mh.ui.home;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PickupGiftBean;
import com.miveza.mh.bean.TakeFreeBean;
import com.miveza.mh.databinding.ActivityTakeFreeBinding;
import com.miveza.mh.ui.home.adapter.PickupGiftAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.home.PickupGiftListener;
import app.listener.home.TakeFreeBackListener;
import app.listener.home.TakeFreeCallback;

/** Free gifts for sign-in points: the user's points and signed days over the gift table. */
public class TakeFreeActivity extends BaseActivity<ActivityTakeFreeBinding> {

    public static final String URL = "/api/signIn/takeFree";

    public int integral;
    public TakeFreeBean takeFreeBean;
    public final List<PickupGiftBean> giftList = new ArrayList<>();
    public PickupGiftAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_free;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new TakeFreeBackListener(this));
        adapter = new PickupGiftAdapter(new PickupGiftListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        TakeFreeCallback callback = new TakeFreeCallback(this);
        new GetRequest<BaseRes<TakeFreeBean>>(ApiHost.baseUrl + URL).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    public static void showTakeFreeInfo(TakeFreeActivity activity, TakeFreeBean bean) {
        if (activity.binding == null) return;
        activity.binding.tvSignDays.setText("已累计签到" + bean.getSignNum() + "天");
    }

    /** One row per gift of the table; a gift is open when the points reach its core. */
    public static void showGiftList(TakeFreeActivity activity, TakeFreeBean bean) {
        if (activity.binding == null) return;
        int id = 0;
        for (PickupGiftBean.EnumGiftTitle title : PickupGiftBean.EnumGiftTitle.values()) {
            PickupGiftBean gift = PickupGiftBean.obtain();
            gift.setId(id++);
            gift.setTitle(title.getTitle());
            gift.setDesc(title.getTitleDesc());
            gift.setCore(title.getCore());
            gift.setDrawableId(title.getDrawableId());
            boolean open = bean.getIntegral() >= title.getCore();
            gift.setClick(open);
            gift.setTextExchange(open ? "可领取" : "积分不足");
            gift.setTextExchangeColor(open ? Color.BLACK : Color.WHITE);
            gift.setTextDrawableId(open ? R.drawable.bg_f3bd2e_13 : R.drawable.bg_1affffff_13);
            activity.giftList.add(gift);
        }
        activity.adapter.setData(activity.giftList);
    }
}
