/*
 * Builds a bottom sheet that offers a way past a VIP restriction. Depending on the VideoBean, it
 * shows either a fans button that opens the uploader's fans page or a share button, and it always
 * offers a buy-VIP button. Use newInstance, setData and then show: onCreateDialog inflates the
 * layout, and onActivityCreated finds the views and wires them to the bean. show and dismiss are
 * overridden so that neither one throws after the host activity's state has been saved.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidx.lv.base.bean.VideoBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.lang.reflect.Field;

public class VipPlayBottomDialog extends BottomSheetDialogFragment {

    private TextView tv_vip_fans, tv_vip_share, tv_vip_buy_vip;
    private LoadingDialog loadingDialog;
    private View view;
    private VideoBean bean;
    private int btnType;

    /**
     * The arguments bundle is empty. All data arrives through setData.
     */
    public static VipPlayBottomDialog newInstance() {
        Bundle args = new Bundle();
        VipPlayBottomDialog fra = new VipPlayBottomDialog();
        fra.setArguments(args);
        return fra;
    }

    private void initView(View v) {
        loadingDialog = LoadingDialog.newInstance();
        tv_vip_fans = v.findViewById(R.id.tv_vip_fans);
        tv_vip_share = v.findViewById(R.id.tv_vip_share);
        tv_vip_buy_vip = v.findViewById(R.id.tv_vip_buy_vip);
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        // Without a bean no action buttons get listeners, so only the close icon works.
        if (bean == null) return;
        // A value of 2 shows the fans button, which opens FansActivity with the bean's userId. Any
        // other value shows the share button instead.
        if (2 == bean.getFeaturedOrFans()) {
            tv_vip_share.setVisibility(View.GONE);
            tv_vip_fans.setVisibility(View.VISIBLE);
            tv_vip_fans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) return;
                    Intent intent = new Intent(v.getContext(), FansActivity.class);
                    intent.putExtra("userId", bean.getUserId());
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            tv_vip_share.setVisibility(View.VISIBLE);
            tv_vip_fans.setVisibility(View.GONE);
        }
        // The share listener is set in both cases, but the button is hidden when featuredOrFans is
        // 2.
        tv_vip_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                startActivity(intent);
            }
        });
        tv_vip_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipMemberActivity.class);
                startActivity(intent);
            }
        });
    }

    private boolean clickLimit = true;
    private long lastClickTime;

    /**
     * Only the fans button uses this check. It passes a click when more than 1000 ms have gone by
     * since the last accepted one.
     */
    public boolean isFastClick() {
        boolean is = false;
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastClickTime;

        if (intervalTime > 1000) {
            lastClickTime = nowTime;
        }
        if (clickLimit) {
            if (intervalTime > 1000) {
                is = false;
            } else {
                is = true;
            }
        } else {
            if (intervalTime < 0) {
                is = true;
            } else {
                is = false;
            }
        }

        return is;

    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // This uses the view that onCreateDialog inflated earlier, because onCreateDialog runs
        // before onActivityCreated.
        initView(view);
        initData();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 在这里初始化布局
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_vip_play, null);
        dialog.setContentView(view);//setContentView()可以传View,也可以layoutId
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    public void setData(VideoBean bean) {
        this.bean = bean;
    }

    /**
     * Reflection sets DialogFragment's private mDismissed flag to false and mShownByMe to true, as
     * the normal show would, and then adds the fragment with commitAllowingStateLoss so that
     * showing it after state has been saved does not throw. If either field cannot be found, the
     * exception is swallowed and the sheet does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Class<?> mClass = Class.forName("androidx.fragment.app.DialogFragment");
            Field dismissed = mClass.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.setBoolean(this, false);
            Field shown = mClass.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.setBoolean(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the close icon's, takes the state-loss path, so closing the
        // sheet after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }
}
