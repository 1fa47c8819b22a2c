/*
 * Shows a manga's chapters as a six-column grid of tags in a bottom sheet, with the chapter given
 * by selectedChapterId passed to the adapter, and hands a tapped chapter to the ClickChapter
 * callback. Call setData and setClickChapter before the sheet is shown: onCreateDialog inflates
 * the layout, and onActivityCreated then builds the grid once from the stored list.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.ui.managa.adapter.ManagaChapterTagAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

public class ManagaPicMenuDialog extends BottomSheetDialogFragment {
    private View view;
    private ManagaChapterTagAdapter adapter;
    private int selectedChapterId;
    private List<MangaInfoBean.ChapterList> chapterLists;

    private void initView() {
        ImageView imgClose = view.findViewById(R.id.img_close);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        adapter = new ManagaChapterTagAdapter();
        recycler.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        // The decoration is added only when none exists, so running initView again on the same
        // RecyclerView does not stack 14 dp gaps on top of each other.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new GridSpaceItemDecoration(6, UiUtils.dp2px(14), UiUtils.dp2px(14)));
        }
        recycler.setAdapter(adapter);
        adapter.selectedChapterId = selectedChapterId;
        adapter.setData(chapterLists);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The item at the tapped position is cast to a ChapterList and passed on. There is
                // no null check on clickChapter, so setClickChapter must have been called before
                // any tap.
                MangaInfoBean.ChapterList chapterList = (MangaInfoBean.ChapterList) adapter.getItem(position);
                clickChapter.clickItem(chapterList);
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 在这里初始化布局
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_managa_menu_chapter, null);
        dialog.setContentView(view);//setContentView()可以传View,也可以layoutId
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(R.color.transparent));
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Only stores the values. The grid reads them when initView runs, so calling this after the
     * sheet is shown does not change what is displayed.
     */
    public void setData(List<MangaInfoBean.ChapterList> chapterLists, int selectedChapterId) {
        this.chapterLists = chapterLists;
        this.selectedChapterId = selectedChapterId;
    }

    private ClickChapter clickChapter;

    public void setClickChapter(ClickChapter clickChapter) {
        this.clickChapter = clickChapter;
    }

    /**
     * Gets the ChapterList object of the tapped grid cell.
     */
    public interface ClickChapter {
        void clickItem(MangaInfoBean.ChapterList chapterList);
    }

}
