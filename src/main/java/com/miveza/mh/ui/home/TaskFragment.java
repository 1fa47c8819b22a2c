/*
 * Fetches the task levels once the view is built and shows them as cards in a banner that does not
 * loop. It also wires three buttons that open the VIP, free-take and promotion pages. initViews
 * sets up the buttons and then calls loadLevels. Its callback gives each level a crown picture
 * before handing the list to a new TaskCardAdapter. The callback may land after the view is gone,
 * so it checks binding first.
 */
package com.miveza.mh.ui.home;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.task.CustomTaskIntegerBean;
import com.miveza.mh.databinding.FragmentTaskBinding;
import com.miveza.mh.ui.home.adapter.TaskCardAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.listener.home.TaskVipClickListener;

/** Task levels as cards in a banner (the user's points against each level), a VIP entry and the points pages. */
public class TaskFragment extends LazyFragment<FragmentTaskBinding> {

    /**
     * Path of the levels request, appended to ApiHost.baseUrl when the request is built.
     */
    public static final String URL = "/api/task/integralLevels";
    /**
     * Crown pictures by level position; levels past the third reuse the last one.
     */
    private static final int[] CROWNS = {R.drawable.img_crown_one, R.drawable.img_crown_two, R.drawable.img_crown_three};

    public TaskCardAdapter cardAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initViews() {
        binding.tvVip.setOnClickListener(new TaskVipClickListener(this));
        binding.tvTakeFree.setOnClickListener(v -> launchActivity(TakeFreeActivity.class));
        binding.tvPromotion.setOnClickListener(v -> launchActivity(PromotionDataActivity.class));
        loadLevels();
    }

    public void loadLevels() {
        LvHttpCallback<BaseRes<List<CustomTaskIntegerBean>>> callback = new LvHttpCallback<BaseRes<List<CustomTaskIntegerBean>>>("taskLevels") {
            @Override
            public void onLvSuccess(BaseRes<List<CustomTaskIntegerBean>> res) {
                if (binding == null) return;
                // A code other than 200, or a missing list, shows the server's message and leaves
                // the banner as it was.
                if (res.getCode() != 200 || res.getData() == null) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                List<CustomTaskIntegerBean> levels = res.getData();
                for (int i = 0; i < levels.size(); i++) {
                    // Clamping the index keeps any number of levels in range: with five levels,
                    // positions 0 to 4 get crowns 0, 1, 2, 2, 2.
                    levels.get(i).setDrawableID(CROWNS[Math.min(i, CROWNS.length - 1)]);
                }
                cardAdapter = new TaskCardAdapter(levels);
                binding.taskBanner.isAutoLoop(false);
                binding.taskBanner.setAdapter(cardAdapter);
            }
        };
        new GetRequest<BaseRes<List<CustomTaskIntegerBean>>>(ApiHost.baseUrl + URL).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
