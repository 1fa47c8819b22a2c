/*
 * Binds circle beans into square tiles that show a logo image, the circle name and a post count.
 * Every view type gets the same layout. onBindItem casts each holder to SquareTopicHolder and
 * fills it from dataList at that position.
 */
package com.miveza.mh.ui.community.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.CircleBean;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;

@SuppressLint("SetTextI18n")
public class TopicClassifySquareAdapter extends BaseRecyclerAdapter<CircleBean> {
    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        SquareTopicHolder topicHolder = (SquareTopicHolder) holder;
        topicHolder.setData(dataList.get(position));
    }

    public class SquareTopicHolder extends BaseRecyclerHolder {
        public ImageView cover;
        public TextView title,postNum;
        public SquareTopicHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.coverView);
            title = itemView.findViewById(R.id.titleView);
            postNum = itemView.findViewById(R.id.numView);
        }

        public void setData(CircleBean circleBean) {
            // A null bean skips the bind, so the recycled tile keeps its previous logo and text.
            if (circleBean == null){
                return;
            }
            // The logo value is handed to ImageLoader as is, with the "_320" argument passed
            // unchanged.
            ImageLoader.loadImage(cover,circleBean.getLogo(),"_320");
            title.setText(circleBean.getName());
            // The count is joined to a fixed suffix meaning "posts", so 15 shows as "15个帖子". The
            // SuppressLint on the class covers this concatenated text.
            postNum.setText(circleBean.getPostNum() + "个帖子");
        }
    }

    public SquareTopicHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_topic_classify_square, parent, false);
        return new SquareTopicHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
