/*
 * Feeds a banner with one card per CustomTaskIntegerBean, each showing a grade image, total
 * points, two level titles and an animated progress bar. The banner library calls onCreateHolder
 * and onBindView, which forward to createHolder and bindCard through casts, so the data list must
 * hold only CustomTaskIntegerBean items. bindCard computes how many points remain, caps the
 * progress at 100, then starts the bar's animation.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.LogUtils;
import com.miveza.mh.bean.task.CustomTaskIntegerBean;
import com.miveza.mh.view.HorizontalProgressBar;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.youth.banner.adapter.BannerAdapter;

import app.main.core.ui.home.listener.ProgressListeners;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.List;

public class TaskCardAdapter extends BannerAdapter {
    public TaskCardAdapter(List mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Both casts fail with ClassCastException if the list or holder is of another type.
        bindCard((TaskCardHolder) holder, (CustomTaskIntegerBean) data);
    }


    public TaskCardHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_card_view, parent, false);
        return new TaskCardHolder(view);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public void bindCard(TaskCardHolder holder, CustomTaskIntegerBean task) {
        int totalIntegral = task.getTotalIntegral();
        int integral = task.getIntegral();
        HorizontalProgressBar progressBar = holder.progressBar;
        holder.gradeImage.setImageResource(task.getDrawableID());
        holder.totalIntegralText.setText(task.getTotalIntegral() + "积分");
        holder.titleLvOneText.setText(task.getLvTitleOne());
        holder.titleLvTwoText.setText(task.getLvTitleTwo());
        // Raw and proportional points are logged on every bind.
        LogUtils.e("积分", integral + "");
        LogUtils.e("比例积分", task.getProportionalIntegral() + "");
        TextView textViewUnLock = holder.unlockText;
        TextView textViewInt = holder.integralText;
        // Progress comes from the bean's proportional value, not from integral divided by total;
        // it is capped at 100 below, and negative values are not clamped.
        float progress = task.getProportionalIntegral();
        int surplus = totalIntegral - integral;
        // For example, a total of 500 and integral of 320 leaves 180, showing "还差180积分" with the
        // unlock text visible. At or above the total, the unlock text becomes INVISIBLE, so it
        // keeps its space, and the points text is emptied.
        if (surplus > 0) {
            textViewUnLock.setVisibility(View.VISIBLE);
            textViewInt.setText("还差" + surplus + "积分");
        } else {
            textViewUnLock.setVisibility(View.INVISIBLE);
            textViewInt.setText("");
        }
        // A value such as 130 becomes 100.
        progress = progress >= 100 ? 100 : progress;
        // The progress and listener are set before startProgressAnimation runs.
        progressBar
                .setProgressWithAnimation(progress)
                .setProgressListener(ProgressListeners.defaultListener);
        progressBar.startProgressAnimation();
    }

    public class TaskCardHolder extends RecyclerView.ViewHolder {

        public ImageView gradeImage;
        public TextView unlockText, totalIntegralText, integralText, titleLvOneText, titleLvTwoText;
        public HorizontalProgressBar progressBar;

        public TaskCardHolder(@NonNull View itemView) {
            super(itemView);
            gradeImage = itemView.findViewById(R.id.img_grade);
            unlockText = itemView.findViewById(R.id.text_unlock);
            totalIntegralText = itemView.findViewById(R.id.txt_total_integral);
            progressBar = itemView.findViewById(R.id.horizon_progress);
            integralText = itemView.findViewById(R.id.txt_integral);
            titleLvOneText = itemView.findViewById(R.id.text_title_lvone);
            titleLvTwoText = itemView.findViewById(R.id.text_title_lvtwo);
        }
    }
}
