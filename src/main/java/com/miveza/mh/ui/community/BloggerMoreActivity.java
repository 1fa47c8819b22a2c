/*
 * A screen of blogger lists grouped by classify. initView loads the classify tabs once. The
 * response callback marks one tab selected, stores its name in classifyName and calls loadData,
 * which puts a new BloggerMoreFragment for that name into contentView. Tab taps go to
 * BloggerClassifyClickListener, which receives this activity.
 */
package com.miveza.mh.ui.community;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.ArgUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.BloggerClassifyBean;
import com.miveza.mh.databinding.ActivityBloggerMoreBinding;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.ui.listeners.BloggerClassifyClickListener;
import app.ui.listeners.BloggerMoreBackClickListener;

/**
 * More bloggers: a row of classify tabs (GET /api/blogger/classifyList, the first selected) over the
 * blogger list of the selected classify (a BloggerMoreFragment). Extra "classifyName" preselects one.
 */
public class BloggerMoreActivity extends BaseActivity<ActivityBloggerMoreBinding> {
    public ClassifyAdapter classifyAdapter;
    public String classifyName;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blogger_more;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // May be null when no extra is given; the first tab is then chosen.
        classifyName = getIntent().getStringExtra("classifyName");
        binding.backView.setOnClickListener(new BloggerMoreBackClickListener(this));
        binding.classifyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.classifyList.setAdapter(classifyAdapter = new ClassifyAdapter());
        classifyAdapter.itemClickListener = new BloggerClassifyClickListener(this);
        String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/blogger/classifyList");
        LvHttpCallback<BaseRes<List<BloggerClassifyBean>>> callback = new LvHttpCallback<BaseRes<List<BloggerClassifyBean>>>("bloggerClassify") {
            @Override
            public void onLvSuccess(BaseRes<List<BloggerClassifyBean>> res) {
                // Nothing is shown if the view binding is gone or the list is empty or failed, and
                // loadData is never called.
                if (binding == null || res.getCode() != 200 || res.getData() == null || res.getData().isEmpty()) return;
                // Selection defaults to the first tab. For tabs A, B, C with extra "B", i = 1 is
                // chosen; a name that is missing or null keeps 0. If two tabs share the name, the
                // later one wins.
                int selected = 0;
                for (int i = 0; i < res.getData().size(); i++) {
                    if (res.getData().get(i).classifyName.equals(classifyName)) selected = i;
                }
                res.getData().get(selected).isSelect = true;
                // The chosen tab's own name replaces the extra, so loadData always passes a name
                // that exists in the list.
                classifyName = res.getData().get(selected).classifyName;
                classifyAdapter.setData(res.getData());
                loadData();
            }
        };
        // NO_CACHE means every visit asks the server, even though a cache key is set.
        new GetRequest<BaseRes<List<BloggerClassifyBean>>>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** Shows the blogger list of the selected classify from its first page. */
    public void loadData() {
        BloggerMoreFragment fragment = new BloggerMoreFragment();
        Bundle args = new Bundle();
        args.putString("classifyName", classifyName);
        fragment.setArguments(args);
        // Each call replaces the whole fragment with a new one for the current classifyName.
        // Because allowing state loss is used, a response that arrives after the state is saved
        // does not throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentView, fragment).commitAllowingStateLoss();
    }

    /** The classify tabs: the selected one highlighted. */
    public static class ClassifyAdapter extends BaseRecyclerAdapter<BloggerClassifyBean> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tab = new TextView(parent.getContext());
            tab.setPadding(24, 16, 24, 16);
            return new BaseRecyclerHolder(tab);
        }

        @Override
        public void onBindItem(BaseRecyclerHolder holder, int position) {
            TextView tab = (TextView) holder.itemView;
            tab.setText(getItem(position).classifyName);
            // Unselected tabs use white at alpha 0x99, about 60 percent.
            tab.setTextColor(getItem(position).isSelect ? Color.WHITE : 0x99FFFFFF);
        }
    }
}
