/*
 * Shows a station's picture sets in the item_square_photo_horizontal row. onCreateViewHolder
 * always creates a PhotoHolder, which onBindItem relies on when it casts. A tap passes the holder,
 * the position and the PhotoBean to itemClickListener.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.bean.PhotoBean;
import com.taijijitu.app.main.R;

import app.image.ImageLoader;
import support.recycler.base.click.listener.ItemClickListener;

/** The picture sets of one station: cover and title; a tap hands the set to itemClickListener. */
public class SquarePhotoHorizontalAdapter extends BaseRecyclerAdapter<PhotoBean> {
    /**
     * This is the support.recycler ItemClickListener, not the base library's, and it may be null.
     */
    public ItemClickListener itemClickListener;

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PhotoHolder.
        PhotoHolder photoHolder = (PhotoHolder) holder;
        // dataList is read directly by index.
        PhotoBean bean = dataList.get(position);
        ImageLoader.loadImage(photoHolder.cover, bean.getCoverImg());
        photoHolder.title.setText(bean.getTitle());
        photoHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Position and bean are captured at bind time, so a tap reports the values from
                // the row's last bind.
                itemClickListener.onItemClick(photoHolder, position, bean);
            }
        });
    }

    /**
     * Looks up the cover and title views once, at creation.
     */
    public static class PhotoHolder extends BaseRecyclerHolder {
        public ImageView cover;
        public TextView title;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ArgUtils.inflate(parent, R.layout.item_square_photo_horizontal, parent, false);
        return new PhotoHolder(view);
    }
}
