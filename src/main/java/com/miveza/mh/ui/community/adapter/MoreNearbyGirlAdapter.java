/*
 * Binds nearby people into the item_nearby_girl row: the logo image, the nickname, an info line of
 * age and city, and the personal sign. It sets no click handling, so taps depend entirely on the
 * base adapter.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.bean.OnlinePlayBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** Nearby people rows: avatar, name, age and city, and their line; a tap reaches onItemClickListener. */
public class MoreNearbyGirlAdapter extends BaseRecyclerAdapter<OnlinePlayBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(ArgUtils.inflate(parent, R.layout.item_nearby_girl, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // One item feeds all four views; nothing is cached on the holder, so each view is looked
        // up again on every bind.
        OnlinePlayBean girl = getItem(position);
        View row = holder.itemView;
        ImageLoader.loadImage((ImageView) row.findViewById(R.id.iv_nearby_logo), girl.getLogo());
        ((TextView) row.findViewById(R.id.tv_nearby_name)).setText(girl.getNickName());
        ((TextView) row.findViewById(R.id.tv_nearby_info)).setText(girl.getAge() + "岁 · " + girl.getCity());
        ((TextView) row.findViewById(R.id.tv_nearby_sign)).setText(girl.getPersonSign());
    }
}
