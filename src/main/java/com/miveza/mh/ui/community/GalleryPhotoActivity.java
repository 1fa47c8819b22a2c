/*
 * Shows one picture set, fetched by the id extra from /api/portray/detail. The response fills
 * photoBean, the favourite count and state, and the list of images, each a full-width ImageView
 * 480 dp high. The favourite and share taps are handled by listener classes that receive this
 * activity; isFastClick offers them a one-second guard against repeated taps.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.view.FavoriteView;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;
import app.ui.listeners.FavoriteClickListener;
import app.ui.listeners.GalleryShareClickListener;

/** A picture set{id}: its images one under another, a favourite toggle and share. */
public class GalleryPhotoActivity extends AppCompatActivity {

    /**
     * Stays null until the detail loads, and after a failed load.
     */
    public PhotoBean photoBean;
    public FavoriteView favoriteView;
    public BaseRecyclerAdapter<String> adapter;
    /**
     * It starts at 0, so the first tap is never counted as fast.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_photo);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        favoriteView = findViewById(R.id.gallery_favorite);
        favoriteView.setOnClickListener(new FavoriteClickListener(this));
        findViewById(R.id.gallery_share).setOnClickListener(new GalleryShareClickListener(this));
        adapter = new BaseRecyclerAdapter<String>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Every image gets the same fixed height and is cropped to fill it, whatever its
                // size.
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(480)));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BaseRecyclerHolder(image);
            }

            @Override
            public void onBindItem(BaseRecyclerHolder holder, int position) {
                ImageLoader.loadImage(getItem(position), (ImageView) holder.itemView);
            }
        };
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A missing id extra sends 0.
        String url = ApiHost.instance.getBaseUrl() + "/api/portray/detail?portrayPicId=" + getIntent().getIntExtra("id", 0);
        LvHttpCallback<BaseRes<PhotoBean>> callback = new LvHttpCallback<BaseRes<PhotoBean>>("galleryPhoto") {
            @Override
            public void onLvSuccess(BaseRes<PhotoBean> res) {
                // On failure only a toast appears; the images stay empty and photoBean stays null.
                if (res.getCode() != 200 || res.getData() == null) {
                    ToastUtils.getInstance().showWeak(res.getMsg());
                    return;
                }
                photoBean = res.getData();
                favoriteView.setFavoritesNum(String.valueOf(photoBean.getFakeFavoritesNum()));
                favoriteView.setFavorite(photoBean.isFavorite());
                adapter.setData(photoBean.getImgList());
            }
        };
        // NO_CACHE makes every opening fetch the set again.
        new GetRequest<BaseRes<PhotoBean>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** True when tapped again within 1000 ms of the last accepted tap: the tap is ignored. */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A fast tap does not move lastClickTime. With the last accepted tap at 5000 ms, a tap at
        // 5800 is fast and ignored, and a tap at 6100 is accepted and becomes the new start.
        boolean fast = now - lastClickTime <= 1000;
        if (!fast) lastClickTime = now;
        return fast;
    }
}
