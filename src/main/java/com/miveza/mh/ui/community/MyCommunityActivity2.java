/*
 * Lists the user's own posts on three ViewPager pages, one per status. Each page is built in code
 * from an empty label and a RecyclerView, and its label and adapter are kept in emptyViews and
 * adapters at the status index. Rows are plain maps from the server. tap and choose read each
 * row's dynamicId through id and record it in the shared chosen set, and refresh redraws every
 * built adapter so the check marks follow that set. delete posts the chosen ids and, on success,
 * clears the choice and reloads every page that has been built.
 */
package com.miveza.mh.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.databinding.ActivityMyCommunityBinding;
import com.miveza.mh.ui.mine.activity.BuyPostsDetailActivity;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 我的社区: the user's posts by state (已发布/审核中/未通过), each opening the post, gold, the income
 * entry, and the edit bar (编辑) that chooses posts (a row, or 全选) and deletes them.
 */
public class MyCommunityActivity2 extends AppCompatActivity {
    /**
     * Both paths are appended to ApiHost.baseUrl; MY_POSTS takes the status as a query parameter.
     */
    public static final String MY_POSTS = "/api/community/dynamic/myList", DELETE = "/api/community/dynamic/delete";
    public ActivityMyCommunityBinding binding;
    /**
     * Both arrays are indexed by status 0–2, and a slot stays null until its page is instantiated,
     * so every loop over them skips nulls.
     */
    public final TextView[] emptyViews = new TextView[3];
    public final MineTextAdapter[] adapters = new MineTextAdapter[3];
    /** The posts chosen in the edit bar, by dynamicId. */
    public final Set<Integer> chosen = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_community);
        binding.backView.setOnClickListener(v -> finish());
        binding.rightView.setOnClickListener(v -> startActivity(new Intent(this, WithdrawActivity.class)));
        findViewById(R.id.buyPostsView).setOnClickListener(v -> startActivity(new Intent(this, BuyPostsDetailActivity.class)));
        // Gold is read once from the stored user info and cast to int; it does not update while
        // the screen is open.
        binding.goldView.setText("金币：" + (int) SpUtils.getInstance().getUserInfo().getGold());
        // The edit bar only toggles visibility. Choices already made survive hiding it and keep
        // their check marks.
        binding.editView.setOnClickListener(v -> binding.bottomView.setVisibility(
                binding.bottomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The checkbox state after the click decides: checked chooses every post of the shown tab,
        // unchecked empties the choice.
        binding.selectView.setOnClickListener(v -> choose(binding.selectView.isChecked()));
        binding.deleteView.setOnClickListener(v -> delete());
        TextView[] tabs = {binding.tabTxtView01, binding.tabTxtView02, binding.tabTxtView03};
        for (int i = 0; i < 3; i++) {
            // A per-iteration copy, because the lambda needs an effectively final index.
            int page = i;
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built lazily and rebuilt if the pager destroys and recreates them;
                // each build replaces the array slots and fetches again.
                View page = page(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** A list of the user's posts in state status (0 published, 1 in review, 2 rejected). */
    View page(int status) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The label is stored at its status so that load can write into it when the reply arrives.
        TextView empty = emptyViews[status] = new TextView(this);
        empty.setTextColor(0xFFFFFFFF);
        empty.setPadding(32, 24, 32, 24);
        root.addView(empty);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Row text is the map's title, prefixed with ✓ when its dynamicId is in chosen. Example:
        // with chosen {7}, a row {dynamicId: 7, title: "a"} shows "✓ a".
        MineTextAdapter adapter = adapters[status] = new MineTextAdapter(
                o -> (chosen.contains(id(o)) ? "✓ " : "") + ((Map) o).get("title"), this::tap);
        recycler.setAdapter(adapter);
        root.addView(recycler, new LinearLayout.LayoutParams(-1, -1));
        // The request starts as soon as the page is built, before it is attached to the container.
        load(status);
        return root;
    }

    void load(int status) {
        // status is captured, so each reply fills its own slot even when another tab's reply
        // arrives first.
        OkGo.<BaseRes<List>>get(ApiHost.baseUrl + MY_POSTS + "?status=" + status).execute(new LvHttpCallback<BaseRes<List>>("myPosts") {
            @Override
            public void onLvSuccess(BaseRes<List> res) {
                // Any non-200 code clears the list just as an empty reply does, and both show
                // 暂无帖子.
                List list = res.getCode() == 200 ? res.getData() : null;
                adapters[status].setData(list);
                emptyViews[status].setText(list == null || list.isEmpty() ? "暂无帖子" : "");
            }
        });
    }

    static int id(Object post) {
        // dynamicId is read as any Number through intValue, so an integer or a floating value both
        // work; a row without it throws a NullPointerException.
        return ((Number) ((Map) post).get("dynamicId")).intValue();
    }

    /** A row opens its post, or while the edit bar shows, is chosen or left. */
    void tap(Object post) {
        // With the edit bar hidden, a tap opens PostDetailActivity. With it shown, the tap toggles
        // the row: remove returns false when the id was absent, and only then is it added.
        if (binding.bottomView.getVisibility() != View.VISIBLE) {
            startActivity(new Intent(this, PostDetailActivity.class).putExtra("dynamicId", id(post)));
        } else if (!chosen.remove(id(post))) {
            chosen.add(id(post));
        }
        // The redraw runs in both cases, so every tab's marks match chosen.
        refresh();
    }

    /** 全选: chooses every post of the shown tab, or none. */
    void choose(boolean all) {
        // Choices made on other tabs are dropped too, since the set is shared.
        chosen.clear();
        // The pager index equals the status, so this picks the shown tab's adapter; it is null
        // before that page is built.
        MineTextAdapter shown = adapters[binding.viewPager.getCurrentItem()];
        // Example: a tab holding ids 3, 5 and 9 leaves chosen as {3, 5, 9}.
        if (all && shown != null) shown.dataList.forEach(o -> chosen.add(id(o)));
        refresh();
    }

    void refresh() {
        for (MineTextAdapter adapter : adapters) if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Deletes the chosen posts, then reloads the tabs. */
    void delete() {
        // An empty choice never reaches the server.
        if (chosen.isEmpty()) {
            ToastUtils.getInstance().showWrong("请选择要删除的帖子");
            return;
        }
        // The ids go as a JSON array under dynamicIds in the shared JsonParams body, which the
        // next line sends through JsonParams.json.
        JsonParams.getInstance().put("dynamicIds", new JSONArray(chosen));
        OkGo.<BaseRes<Object>>post(ApiHost.baseUrl + DELETE).upJson(JsonParams.json).execute(new LvHttpCallback<BaseRes<Object>>("deletePosts") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showSigh(res.getMsg());
                    return;
                }
                // On failure the choice is kept so the user can try again. On success it and the
                // 全选 box are cleared before the reload.
                chosen.clear();
                binding.selectView.setChecked(false);
                // Only built pages reload; a page not yet built fetches when it is instantiated.
                for (int i = 0; i < adapters.length; i++) if (adapters[i] != null) load(i);
            }
        });
    }
}
