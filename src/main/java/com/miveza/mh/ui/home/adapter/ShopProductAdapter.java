/*
 * Binds each ShopProductBean to a product row: the cover image from its URL, the name, and the
 * price with the gold suffix. The click listener is fixed when the adapter is built.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.ShopProductBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** The mall's product rows: cover, name and gold price. */
public class ShopProductAdapter extends BaseRecyclerAdapter<ShopProductBean> {

    /** Receives the rows' clicks; it declares no method of its own. */
    public interface OnItemClickListener {
    }

    /**
     * Set once in the constructor and kept for the adapter's life.
     */
    public final OnItemClickListener productListener;

    public ShopProductAdapter(OnItemClickListener productListener) {
        this.productListener = productListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_product, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ShopProductBean product = getItem(position);
        View v = holder.itemView;
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.iv_product), product.getCoverImg());
        ((TextView) v.findViewById(R.id.tv_product_name)).setText(product.getName());
        ((TextView) v.findViewById(R.id.tv_product_price)).setText(product.getPrice() + "金币");
    }
}
