/*
 * Shows chapter-number chips and highlights the chip whose chapter id equals selectedChapterId.
 * The highlighted chip gets a highlight background and white text, and the others get a dim
 * background and grey text. createHolder stores the parent's Context, which onBindViewHolder then
 * uses to resolve colours, so binding relies on a holder having been created first. Changing
 * selectedChapterId does not redraw anything by itself; already bound chips keep their old look
 * until they are bound again.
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
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;

public class ManagaChapterTagAdapter extends BaseRecyclerAdapter {
    /**
     * Assigned in createHolder and read in onBindViewHolder; it stays null until the first holder
     * is created.
     */
    public Context context;
    /**
     * Holds a chapter id, not a chapter number. With the default 0, no chip is highlighted unless
     * some chapter has id 0.
     */
    public int selectedChapterId;

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MangaInfoBean.ChapterList bean = (MangaInfoBean.ChapterList) getItem(position);
        // The chip shows the chapter number, while selection is decided by the chapter id on the
        // next lines.
        viewHolder.chapterText.setText(String.valueOf(bean.getChapterNum()));
        // For example, if selectedChapterId is 57, only the chip whose chapterId is 57 gets the
        // highlight background, whatever number it displays.
        viewHolder.chapterText.setBackgroundResource(selectedChapterId == bean.getChapterId() ? R.drawable.bg_f3bd2e_4 : R.drawable.bg_1affffff_6);
        viewHolder.chapterText.setTextColor(selectedChapterId == bean.getChapterId() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_999999));

    }

    @Override
    public int getItemCount() {
        // Each element of the shared dataList becomes one chip.
        return dataList.size();
    }


    public class ViewHolder extends BaseRecyclerHolder {
        public TextView chapterText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterText = itemView.findViewById(R.id.text_chapter);

            // The chip height is derived from the window width once per holder, so every chip in a
            // holder has the same fixed height.
            int chipHeight = ArgUtils.calcHeight(21, UiUtils.getWindowWidth(), 6, 36, 45);
            ViewGroup.LayoutParams params = chapterText.getLayoutParams();
            params.height = chipHeight;
            chapterText.setLayoutParams(params);
        }

    }

    public ViewHolder createHolder(ViewGroup container) {
        context = container.getContext();
        View itemView = ArgUtils.inflate(container, R.layout.item_managa_detail_chapter_tag, container, false);
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
