/*
 * Puts a recycler of app ads into the common dialog's extra area, under a title and a cancel
 * button. The adapter gets a jump callback for taps, and the close icon and the cancel button each
 * dismiss through their own listener.
 */
package com.miveza.mh.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.miveza.mh.ui.community.adapter.IndexAdListAdapter;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import e.h.a.dialog.AdJumpClickCallback;
import e.h.a.dialog.DownloadAppCloseClickListener;
import e.h.a.dialog.DownloadAppDismissClickListener;

/** App downloads: a grid of app ads; a tap opens the ad's link and reports the click. */
public class DownloadAppDialog extends CustomDialog {

    public DownloadAppDialog(Context context, List<AdInfoBean> apps) {
        super(context, R.layout.dialog_fast_common);
        setTexts("应用推荐", null, "关闭", null);
        RecyclerView recycler = new RecyclerView(context);
        recycler.setId(R.id.rv_app_list);
        // Four columns: ten apps lay out as rows of 4, 4 and 2, and the recycler wraps its height
        // to those rows.
        recycler.setLayoutManager(new GridLayoutManager(context, 4));
        recycler.setAdapter(new IndexAdListAdapter(apps, new AdJumpClickCallback(context)));
        ((LinearLayout) findViewById(R.id.ll_dialog_extra)).addView(recycler, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        onClick(R.id.iv_dialog_close, new DownloadAppCloseClickListener(this));
        onClick(R.id.tv_dialog_cancel, new DownloadAppDismissClickListener(this));
    }
}
