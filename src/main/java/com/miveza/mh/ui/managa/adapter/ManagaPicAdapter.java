/*
 * Shows manga pages, one page path per item. Binding turns off zoom, pan and quick-scale on each
 * SubsamplingScaleImageView and makes the holder its click listener. It then asks Glide to
 * download the page from the stored domain plus the path. PicLoadListener receives the downloaded
 * file together with the holder.
 */
package com.miveza.mh.ui.managa.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

import app.home.main.ui.manga.adapter.PicLoadListener;

public class ManagaPicAdapter extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be Strings holding a path relative to the stored "domain" value.
        String url = (String) dataList.get(position);

        // All three gesture options are turned off, so the page stays at its shown scale and does
        // not zoom or pan.
        viewHolder.picImage.setQuickScaleEnabled(false);
        viewHolder.picImage.setZoomEnabled(false);
        viewHolder.picImage.setPanEnabled(false);
        // The holder itself serves as the click listener.
        viewHolder.picImage.setOnClickListener(viewHolder);

        RequestBuilder<File> request = Glide.with(viewHolder.picImage.getContext())
                .download(SpUtils.getInstance().getString("domain") + url);
        request.into(new PicLoadListener(viewHolder));
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public SubsamplingScaleImageView picImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.iv_cover);
        }
    }

    public ViewHolder createHolder(ViewGroup container) {
        View itemView = ArgUtils.inflate(container, R.layout.item_manga_pic, container, false);
        return new ViewHolder(itemView);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling only defers to the base class; no Glide request is cancelled here.
        super.onViewRecycled(holder);
    }
}
