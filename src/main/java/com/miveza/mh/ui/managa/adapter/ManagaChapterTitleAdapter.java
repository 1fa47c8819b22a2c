/*
 * Lists chapter-title entries whose look is supplied entirely by each bean: its title, a text
 * colour resource and a background drawable resource. Whoever builds the bean list therefore
 * decides which entry looks selected. createHolder stores the parent's Context for the colour
 * lookup in onBindViewHolder. Each bind attaches a new TitleClickListener that wraps the holder.
 */
package com.miveza.mh.ui.managa.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.manga.ManagaChapterTitleBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;

import app.home.main.ui.manga.adapter.TitleClickListener;

public class ManagaChapterTitleAdapter extends BaseRecyclerAdapter {
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ManagaChapterTitleBean bean = (ManagaChapterTitleBean) getItem(position);

        viewHolder.titleText.setText(bean.getTitle());
        // getTextcolor must return a colour resource id, which is resolved through the stored
        // Context, and getDrawable must return a drawable resource id.
        viewHolder.titleText.setTextColor(context.getResources().getColor(bean.getTextcolor()));
        viewHolder.titleText.setBackgroundResource(bean.getDrawable());
        // A new listener is set on every bind. It replaces the listener left on the reused view by
        // its previous item.
        viewHolder.titleText.setOnClickListener(new TitleClickListener(viewHolder));

    }

    public class ViewHolder extends BaseRecyclerHolder {



        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
        }

    }

    public ViewHolder createHolder(ViewGroup container) {
        context = container.getContext();
        View itemView = ArgUtils.inflate(container, R.layout.item_chapter_recy_dialog, container, false);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
