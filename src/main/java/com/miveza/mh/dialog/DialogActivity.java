/*
 * Builds a common dialog with no title or body and adds a cover image, loaded from the activity's
 * picture, to its extra area. One jump listener, bound to both the cover and the confirm button,
 * handles the link. The close icon and the cancel button each get a listener of their own.
 */
package com.miveza.mh.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miveza.mh.bean.ActivityBean;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.AppLinkOpener;
import app.image.ImageLoader;
import e.h.a.dialog.ActivityJumpClickListener;
import e.h.a.dialog.DialogActivityCloseClickListener;
import e.h.a.dialog.DialogActivityDismissClickListener;

/** An activity pop-up: its cover; the cover or the join button opens its link and reports the click. */
public class DialogActivity extends CustomDialog {
    public AppLinkOpener appLink;

    public DialogActivity(Context context, ActivityBean.ActListData data) {
        super(context, R.layout.dialog_fast_common);
        setTexts(null, null, "关闭", "立即参与");
        ImageView cover = new ImageView(context);
        cover.setId(R.id.iv_act_cover);
        // The cover is crop-filled and added at full width and half the screen width tall, so on a
        // 1080-pixel-wide screen it is 540 pixels high.
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((LinearLayout) findViewById(R.id.ll_dialog_extra)).addView(cover, LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels / 2);
        ImageLoader.loadImage(cover, data.getCoverPicture());
        ActivityJumpClickListener jump = new ActivityJumpClickListener(this, data);
        cover.setOnClickListener(jump);
        onClick(R.id.tv_dialog_confirm, jump);
        onClick(R.id.iv_dialog_close, new DialogActivityCloseClickListener(this));
        onClick(R.id.tv_dialog_cancel, new DialogActivityDismissClickListener(this));
    }
}
