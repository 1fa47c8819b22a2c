/*
 * Lists the videos of one tag in a two-column grid, page by page, from the server's
 * getVideosByCondition call. initView wires pull-to-refresh, load-more and retry; each sets page
 * and calls loadData. The callback then uses page to decide whether to replace the list, append to
 * it, or show the empty or error state. A tap opens either the long-video player or the
 * short-video list, depending on the video's mark.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.VideoListBean;
import com.miveza.mh.databinding.ActivityVideoTagMoreNewBinding;
import com.miveza.mh.ui.home.adapter.VideoHorTwoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/** The videos of one tag (extra "title"), two columns, paged; a tap opens the video. */
public class VideoTagMoreActivityNew extends BaseActivity<ActivityVideoTagMoreNewBinding> implements ItemClickListener {

    public String title;
    /**
     * Page number sent to the server, starting at 1. Refresh and retry set it back to 1; load-more
     * raises it before the request.
     */
    public int page = 1;
    public final VideoHorTwoAdapter adapter = new VideoHorTwoAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_tag_more_new;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;
        binding.refreshLayout.setOnRefreshListener(l -> { page = 1; loadData(); });
        binding.refreshLayout.setOnLoadMoreListener(l -> { page++; loadData(); });
        binding.statusLayout.setOnRetryListener(v -> { page = 1; binding.statusLayout.showLoading(); loadData(); });
        binding.statusLayout.showLoading();
        loadData();
    }

    public void loadData() {
        // The body is the shared JsonParams, filled just before it is sent; pageSize is fixed at
        // 20.
        JsonParams.getInstance().put("tagsTitle", title).put("page", page).put("pageSize", 20);
        String url = ApiHost.baseUrl + "/api/video/getVideosByCondition";
        LvHttpCallback<BaseRes<VideoListBean>> callback = new LvHttpCallback<BaseRes<VideoListBean>>("tagMore") {
            @Override
            public void onLvSuccess(BaseRes<VideoListBean> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A failed first page shows the error state with its retry; a failed later page
                // only shows a toast and keeps the list.
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                    else ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                List<VideoBean> videos = res.getData() == null ? null : res.getData().getData();
                // An empty or missing list ends paging; on page 1 it also shows the empty state.
                if (videos == null || videos.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(videos);
                    // A fresh first page clears the no-more flag, so load-more works again after
                    // the end was reached.
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    adapter.addData(videos);
                }
            }
        };
        OkGo.<BaseRes<VideoListBean>>post(url).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isFastClick()) return;
        VideoBean video = adapter.getItem(position);
        // videoMark 1 opens the long-video player and any other value opens the short-video list,
        // both with the same videoId extra.
        Intent intent = video.getVideoMark() == 1 ? new Intent(this, VideoPlayActivity.class)
                : new Intent(this, ShortVideoListActivity.class);
        startActivity(intent.putExtra("videoId", video.getVideoId()));
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still in flight under the tag its callbacks are created with.
        OkGo.getInstance().cancelTag("tagMore");
        super.onDestroy();
    }
}
