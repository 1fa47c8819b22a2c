/*
 * Shows one group of chapters as a six-column grid of tags inside the chapter tab's pager. The
 * bundle passed to setArguments carries the group under "mangaChapterNum" and the last-read
 * chapter id under "num". initViews then builds the grid and passes that id to the adapter as its
 * selected chapter. It hands the group to the adapter and sends item clicks to a
 * ChapterItemClickListener that is given this fragment.
 */
package com.miveza.mh.ui.managa;

import android.os.Bundle;

import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.databinding.FragmentChapterRecylerBinding;
import com.miveza.mh.ui.managa.adapter.ManagaChapterTagAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.taijijitu.app.main.R;

import app.manga.listeners.ChapterItemClickListener;

import com.androidx.lv.base.utils.ArgUtils;

import java.util.ArrayList;

public class ChapterRecyclerFragment extends LazyFragment<FragmentChapterRecylerBinding> {

    public ArrayList<MangaInfoBean.ChapterList> chapterList;
    public ManagaChapterTagAdapter chapterAdapter;
    public int lastReadChapterId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chapter_recyler;
    }

    @Override
    public void setArguments(Bundle args) {
        // Fields are filled here, as soon as the bundle is handed over, so initViews can use them.
        // With a null bundle, chapterList stays null and lastReadChapterId stays 0.
        super.setArguments(args);
        if (args != null) {
            chapterList = (ArrayList<MangaInfoBean.ChapterList>) args.getSerializable("mangaChapterNum");
            lastReadChapterId = args.getInt("num");
        }
    }

    @Override
    public void initViews() {
        chapterAdapter = new ManagaChapterTagAdapter();
        // Six columns, with 14dp gaps both ways from the decoration below. The decoration's column
        // count must match the grid's.
        ArgUtils.setStaggeredGrid(6, 1, binding.recyclerView);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(6, UiUtils.dp2px(14), UiUtils.dp2px(14)));
        binding.recyclerView.setAdapter(chapterAdapter);
        // The selected id is set before setData, so it is in place when the group reaches the
        // adapter.
        chapterAdapter.selectedChapterId = lastReadChapterId;
        // 绑定适配器和数据
        chapterAdapter.setData(chapterList);
        chapterAdapter.itemClickListener = new ChapterItemClickListener(this);
    }

}
