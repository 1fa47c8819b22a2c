/*
 * Shows a list of AdInfoBean items as banner pages, each an inflated card layout whose ImageView
 * displays the ad picture. The banner library calls onCreateHolder, which inflates the card
 * through inflateHolder, and then onBindView for each item, which passes the holder to loadImage.
 * loadImage builds the picture address from the "domain" string stored in SpUtils plus the ad's
 * image path, then loads it with Glide. If the public fragment field is set before binding, Glide
 * requests are tied to that fragment; otherwise the image view's context is used.
 */
package com.miveza.mh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.utils.SpUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class RadiusDialogBannerAdapter extends BannerAdapter<AdInfoBean, RadiusDialogBannerAdapter.ImageViewHolder> {
    public Fragment fragment;

    public RadiusDialogBannerAdapter(List<AdInfoBean> data) {
        super(data);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView);
        }
    }


    public void loadImage(ImageViewHolder holder, AdInfoBean data) {
        if (fragment != null) {
            // The two strings are joined as they are, with no separator added, so either the
            // stored domain or the image path has to carry the slash between them.
            Glide.with(fragment).load(SpUtils.getInstance().getString("domain") + data.getAdImage()).into(holder.image);
        } else {
            Glide.with(holder.image.getContext())
                    .load(SpUtils.getInstance().getString("domain") + data.getAdImage())
                    .into(holder.image);
        }

    }


    public ImageViewHolder inflateHolder(ViewGroup parent) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself; parent
        // is still passed so the card's layout params are resolved against it.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_card_image, parent, false));

    }

    @Override
    public void onBindView(ImageViewHolder holder, AdInfoBean data, int position, int size) {
        loadImage(holder, data);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

}
