/*
 * Loads the VIP cards on sale and buys a card with gold. Each result is published through its own
 * LiveData. Both requests are tagged and cancelled in onCleared.
 */
package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.VipContainer;

import java.util.ArrayList;
import java.util.List;

/** The VIP centre's data: the cards on sale, and the result of buying one with gold. */
public class VipCenterViewModel extends ViewModel {
    /**
     * Paths joined to the base URL at request time.
     */
    public static final String CARD_LIST = "/api/vip/cardList", BUY_BY_GOLD = "/api/vip/buyByGold";
    private final MutableLiveData<List<VipContainer.VipBean>> vipList = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<Object>> buyResult = new MutableLiveData<>();

    public MutableLiveData<List<VipContainer.VipBean>> getVipList() {
        return vipList;
    }

    public MutableLiveData<BaseRes<Object>> getBuyResult() {
        return buyResult;
    }

    /** A failed load gives an empty list, so the page's loading state still ends. */
    public void loadVipData() {
        new GetRequest<BaseRes<VipContainer>>(ApiHost.instance.getBaseUrl() + CARD_LIST).tag("vipCardList")
                .cacheMode(CacheMode.NO_CACHE).execute(new LvHttpCallback<BaseRes<VipContainer>>("vipCardList") {
                    @Override
                    public void onLvSuccess(BaseRes<VipContainer> res) {
                        // A non-200 code, missing data or a missing inner list all count as
                        // failure, and the observer gets an empty list instead of null.
                        boolean ok = res.getCode() == 200 && res.getData() != null && res.getData().getData() != null;
                        vipList.setValue(ok ? res.getData().getData() : new ArrayList<>());
                    }
                });
    }

    /** body: the JSON of the chosen card ({cardId}). */
    public void buyVip(String body) {
        // The body string is posted unchanged as the JSON request body; the caller builds it.
        new PostRequest<BaseRes<Object>>(ApiHost.instance.getBaseUrl() + BUY_BY_GOLD).tag("buyVip").upJson(body)
                .cacheMode(CacheMode.NO_CACHE).execute(new LvHttpCallback<BaseRes<Object>>("buyVip") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        // The raw response is passed on, so the observer has to check the code
                        // itself.
                        buyResult.setValue(res);
                    }
                });
    }

    @Override
    protected void onCleared() {
        // These tags match the ones set in loadVipData and buyVip.
        OkGo.getInstance().cancelTag("vipCardList");
        OkGo.getInstance().cancelTag("buyVip");
    }
}
