/*
 * Builds a bottom sheet from the common dialog layout, adds a 16:9 player to its extra area and
 * starts it on the given URL. The confirm button goes fullscreen using the orientation helper and
 * the player, the cancel button opens a rules dialog, and the close icon dismisses the sheet.
 * Player and helper are created in onCreateDialog and released in onDestroyView.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.player.VideoPlayerAi;
import com.miveza.mh.view.CustomDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.CustomDialogDismissClickListener;
import e.h.a.dialog.VideoChangeDismissClickListener;
import e.h.a.dialog.VideoChangeFullscreenClickListener;

/** The face-changed video in a bottom sheet: play it, go fullscreen, read the rules. */
public class VideoChangeBottomDialog extends BottomSheetDialogFragment {
    public OrientationUtils orientationUtils;
    public VideoPlayerAi videoPlayerAi;

    /**
     * The URL and rules go into the fragment's arguments, which the framework restores when it
     * recreates the fragment. requireArguments below throws if the fragment was made without this
     * method.
     */
    public static VideoChangeBottomDialog newInstance(String videoUrl, String rules) {
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        args.putString("rules", rules);
        VideoChangeBottomDialog dialog = new VideoChangeBottomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_fast_common, null);
        dialog.setContentView(view);
        // The player is full width and 9/16 of the screen width tall: 1080 × 9 / 16 = 607 pixels,
        // the fraction dropped by integer division.
        videoPlayerAi = new VideoPlayerAi(requireContext());
        ((LinearLayout) view.findViewById(R.id.ll_dialog_extra)).addView(videoPlayerAi, LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16);
        videoPlayerAi.setUp(requireArguments().getString("videoUrl"), true, "");
        // Built after the player because it is given that player; the fullscreen listener then
        // receives both.
        orientationUtils = new OrientationUtils(requireActivity(), videoPlayerAi);
        text(view, R.id.tv_dialog_title, "AI换脸视频");
        text(view, R.id.tv_dialog_cancel, "使用说明");
        text(view, R.id.tv_dialog_confirm, "全屏播放");
        // The body text is hidden, so the sheet shows only the video and the buttons.
        view.findViewById(R.id.tv_dialog_content).setVisibility(View.GONE);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(new VideoChangeDismissClickListener(this));
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new VideoChangeFullscreenClickListener(this, orientationUtils, videoPlayerAi));
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            CustomDialog rulesDialog = new CustomDialog(requireContext(), R.layout.dialog_fast_common)
                    .setTexts("使用说明", requireArguments().getString("rules"), null, "知道了");
            CustomDialogDismissClickListener dismiss = new CustomDialogDismissClickListener(rulesDialog);
            rulesDialog.onClick(R.id.iv_dialog_close, dismiss);
            rulesDialog.onClick(R.id.tv_dialog_confirm, dismiss);
            rulesDialog.show();
        });
        // Playback is requested as soon as the dialog is built.
        videoPlayerAi.startPlayLogic();
        return dialog;
    }

    private static void text(View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields stay null if onCreateDialog never ran, hence the checks. Releasing here
        // stops the player when the sheet's view goes away.
        if (orientationUtils != null) orientationUtils.releaseListener();
        if (videoPlayerAi != null) videoPlayerAi.release();
    }
}
