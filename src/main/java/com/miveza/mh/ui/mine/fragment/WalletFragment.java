/*
 * Shows the gold balance and a list of gold packages; tapping a package opens PayDialog.
 * onViewCreated loads the balance and the packages in parallel. The balance is reloaded whenever
 * the tab becomes visible again. The last loaded UserAccount is kept in a field and handed to the
 * payment dialog.
 */
package com.miveza.mh.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.DeviceIDUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.RechargeBean;
import com.miveza.mh.dialog.PayDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/** Gold recharge: the balance, and the gold packages; a package opens the payment choice. */
public class WalletFragment extends Fragment {
    public static final String GOLD_LIST = "/api/gold/list";
    /**
     * Stays null until the first loadAccount succeeds; pay() passes it as it is, including null.
     */
    public UserAccount userAccount;

    /** One gold package: gold received for money, and its pay types. */
    public static class GoldBean {
        int goldId;
        int gold;
        /**
         * Shown after "¥" and sent to RechargeBean both as a string and as the price.
         */
        int money;
        List<String> types;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String base = ApiHost.instance.getBaseUrl();
        loadAccount();
        new GetRequest<BaseRes<List<GoldBean>>>(base + GOLD_LIST).tag("goldList").cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<List<GoldBean>>>("goldList") {
                    @Override
                    public void onLvSuccess(BaseRes<List<GoldBean>> res) {
                        // A destroyed view, a non-200 code or no data all skip the list quietly.
                        if (getView() == null || res.getCode() != 200 || res.getData() == null) return;
                        LinearLayout list = getView().findViewById(R.id.ll_wallet_golds);
                        for (GoldBean g : res.getData()) {
                            // Rows are appended to the layout's container; nothing is cleared
                            // first, so the container starts from what the layout itself holds.
                            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_wallet_gold, list, false);
                            item.setText(g.gold + "金币  ¥" + g.money);
                            // Each row's lambda captures its own package, so a tap pays for that
                            // row's package.
                            item.setOnClickListener(v -> pay(g));
                            list.addView(item);
                        }
                    }
                });
    }

    /** Shown again (its tab selected, as after buying VIP with gold on the other tab): the balance is reloaded. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; the getView check skips that case, and
        // onViewCreated loads the balance anyway.
        if (isVisibleToUser && getView() != null) loadAccount();
    }

    /** The balance, shown as 剩余金币 and kept for the payment choice. */
    void loadAccount() {
        new GetRequest<BaseRes<UserAccount>>(ApiHost.instance.getUserAccountUrl()).tag("walletAccount").cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<UserAccount>>("walletAccount") {
                    @Override
                    public void onLvSuccess(BaseRes<UserAccount> res) {
                        if (getView() == null || res.getCode() != 200 || res.getData() == null) return;
                        // The gold is cast to int for display, which truncates, for example 12.9
                        // becomes 12.
                        userAccount = res.getData();
                        ((TextView) getView().findViewById(R.id.tv_wallet_gold)).setText("剩余金币：" + (int) userAccount.getGold());
                    }
                });
    }

    /**
     * Builds a recharge of purType 1 targeting the package's goldId, then shows the pay dialog
     * with the package's allowed pay types.
     */
    void pay(GoldBean g) {
        RechargeBean bean = new RechargeBean();
        bean.setDeviceId(DeviceIDUtils.getUniqueId(getActivity()));
        bean.setPurType(1);
        bean.setTargetId(g.goldId);
        bean.setMoney(String.valueOf(g.money));
        bean.setPrice(g.money);
        new PayDialog(getActivity(), bean, userAccount, g.types).show();
    }
}
