/*
 * Shows the task and welfare screen with a back button and places one TaskFragment in its
 * container.
 */
package com.miveza.mh.ui.home;

import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityTaskWelfareBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The task and welfare page: holds the TaskFragment. */
public class TaskWelfareActivity extends BaseActivity<ActivityTaskWelfareBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_welfare;
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(v -> finish());
        // After a recreation the fragment manager already holds the restored fragment, so adding
        // one only when the slot is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.task_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.task_container, new TaskFragment()).commitNow();
        }
    }
}
