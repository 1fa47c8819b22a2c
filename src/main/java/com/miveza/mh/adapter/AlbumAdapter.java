/*
 * Shows a post's picked media followed by an add slot; a LocalMedia with an empty path marks the
 * slot. The constructor starts with only the slot and sends delete clicks to
 * AlbumItemRemoveListener. Tapping the slot requests storage permissions and hands the result to
 * AlbumPickResultListener with this adapter, and setSelectList replaces the rows with new picks.
 */
package com.miveza.mh.adapter;

import android.Manifest;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import e.h.a.album.AlbumItemRemoveListener;
import e.h.a.album.AlbumPickResultListener;

/**
 * The picked pictures (or video) of a post, each with a delete button, then an empty "add" slot
 * while fewer than nine are picked; the slot asks for storage and opens the album.
 */
public class AlbumAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public final FragmentActivity activity;
    /**
     * The add slot is kept out of this list, which holds what setSelectList last received.
     */
    public final List<LocalMedia> selectList = new ArrayList<>();
    public final int chooseMode;

    public AlbumAdapter(FragmentActivity activity, int chooseMode) {
        super(R.layout.item_album, new ArrayList<>());
        this.activity = activity;
        this.chooseMode = chooseMode;
        addData(new LocalMedia());
        addChildClickViewIds(R.id.iv_album_delete);
        setOnItemChildClickListener(new AlbumItemRemoveListener(this));
    }

    /** The album's result: the picks, then the "add" slot while fewer than nine. */
    public void setSelectList(List<LocalMedia> picked) {
        selectList.clear();
        selectList.addAll(picked);
        // A copy, so adding the slot changes neither the caller's list nor selectList.
        List<LocalMedia> rows = new ArrayList<>(picked);
        // Three picks give four rows, the last being the slot; nine picks give nine rows and no
        // slot.
        if (rows.size() < 9) rows.add(new LocalMedia());
        setList(rows);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia media) {
        ImageView image = holder.getView(R.id.iv_album_image);
        boolean add = TextUtils.isEmpty(media.getPath());
        holder.setGone(R.id.iv_album_delete, add);
        if (add) {
            image.setImageResource(R.drawable.ic_album_add);
            image.setOnClickListener(v -> new RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new AlbumPickResultListener(this)));
        } else {
            // Rows are recycled, so a holder that showed the add slot must drop its click listener
            // when it shows a picture.
            image.setOnClickListener(null);
            Glide.with(image).load(media.getPath()).into(image);
        }
    }
}
