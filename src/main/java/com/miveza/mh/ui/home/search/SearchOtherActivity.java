/*
 * Builds the search entry screen. On start it wires the back button, the search button and the
 * keyboard's search action, sets up a two-column staggered grid of recommended videos, and asks
 * the server for hot tags and recommended videos; SearchTagCallback and SearchOtherCallback handle
 * the replies with this activity. The saved history is rebuilt into its flow layout on every
 * onResume. search() is the only way to the results screen, and openVideo is static so the results
 * screen can reuse it.
 */
package com.miveza.mh.ui.home.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivitySearchOtherBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.search.result.items.SearchOtherCallback;
import app.search.result.items.SearchTagCallback;

/**
 * The search screen: a search box, the saved history and the hot tags (each opens by its type), and
 * a list of recommended videos.
 */
public class SearchOtherActivity extends BaseActivity<ActivitySearchOtherBinding> {
    public StaggerVideoAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_other;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        // Both the button and the keyboard trim the text first, so a term of only spaces reaches
        // search() as empty and is refused there.
        binding.searchView.setOnClickListener(v -> search(binding.searchEditText.getText().toString().trim()));
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the system still handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(v.getText().toString().trim());
            return true;
        });
        videoAdapter = new StaggerVideoAdapter();
        videoAdapter.itemClickListener = (view, position) -> {
            if (!isFastClick()) openVideo(view, videoAdapter.getItem(position));
        };
        ArgUtils.setStaggeredGrid(2, 1, binding.recyclerView);
        binding.recyclerView.setAdapter(videoAdapter);
        String base = ApiHost.instance.getBaseUrl();
        // Both requests go out at once with no order between them, and each callback gets the
        // activity and its own tag.
        HttpUtils.Holder.INSTANCE.get(base + "/api/search/hotSearch", new SearchTagCallback(this, "hotSearch"));
        HttpUtils.Holder.INSTANCE.get(base + "/api/search/recommendVideos", new SearchOtherCallback(this, "searchRecommend"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is read again each time the screen resumes, so a term saved by search() is
        // listed when the user comes back from the results.
        binding.historyFlowLayout.setAdapter(new TagAdapter<String>(SpUtils.getInstance().getOtherHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView view = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_history, parent, false);
                view.setText(text);
                return view;
            }
        });
        binding.historyFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The term is looked up by position in the stored history, not taken from the tag's
            // text. The two agree while the history is unchanged since onResume built this
            // adapter.
            search(SpUtils.getInstance().getOtherHistory().get(position));
            return true;
        });
    }

    /** Saves the term to the history and opens its results; an empty term only asks for one. */
    public void search(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.getInstance().showWeak("请输入搜索内容");
            return;
        }
        // Putting the term in the box makes a tapped history or hot tag look as if it had been
        // typed.
        binding.searchEditText.setText(text);
        SpUtils.getInstance().setOtherHistory(text);
        startActivityWithExtra("txt", text, SearchOtherResultActivity.class);
    }

    public void startActivityWithExtra(String key, String value, Class<?> target) {
        startActivity(new Intent(this, target).putExtra(key, value));
    }

    public void startActivityWithExtra(String key, int value, Class<?> target) {
        startActivity(new Intent(this, target).putExtra(key, value));
    }

    /** A found video opens in the player with its id, as a hot video does. */
    public static void openVideo(View view, VideoBean bean) {
        // Only the video id is put in the intent.
        view.getContext().startActivity(new Intent(view.getContext(), VideoPlayActivity.class).putExtra("videoId", bean.getVideoId()));
    }
}
