/*
 * Member-centre screen offering VIP cards and point exchanges. initViews registers for EventBus,
 * shows the loading dialog and starts the view model's card load. It then observes the card list
 * and buy result with observers that receive this fragment, and requests the exchange list.
 * onResume refetches sign-in points, user info and the account every time the screen resumes.
 * Tapping a card runs selectVip, which marks one bean selected, fills the shared rechargeBean and
 * binds the pay button. That button opens a PayDialog with rechargeBean and the last loaded
 * userAccount. A PushGoldEvent sends its payload, as JSON, to viewModel.buyVip.
 */
package com.miveza.mh.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.DeviceIDUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.ExchangeListBean;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.bean.VipContainer;
import com.miveza.mh.bean.WelfareTaskBean;
import com.miveza.mh.databinding.FragmentMemberCentreVipBinding;
import com.miveza.mh.dialog.LoadingDialog;
import com.miveza.mh.dialog.PayDialog;
import com.miveza.mh.ui.mine.adapter.PointExchangeAdapter;
import com.miveza.mh.ui.mine.adapter.VipCenterVipAdapter;
import com.miveza.mh.ui.mine.model.VipCenterViewModel;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.taijijitu.bwlpks.app.R;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import app.main.module.event.PushGoldEvent;
import app.main.module.ui.mine.fragment.BuyResultObserver;
import app.main.module.ui.mine.fragment.ExchangeCallback;
import app.main.module.ui.mine.fragment.ExchangeListCallback;
import app.main.module.ui.mine.fragment.VipListObserver;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MemberCentreVipFragment extends LazyFragment<FragmentMemberCentreVipBinding> implements ItemClickListener {
    public PointExchangeAdapter exchangeAdapter;
    public VipCenterViewModel viewModel;
    public VipCenterVipAdapter vipAdapter;
    /**
     * selectVip iterates this list and indexes it by the tapped position. It must therefore be
     * non-null and in the same order as vipAdapter's items before any card is tapped.
     */
    public List<VipContainer.VipBean> vipList;
    /**
     * One order object reused across selections. initViews sets the device id and a starting money
     * of "0"; each selectVip overwrites type, target, money and price, and the pay click reads it
     * as it stands at click time.
     */
    public RechargeBean rechargeBean;
    /**
     * Null until loadUserAccount gets its first successful response; PayDialog receives whatever
     * value it holds at click time.
     */
    public UserAccount userAccount;
    /**
     * Created once in initViews and reused for the startup load, exchanges and purchases.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_centre_vip;
    }

    @Override
    public void initViews() {
        // Pairs with the unregister in onDestroy; pushGoldNum only receives events between the
        // two.
        EventBus.getDefault().register(this);
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getChildFragmentManager(), "loading");
        // Scoped to this fragment, so the view model is kept across configuration changes for as
        // long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(VipCenterViewModel.class);
        rechargeBean = new RechargeBean();
        rechargeBean.setDeviceId(DeviceIDUtils.getUniqueId(getActivity()));
        rechargeBean.setMoney("0");
        vipAdapter = new VipCenterVipAdapter();
        vipAdapter.itemClickListener = this;
        binding.recyclerVip.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerVip.addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(10), 0));
        binding.recyclerVip.setAdapter(vipAdapter);
        // The load starts before observe is called. LiveData still hands the latest value to an
        // observer once it becomes active, so an early result is not lost.
        viewModel.loadVipData();
        viewModel.getVipList().observe(this, new VipListObserver(this));
        viewModel.getBuyResult().observe(this, new BuyResultObserver(this));

        exchangeAdapter = new PointExchangeAdapter();
        binding.recyclerExchange.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerExchange.setAdapter(exchangeAdapter);
        exchangeAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early when isFastClick reports a rapid repeat tap, so one tap sends one
                // exchange request.
                if (isFastClick()) return;
                ExchangeListBean.ExchangeListData data = (ExchangeListBean.ExchangeListData) exchangeAdapter.getItem(position);
                int exchangeId = data.getExchangeId();
                loadingDialog.show(getChildFragmentManager(), "loading");
                String url = ApiHost.instance.getExchangeUrl();
                // The id is put into the JsonParams instance, and the posted body is that object's
                // json field.
                JsonParams.getInstance().put("exchangeId", exchangeId);
                JSONObject params = JsonParams.json;
                LvHttpCallback callBack = new ExchangeCallback(MemberCentreVipFragment.this);
                PostRequest request = new PostRequest<>(url).tag(callBack.getTag());
                // The cache key is built by ArgUtils from the params and the url plus "_". With
                // NO_CACHE, the request still always hits the network.
                ArgUtils.withCacheKey(params, ArgUtils.concat(url, "_"), request).upJson(params)
                        .cacheMode(CacheMode.NO_CACHE).execute(callBack);
            }
        };
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/signIn/getExchangeList");
        LvHttpCallback callBack = new ExchangeListCallback(this, "");
        new GetRequest<>(url)
                .tag(callBack.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }

    /**
     * Requests sign-in info with taskPage=false and shows the integral from the nested data as
     * "当前积分: N". It runs on each resume, so the point total is refetched whenever the screen
     * returns.
     */
    public final void loadSignInfo() {
        String url = ApiHost.instance.getSignInfoUrl();
        HttpParams params = new HttpParams();
        params.put("taskPage", false);
        class CallBack extends LvHttpCallback<BaseRes<WelfareTaskBean>> {
            CallBack() {
                super("signFindInfo");
            }

            @Override
            public void onLvSuccess(BaseRes<WelfareTaskBean> response) {
                // A null binding drops the response without touching any view.
                if (null == binding) return;
                if (response.getCode() == 200) {
                    int integral = response.getData().getData().getIntegral();
                    binding.textIntegral.setText("当前积分: " + integral);
                }
            }
        }
        CallBack callBack = new CallBack();
        new GetRequest<BaseRes<WelfareTaskBean>>(url).tag(callBack.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }

    /**
     * Only stores the account and updates no view. A non-200 code or missing data leaves the
     * previous account, or null, in place.
     */
    public final void loadUserAccount() {
        String url = ApiHost.instance.getUserAccountUrl();
        class CallBack extends LvHttpCallback<BaseRes<UserAccount>> {
            CallBack() {
                super("userAccList");
            }

            @Override
            public void onLvSuccess(BaseRes<UserAccount> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    userAccount = response.getData();
                }
            }
        }
        CallBack callBack = new CallBack();
        new GetRequest<BaseRes<UserAccount>>(url)
                .tag(callBack.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes vipList directly, so the list and the adapter's rows must match one to
        // one.
        selectVip(vipList, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three requests repeat on every resume, not only the first.
        loadSignInfo();
        loadUserInfo();
        loadUserAccount();
    }

    /**
     * Posts the JsonParams json object. On a 200 code it stores the returned UserInfo through
     * SpUtils; nothing on this screen is updated here.
     */
    public final void loadUserInfo() {
        String url = ApiHost.instance.getUserInfoUrl();
        JSONObject params = JsonParams.getInstance().json;
        class CallBack extends LvHttpCallback<BaseRes<UserInfo>> {
            CallBack() {
                super("userInfo");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onLvSuccess(BaseRes<UserInfo> response) {
               if (null == binding) return;
                if (response.getCode() == 200) {
                    UserInfo data = response.getData();
                    SpUtils.getInstance().setUserInfo(data);
                }
            }
        }
        CallBack callBack = new CallBack();
        PostRequest request = new PostRequest<BaseRes<UserInfo>>(url).tag(callBack.getTag());
        ArgUtils.withCacheKey(params, ArgUtils.concat(url, "_"), request).upJson(params)
                .cacheMode(CacheMode.NO_CACHE).execute(callBack);
    }

    /**
     * Delivered on the main thread because it shows a dialog. The payload is serialized with a
     * fresh Gson and handed to buyVip, whose outcome arrives through the getBuyResult observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGoldNum(PushGoldEvent data) {
        loadingDialog.show(getChildFragmentManager(), "loading");
        viewModel.buyVip(new Gson().toJson(data.payload));
    }


    /**
     * Clears every bean, then sets the one at position, so exactly one card is selected; tapping
     * position 1 of three cards leaves false, true, false. notifyDataSetChanged rebinds all rows,
     * which swaps the backgrounds and restarts each row's countdown from its bean's full
     * expiredTime. A position outside the list throws IndexOutOfBoundsException.
     */
    public final void selectVip(List<VipContainer.VipBean> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        list.get(position).setSelected(true);
        RecyclerView.Adapter adapter = vipAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The same purType 2 is written for every card selection.
        rechargeBean.setPurType(2);
        rechargeBean.setTargetId(list.get(position).getCardId());
        // Money is the discounted price as text and price is the original. For example, disPrice
        // 30 and price 50 give money "30" and price 50, and the screen's money binding shows "30".
        rechargeBean.setMoney(String.valueOf(list.get(position).getDisPrice()));//实际支付价格
        rechargeBean.setPrice(list.get(position).getPrice());//原价
        binding.setMoney(rechargeBean.getMoney());
        // Each selection replaces the pay button's listener. It captures list and position, so the
        // dialog always opens with the card selected last and that card's types.
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                new PayDialog(getActivity(), rechargeBean, userAccount, list.get(position).getTypes()).show();
            }
        });
    }
}
