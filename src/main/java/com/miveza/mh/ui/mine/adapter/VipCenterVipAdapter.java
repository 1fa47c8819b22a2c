/*
 * Shows the purchasable VIP cards. Each row gets a struck-through original price, a discounted
 * price, a crown and gradient-tinted text chosen by card type, an optional countdown row and a
 * background that marks the selected card. onBindItem reads a VipBean, colours text through
 * applyGradientText and starts a VipCountDownTimer stored on the VipHolder, so a later bind of the
 * same holder can cancel it first. Selection lives on the beans: the adapter only reflects
 * isSelected, and moving the highlight needs the beans changed and the adapter notified.
 */
package com.miveza.mh.ui.mine.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.VipContainer;
import com.taijijitu.bwlpks.app.R;

import com.androidx.lv.base.utils.ArgUtils;
import app.main.module.ui.mine.adapter.VipCountDownTimer;

public class VipCenterVipAdapter extends BaseRecyclerAdapter {
    @Override
    public void onBindItem(BaseRecyclerHolder baseHolder, int position) {
        VipHolder holder = (VipHolder) baseHolder;
        VipContainer.VipBean vipBean = (VipContainer.VipBean) getItem(position);
        // OR-ing the strike-through flag into the existing paint flags keeps the other flags, and
        // repeated binds of the same holder change nothing further.
        holder.priceView.getPaint().setFlags(holder.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.nameView.setText(vipBean.getCardName());
        holder.disPriceView.setText(new StringBuilder().append("¥").append(vipBean.getDisPrice()).toString());
        holder.priceView.setText(new StringBuilder().append("原价").append(vipBean.getPrice()).toString());
        holder.descView.setText(vipBean.getDesc());
        // Only card types 2, 6 and 7 reach these branches. For any other type they are skipped, so
        // the crown and text shader stay as the holder last had them.
        if (vipBean.getCardType() == 2) {
            holder.crownImage.setImageResource(R.drawable.img_crown_one);
            // The gradients are applied after setText because applyGradientText sizes each
            // gradient to the text currently in the view.
            applyGradientText(holder.nameView, "#eeeeee", "#919191", "#d6d6d6", "#919191");
            applyGradientText(holder.disPriceView, "#eeeeee", "#919191", "#d6d6d6", "#919191");
            applyGradientText(holder.descView, "#eeeeee", "#919191", "#d6d6d6", "#919191");
        } else if (vipBean.getCardType() == 6) {
            holder.crownImage.setImageResource(R.drawable.img_crown_two);
            applyGradientText(holder.nameView, "#ffb994", "#d6703d", "#ffad89", "#eb793f");
            applyGradientText(holder.disPriceView, "#ffb994", "#d6703d", "#ffad89", "#eb793f");
            applyGradientText(holder.descView, "#ffb994", "#d6703d", "#ffad89", "#eb793f");
        } else if (vipBean.getCardType() == 7) {
            holder.crownImage.setImageResource(R.drawable.img_crown_three);
            applyGradientText(holder.nameView, "#ffdd64", "#ffbe01", "#ffcd5c", "#ffaf0c");
            applyGradientText(holder.disPriceView, "#ffdd64", "#ffbe01", "#ffcd5c", "#ffaf0c");
            applyGradientText(holder.descView, "#ffdd64", "#ffbe01", "#ffcd5c", "#ffaf0c");
        }
        // Any earlier timer on this holder is cancelled before a new one starts. A reused holder
        // thus stops the countdown started for its previous item instead of running two timers
        // against the same views.
        if (vipBean.getExpiredTime() > 0) {//显示新人活动
            holder.newPeopleLayout.setVisibility(View.VISIBLE);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
            long totalTime = vipBean.getExpiredTime();
            holder.countDownTimer = new VipCountDownTimer(holder, totalTime, 1000);
            holder.countDownTimer.start();
        } else {//关闭新人活动
            holder.newPeopleLayout.setVisibility(View.GONE);
            // A timer left from the holder's previous item stops with it.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
        }

        // The background follows the bean's isSelected, so it changes only when the beans change
        // and the row is rebound.
        if (vipBean.isSelected()) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.img_vip_bg);
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable.img_vip_bg_no);
        }
    }

    /**
     * Builds a horizontal four-stop gradient from x=0 to the measured width of the text in tv.
     * Because positions is null, the stops are spaced evenly, and CLAMP repeats the end colours
     * past those bounds. For example, text measuring 120 px puts the stops at 0, 40, 80 and 120
     * px. Color.parseColor throws IllegalArgumentException on a malformed colour string.
     */
    public static void applyGradientText(TextView tv, String startColor, String middleColor1, String middleColor2, String endColor) {
        float textWidth = tv.getPaint().measureText(tv.getText().toString());
        Shader shader = new LinearGradient(0, 0, textWidth, 0, new int[]{
                Color.parseColor(startColor),
                Color.parseColor(middleColor1),
                Color.parseColor(middleColor2),
                Color.parseColor(endColor)
        }, null, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);
        // Changing the shader on the paint alone does not redraw the view, so invalidate requests
        // it.
        tv.invalidate();
    }


    public class VipHolder extends BaseRecyclerHolder {
        public ConstraintLayout backgroundLayout;
        public TextView nameView, priceView, disPriceView, descView;
        public ImageView crownImage;
        public LinearLayout newPeopleLayout;
        public TextView hourView, minuteView, secondView;
        /**
         * Kept per holder so the next bind of this row can cancel the timer started for its
         * previous item.
         */
        public CountDownTimer countDownTimer;

        public VipHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.layout_bg);
            nameView = itemView.findViewById(R.id.text_name);
            descView = itemView.findViewById(R.id.text_desc);
            priceView = itemView.findViewById(R.id.text_price);
            disPriceView = itemView.findViewById(R.id.text_disprice);
            crownImage = itemView.findViewById(R.id.img_crown);
            newPeopleLayout = itemView.findViewById(R.id.ll_new_people_discount);
            hourView = itemView.findViewById(R.id.tv_new_time_hh);
            minuteView = itemView.findViewById(R.id.tv_new_time_mm);
            secondView = itemView.findViewById(R.id.tv_new_time_ss);
        }
    }

    public VipHolder inflateHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_member_centre_vip, parent, false);
        return new VipHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }
}
