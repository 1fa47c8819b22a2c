/*
 * Shows topic category names as a text list and highlights the one whose isSelect flag is set.
 * Every bind first applies the normal white_70 color, then overrides it for a selected item.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ResourcesUtils;
import com.miveza.mh.bean.TopicListBean;

import org.dsq.library.R;

import com.androidx.lv.base.utils.ArgUtils;

public class TopicClassifyAdapter extends BaseRecyclerAdapter<TopicListBean> {
    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TopicHolder topicHolder = (TopicHolder) holder;
        topicHolder.setData(dataList.get(position));
    }

    public class TopicHolder extends BaseRecyclerHolder {
        public TextView title;

        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            // The view and layout ids come from the app's R class, while the colors come from the
            // library R imported above.
            title = itemView.findViewById(com.taijijitu.app.main.R.id.titleView);
        }

        public void setData(TopicListBean listBean) {
            // A null bean returns early and leaves the holder showing whatever it was last bound
            // with.
            if (listBean == null) {
                return;
            }
            title.setText(listBean.name);
            // The color is reset on every bind because holders are reused; without it a row
            // recycled from a selected item would stay highlighted.
            title.setTextColor(ResourcesUtils.getColor(R.color.white_70));
            if (listBean.isSelect){
                title.setTextColor(ResourcesUtils.getColor(R.color.color_f3bd2e));
            }
        }
    }

    public TopicHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, com.taijijitu.app.main.R.layout.item_topic_classify, parent, false);
        return new TopicHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
