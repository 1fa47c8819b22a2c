/*
 * Builds one of three tab pages in code, chosen by the "kind" argument: a followed-topics list, an
 * income list, or a withdraw header that shows the gold balance and the withdraw limits. The page
 * is a vertical layout with a text view on top and a recycler below it. The text view is either
 * the empty-state message or the withdraw header. Network callbacks feed results through show(),
 * which drops them once the view is gone. The withdraw page also listens on EventBus between
 * onCreateView and onDestroyView and adds one line per config entry.
 */
package com.miveza.mh.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.bean.WalletIncomeData;
import com.miveza.mh.bean.WithDrawConfigBean;
import com.miveza.mh.dialog.TopicDialog;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;
import com.miveza.mh.ui.mine.adapter.AttentionTopicAdapter;
import com.miveza.mh.ui.mine.adapter.PostRevenueAdapter;
import com.taijijitu.app.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.event.WithdrawConfigEvent;

/** A tab page of the mine screens: followed topics (a tap shows the topic's introduction), income entries, or the withdraw options. */
public class MineListFragment extends Fragment {

    /**
     * Any kind other than TOPICS or WITHDRAW takes the income branch, so REVENUE is only the usual
     * value for it.
     */
    public static final int TOPICS = 1, REVENUE = 2, WITHDRAW = 3;
    public static final String TOPIC_LIST = "/api/community/topic/attentionList", INCOME_LIST = "/api/user/income/list",
            CANCEL_TOPIC = "/api/community/topic/cancelAttention";

    /**
     * Read from the arguments in onCreateView, and read again in onDestroyView to decide whether
     * to unregister from EventBus.
     */
    public int kind;
    public TextView textView;
    /**
     * Set only for the TOPICS and REVENUE pages; the withdraw page never gives the recycler an
     * adapter.
     */
    public BaseRecyclerAdapter adapter;

    /**
     * onCreateView reads "kind" with requireArguments, so a fragment built without this factory
     * throws when its view is created.
     */
    public static MineListFragment newInstance(int kind) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        MineListFragment fragment = new MineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kind = requireArguments().getInt("kind");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        textView = new TextView(getContext());
        textView.setTextColor(0xFFFFFFFF);
        textView.setPadding(32, 24, 32, 24);
        root.addView(textView);
        RecyclerView recycler = new RecyclerView(requireContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        root.addView(recycler, new LinearLayout.LayoutParams(-1, -1));
        if (kind == WITHDRAW) {
            textView.setText("可提现金币：" + SpUtils.getInstance().getUserInfo().getGold());
            // Registration comes before loadConfig, so a WithdrawConfigEvent posted while the
            // config loads already reaches onConfig. The cast below requires the host activity to
            // be a WithdrawActivity.
            EventBus.getDefault().register(this);
            ((WithdrawActivity) requireActivity()).loadConfig();
        } else if (kind == TOPICS) {
            recycler.setAdapter(adapter = new AttentionTopicAdapter());
            // A tap on the follow button unfollows the topic; a tap on any other view opens the
            // topic dialog with "#" before the name.
            adapter.itemClickListener = (view, position) -> {
                TopicListBean topic = (TopicListBean) adapter.getItem(position);
                if (view.getId() == R.id.btn_follow) unfollow(topic);
                else new TopicDialog(getContext(), "#" + topic.name, topic.intro).show();
            };
            OkGo.<BaseRes<List<TopicListBean>>>get(ApiHost.baseUrl + TOPIC_LIST).execute(new LvHttpCallback<BaseRes<List<TopicListBean>>>("topicList") {
                @Override
                public void onLvSuccess(BaseRes<List<TopicListBean>> res) {
                    // Any code other than 200 passes null, which keeps whatever the adapter
                    // already holds and shows the empty message.
                    show(res.getCode() == 200 ? res.getData() : null, "暂无关注的话题");
                }
            });
        } else {
            recycler.setAdapter(adapter = new PostRevenueAdapter());
            // Only the first page of up to 50 entries is fetched; there is no paging.
            OkGo.<BaseRes<DataListBean<WalletIncomeData>>>get(ApiHost.baseUrl + INCOME_LIST + "?page=1&pageSize=50")
                    .execute(new LvHttpCallback<BaseRes<DataListBean<WalletIncomeData>>>("incomeList") {
                        @Override
                        public void onLvSuccess(BaseRes<DataListBean<WalletIncomeData>> res) {
                            // Both a non-200 code and a missing data wrapper end as null, meaning
                            // the empty message is shown.
                            show(res.getCode() == 200 && res.getData() != null ? res.getData().getData() : null, "暂无收益");
                        }
                    });
        }
        return root;
    }

    /** 已关注 on a topic: the topic is unfollowed and leaves the list. */
    void unfollow(TopicListBean topic) {
        OkGo.<BaseRes<Object>>post(ApiHost.baseUrl + CANCEL_TOPIC + "?id=" + topic.id).execute(new LvHttpCallback<BaseRes<Object>>("cancelTopic") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                // The removal works on a copy, so the adapter's own list changes only through
                // setData in show(). remove() matches by equals; the topic is the object taken
                // from the adapter, so the same instance is found.
                List<TopicListBean> left = new ArrayList<>(adapter.dataList);
                left.remove(topic);
                show(left, "暂无关注的话题");
            }
        });
    }

    /**
     * A null list leaves the adapter untouched, while an empty list is still passed to it. The
     * message shows in both cases. A null getView means the view was destroyed, so late responses
     * are ignored.
     */
    void show(List list, String empty) {
        if (getView() == null) return;
        if (list != null) adapter.setData(list);
        textView.setText(list == null || list.isEmpty() ? empty : "");
        textView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onConfig(WithdrawConfigEvent event) {
        if (textView == null || event.data == null) return;
        // Only the first line (the balance) is kept, so a repeated event replaces the limit lines
        // instead of appending more. For example "可提现金币：100\nA：10-500金币" is cut back to
        // "可提现金币：100" before the new lines are added.
        StringBuilder sb = new StringBuilder(textView.getText().toString().split("\n")[0]);
        for (WithDrawConfigBean.WithDrawConfigData d : event.data) {
            sb.append('\n').append(d.getName()).append("：").append(d.getMinAmount()).append('-').append(d.getMaxAmount()).append("金币");
        }
        textView.setText(sb);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when onCreateView registered, which it does only for WITHDRAW.
        if (kind == WITHDRAW) EventBus.getDefault().unregister(this);
    }
}
