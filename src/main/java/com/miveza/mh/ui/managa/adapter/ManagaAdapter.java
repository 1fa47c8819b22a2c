/*
 * Binds comic items into a list of cards, each showing a cover, a title, a finished or ongoing
 * badge, a chapter count and a favourites count. onCreateViewHolder delegates to createHolder,
 * which inflates item_managa and builds a ViewHolder. That holder looks up its views once and sets
 * the cover height. onBindViewHolder then fills those views for each position. Every item must be
 * a ComicBaseBean, because the result of getItem is cast without a check.
 */
package com.miveza.mh.ui.managa.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.manga.ComicBaseBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;

public class ManagaAdapter extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ComicBaseBean bean = (ComicBaseBean) getItem(position);
        ImageLoader.loadImage(viewHolder.coverImage, bean.getCoverImg(), "_320");
        viewHolder.titleText.setText(bean.getComicsTitle());

        // The isEnd flag picks both the badge drawable and the label prefix. For example, isEnd
        // false with 12 chapters gives "已更12话", while isEnd true gives "共12话".
        viewHolder.tipsImage.setBackgroundResource(bean.getIsEnd() ? R.drawable.ic_manga_finish : R.drawable.ic_manga_continue);
        viewHolder.numText.setText((bean.getIsEnd() ? "共" : "已更") + bean.getChapterNewNum() + "话");
        // The favourites label is the fake-likes value followed directly by "收藏", for example 350
        // becomes "350收藏".
        viewHolder.likeNumText.setText(bean.getFakeLikes() + "收藏");

    }


    /**
     * The holder is created once per recycled view, so its constructor work runs per holder and
     * not per bind.
     */
    public class ViewHolder extends BaseRecyclerHolder {
        public ImageView coverImage;
        public ImageView tipsImage;
        public TextView titleText;
        public TextView numText;
        public TextView likeNumText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_cover);
            tipsImage = itemView.findViewById(R.id.img_tips);
            titleText = itemView.findViewById(R.id.text_title);
            numText = itemView.findViewById(R.id.text_num);
            likeNumText = itemView.findViewById(R.id.text_like_num);

            // The cover height comes from the window width at holder creation, and binding never
            // changes it. Every card therefore keeps the height that was computed when its holder
            // was built.
            int coverH = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 3, 142, 106);
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            params.height = coverH;
            coverImage.setLayoutParams(params);
        }
    }

    /**
     * Inflates the card layout into the parent without attaching it; RecyclerView attaches it
     * later.
     */
    public ViewHolder createHolder(ViewGroup container) {
        View itemView = ArgUtils.inflate(container, R.layout.item_managa, container, false);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
