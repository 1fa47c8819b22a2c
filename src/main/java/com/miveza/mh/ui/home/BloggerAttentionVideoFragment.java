package com.miveza.mh.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.VideoListBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.VideoHorTwoAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.listener.home.BloggerAttentionClickListener;

/** A blogger's videos (arg "userId"), two columns, paged; a tap opens the video. */
public class BloggerAttentionVideoFragment extends LazyFragment<FragmentRefreshBinding> {

    public int userId;
    public int page = 1;
    public final VideoHorTwoAdapter adapter = new VideoHorTwoAdapter();

    public static BloggerAttentionVideoFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        BloggerAttentionVideoFragment fragment = new BloggerAttentionVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initView() {
        userId = requireArguments().getInt("userId");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener = (v, position) -> {
            if (isFastClick()) return;
            VideoBean video = adapter.getItem(position);
            Intent intent = video.getVideoMark() == 1 ? new Intent(getContext(), VideoPlayActivity.class)
                    : new Intent(getContext(), ShortVideoListActivity.class);
            startActivity(intent.putExtra("videoId", video.getVideoId()));
        };
        binding.refreshLayout.setOnRefreshListener(l -> { page = 1; loadData(); });
        binding.refreshLayout.setOnLoadMoreListener(l -> { page++; loadData(); });
        binding.statusLayout.setOnRetryListener(new BloggerAttentionClickListener(this));
        binding.statusLayout.showLoading();
        loadData();
    }

    public void loadData() {
        String url = ApiHost.baseUrl + "/api/blogger/videos?pageSize=20&userId=" + userId + "&page=" + page;
        LvHttpCallback<BaseRes<VideoListBean>> callback = new LvHttpCallback<BaseRes<VideoListBean>>("bloggerVideos") {
            @Override
            public void onLvSuccess(BaseRes<VideoListBean> res) {
                if (binding == null) return;
                binding.statusLayout.hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<VideoBean> videos = res.getData() == null ? null : res.getData().getData();
                if (res.getCode() != 200) {
                    if (page == 1) binding.statusLayout.showError();
                } else if (videos == null || videos.isEmpty()) {
                    if (page == 1) binding.statusLayout.showEmpty();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setData(videos);
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    adapter.addData(videos);
                }
            }
        };
        OkGo.<BaseRes<VideoListBean>>get(url).tag(callback.getTag()).execute(callback);
    }
}
