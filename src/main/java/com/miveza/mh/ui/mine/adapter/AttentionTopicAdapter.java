/*
 * Binds topic items into rows that show a logo, a '#'-prefixed name and a post count. Each row's
 * follow button has its holder registered as click listener.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.view.CircleImageView;
import com.miveza.mh.bean.TopicListBean;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;

public class AttentionTopicAdapter extends BaseRecyclerAdapter {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ViewHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_atten_topic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // getItem's result is cast to TopicListBean, so the adapter's data must hold only that
        // type.
        TopicListBean bean = (TopicListBean) getItem(position);
        viewHolder.bind(bean);
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public CircleImageView logoImage;
        public TextView nameView,postNumView;
        public TextView followButton;

        public ViewHolder(View view) {
            super(view);
            logoImage = itemView.findViewById(R.id.img_user_head);
            nameView = itemView.findViewById(R.id.tv_nick_name);
            postNumView = itemView.findViewById(R.id.tv_work_num);
            followButton = itemView.findViewById(R.id.btn_follow);
            // The holder itself is set as the follow button's listener once per holder, not on
            // each bind.
            followButton.setOnClickListener(this);

        }

        public void bind(TopicListBean bean) {

            StringBuilder userBuilder = new StringBuilder();
            ArgUtils.appendSpValue("domain", userBuilder);
            // The logo URL is the stored "domain" preference followed by the topic's relative logo
            // path.
            String imgUrl = userBuilder.append(bean.logo).toString();
            ImageLoader.loadImage(imgUrl, 5, logoImage);
            // The name gets a leading '#'.
            nameView.setText(ArgUtils.newBuilder("#").append(bean.name).toString());

            // Shows the post count with the "个帖子" suffix through ArgUtils.setAppendedText, using a
            // fresh builder per bind.
            ArgUtils.setAppendedText(new StringBuilder(), bean.postNum, "个帖子", postNumView);
        }
    }
}
