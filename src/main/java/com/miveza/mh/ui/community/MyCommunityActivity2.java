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
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.databinding.ActivityMyCommunityBinding;
import com.miveza.mh.ui.mine.activity.BuyPostsDetailActivity;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;
import java.util.Map;

/** 我的社区: the user's posts by state (已发布/审核中/未通过), gold, and the income entry. */
public class MyCommunityActivity2 extends AppCompatActivity {
    public static final String MY_POSTS = "/api/community/dynamic/myList";
    public ActivityMyCommunityBinding binding;
    public final TextView[] emptyViews = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_community);
        binding.backView.setOnClickListener(v -> finish());
        binding.rightView.setOnClickListener(v -> startActivity(new Intent(this, WithdrawActivity.class)));
        findViewById(R.id.buyPostsView).setOnClickListener(v -> startActivity(new Intent(this, BuyPostsDetailActivity.class)));
        binding.goldView.setText("金币：" + (int) SpUtils.getInstance().getUserInfo().getGold());
        binding.editView.setOnClickListener(v -> binding.bottomView.setVisibility(
                binding.bottomView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        TextView[] tabs = {binding.tabTxtView01, binding.tabTxtView02, binding.tabTxtView03};
        for (int i = 0; i < 3; i++) {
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
        TextView empty = emptyViews[status] = new TextView(this);
        empty.setTextColor(0xFFFFFFFF);
        empty.setPadding(32, 24, 32, 24);
        root.addView(empty);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        MineTextAdapter adapter = new MineTextAdapter(o -> String.valueOf(((Map) o).get("title")), o -> { });
        recycler.setAdapter(adapter);
        root.addView(recycler, new LinearLayout.LayoutParams(-1, -1));
        OkGo.<BaseRes<List>>get(ApiHost.Holder.baseUrl + MY_POSTS + "?status=" + status).execute(new LvHttpCallback<BaseRes<List>>("myPosts") {
            @Override
            public void onLvSuccess(BaseRes<List> res) {
                List list = res.getCode() == 200 ? res.getData() : null;
                adapter.setData(list);
                empty.setText(list == null || list.isEmpty() ? "暂无帖子" : "");
            }
        });
        return root;
    }
}
