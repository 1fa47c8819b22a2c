/*
 * Picks one of three row kinds for each home station and builds each row's views once, in its
 * ViewHolder. getItemViewType chooses the kind and onCreateViewHolder inflates the ad layout or
 * the station layout. For station rows, the ViewHolder also makes the nested two-column video
 * adapter. onBindItem then only swaps that adapter's data, the title and the click listeners for
 * the new bean. The listener classes handle the clicks; they get the holder and, through it, this
 * adapter.
 */
package com.miveza.mh.ui.home.adapter.invention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.InventionBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.ui.home.adapter.VideoHorTwoAdapter;
import com.miveza.mh.ui.home.adapter.VideoVerTwoAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.AppLinkOpener;
import app.home.list.items.AdItemClickListener;
import app.home.list.items.HorChannelClickListener;
import app.home.list.items.HorVideoClickListener;
import app.home.list.items.HorVideoHolder;
import app.home.list.items.ListCallback;
import app.home.list.items.VerChannelClickListener;
import app.home.list.items.VerVideoClickListener;
import app.home.list.items.VerVideoHolder;
import app.image.ImageLoader;

/**
 * Home stations by kind: a long-video station (two columns of landscape covers), a short-video
 * station (showType 2, portrait covers) or an ad row. A station's "more" opens its channel list.
 */
public class AdapterInventionType extends BaseRecyclerAdapter<InventionBean> implements ListCallback {

    /**
     * View-type values; they are only compared with each other.
     */
    public static final int TYPE_HOR = 0, TYPE_VER = 1, TYPE_AD = 2;

    /**
     * The context given at construction, kept for the rows.
     */
    public final Context context;
    /** Made on the first ad tap of a non-browser link, then reused. */
    public AppLinkOpener linkOpener;

    public AdapterInventionType(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        InventionBean bean = getItem(position);
        // Ad info wins over showType, so a bean with both is drawn as an ad. Otherwise showType 2
        // gives portrait covers and any other value gives landscape ones.
        return bean.getAdInfoBean() != null ? TYPE_AD : bean.getShowType() == 2 ? TYPE_VER : TYPE_HOR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.item_insert_ad : R.layout.item_invention;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), viewType);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        InventionBean bean = getItem(position);
        // Only the sub-holder for the holder's view type exists, so exactly one branch runs for
        // each kind.
        if (h.hor != null) {
            h.hor.invention = bean;
            h.hor.titleView.setText(bean.getStationName());
            h.hor.adapter.setData(bean.getVideoList());
            h.hor.moreView.setOnClickListener(new HorChannelClickListener(h.hor, bean));
        } else if (h.ver != null) {
            h.ver.invention = bean;
            h.ver.titleView.setText(bean.getStationName());
            h.ver.adapter.setData(bean.getVideoList());
            h.ver.moreView.setOnClickListener(new VerChannelClickListener(h.ver, bean));
        } else {
            AdInfoBean ad = bean.getAdInfoBean();
            h.adName.setText(ad.getAdName());
            ImageLoader.loadImage(ad.getAdImage(), h.adCover);
            // The ad tap listener gets both the holder and the ad.
            h.itemView.setOnClickListener(new AdItemClickListener(h, ad));
        }
    }

    public class ViewHolder extends BaseRecyclerHolder {
        /**
         * Lets the sub-holders and the listeners reach the outer adapter.
         */
        public final AdapterInventionType adapter = AdapterInventionType.this;
        public HorVideoHolder hor;
        public VerVideoHolder ver;
        public ImageView adCover;
        public TextView adName;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_HOR) {
                hor = new HorVideoHolder(itemView, adapter);
                // Each station row keeps its own inner adapter, made once here and refilled on
                // every bind.
                hor.adapter = new VideoHorTwoAdapter();
                hor.adapter.itemClickListener = new HorVideoClickListener(hor);
                list(hor.recyclerView, hor.adapter);
            } else if (viewType == TYPE_VER) {
                ver = new VerVideoHolder(itemView, adapter);
                ver.adapter = new VideoVerTwoAdapter();
                ver.adapter.itemClickListener = new VerVideoClickListener(ver);
                list(ver.recyclerView, ver.adapter);
            } else {
                adCover = itemView.findViewById(R.id.iv_ad_cover);
                adName = itemView.findViewById(R.id.tv_ad_name);
            }
        }

        private void list(RecyclerView recycler, RecyclerView.Adapter<?> videos) {
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            // Nested scrolling is off, so the inner grid moves with the outer list instead of
            // scrolling on its own.
            recycler.setNestedScrollingEnabled(false);
            recycler.setAdapter(videos);
        }
    }
}
