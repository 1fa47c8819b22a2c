/*
 * Shows a full-width dialog anchored to the bottom with a fixed list of four topics that allows
 * one selection at a time. The Sure button passes the chosen TopicListBean to the optional
 * OnTopicCallback and closes the dialog. The selection is tracked twice: in each item's isSelect
 * flag, which drives the highlight, and in position, which is what Sure reports.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.bean.TopicListBean;
import e.h.a.dialog.TopicClassifyDismissClickListener;
import com.miveza.mh.ui.community.adapter.TopicClassifyAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;

public class TopicClassifyDialog extends Dialog {
    private RecyclerView recyclerView;
    private TopicClassifyAdapter adapter;
    /**
     * Index of the last tapped topic. It starts at 0 to match the first entry, which is
     * preselected, and show(Activity) does not reset it.
     */
    private int position;

    public TopicClassifyDialog(Activity context) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.dialog_topic_classify);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Zero decor padding combined with MATCH_PARENT width lets the dialog span the whole
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_window_anim_bottom);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new TopicClassifyAdapter());
        adapter.itemClickListener = this::selectTopic;
        findViewById(R.id.cancelView).setOnClickListener(new TopicClassifyDismissClickListener(this));
        // Reports adapter.getItem(position) even if show(Activity) has since cleared the
        // highlight. Without a callback the dialog just closes.
        findViewById(R.id.sureView).setOnClickListener(v -> {
            if (null != onTopicCallback) {
                onTopicCallback.onTopicClick(adapter.getItem(position));
            }
            dismiss();
        });

        ArrayList<TopicListBean> list = new ArrayList<>();
        list.add(new TopicListBean("色图"));
        list.add(new TopicListBean("小视频"));
        list.add(new TopicListBean("爆料"));
        list.add(new TopicListBean("小说"));
        // The first topic starts out selected, which matches the initial position of 0.
        list.get(0).isSelect = true;
        adapter.setData(list);
    }

    /**
     * Clears every flag and redraws all rows, then marks row p. Example: tapping index 2 leaves
     * only item 2 with isSelect true and sets position to 2.
     */
    public void selectTopic(View v, int p) {
        for (TopicListBean item : adapter.dataList) {
            item.isSelect = false;
        }
        adapter.notifyDataSetChanged();
        position=p;
        adapter.getItem(position).isSelect = true;
        adapter.notifyItemChanged(position);
    }

    public OnTopicCallback onTopicCallback;

    public void setTopicClick(OnTopicCallback topicCallback) {
        this.onTopicCallback = topicCallback;
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it clears every highlight but keeps
     * position, so pressing Sure without a new tap still reports the last chosen topic.
     */
    public void show(Activity activity) {
        if (!activity.isFinishing()) {
            if(null!=adapter){
                for (TopicListBean item : adapter.dataList) {
                    item.isSelect = false;
                }
                adapter.notifyDataSetChanged();
            }
            show();
        }
    }


    public interface OnTopicCallback {
        void onTopicClick(TopicListBean item);
    }
}
