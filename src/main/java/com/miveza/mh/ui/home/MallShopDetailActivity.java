package com.miveza.mh.ui.home;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.ShopProductBean;
import com.miveza.mh.databinding.ActivityMallShopDetailBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;
import app.listener.home.MallShopBackListener;

/** One mall product: cover, name, gold price and description. */
public class MallShopDetailActivity extends BaseActivity<ActivityMallShopDetailBinding> {

    public static final String PRODUCT_ID = "productId";
    public static final String URL = "/api/mall/product/detail";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_shop_detail;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new MallShopBackListener(this));
    }

    @Override
    public void initData() {
        String url = ApiHost.baseUrl + URL + "?productId=" + getIntent().getIntExtra(PRODUCT_ID, 0);
        LvHttpCallback<BaseRes<ShopProductBean>> callback = new LvHttpCallback<BaseRes<ShopProductBean>>("shopDetail") {
            @Override
            public void onLvSuccess(BaseRes<ShopProductBean> res) {
                if (binding == null) return;
                if (res.getCode() != 200 || res.getData() == null) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                ShopProductBean product = res.getData();
                ImageLoader.loadImage(binding.ivCover, product.getCoverImg());
                binding.tvName.setText(product.getName());
                binding.tvPrice.setText(product.getPrice() + "金币");
                binding.tvDesc.setText(product.getDesc());
            }
        };
        new GetRequest<BaseRes<ShopProductBean>>(url).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
