/*
 * Builds a tabbed welfare screen with one page per partner-station category, plus an optional AI
 * entrance, an activity cover image and a queue of activity dialogs. initData registers this
 * fragment with EventBus, then either uses the stored category list or requests it from the
 * server. It also requests deduct types and the home activities. The activity response fills
 * actData and actList and posts ShowActDialogEvent. Each event that reaches onDialogEvent shows
 * the next queued activity dialog, and once the queue is used up it shows a VIP notice if one to
 * three days remain. onDestroy removes the EventBus registration that initData added.
 */
package com.miveza.mh.ui.community.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.AppLinkOpener;
import app.event.ShowActDialogEvent;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import app.image.ImageLoader;
import com.androidx.lv.base.utils.ArgUtils;
import app.welfare.listeners.ActDialogDismissListener;
import app.welfare.listeners.ActivityCoverClickListener;
import app.welfare.listeners.AiEntranceClickListener;
import app.welfare.listeners.CloseClickListener;
import app.welfare.listeners.DeductTypeCallback;
import app.welfare.listeners.SysClassifyListCallback;
import app.welfare.listeners.WelfareTabConfigurator;

import com.androidx.lv.base.bean.AiEntranceData;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.tab.ClassifyBean;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miveza.mh.bean.ActivityBean;
import com.miveza.mh.databinding.FragmentWelfareBinding;
import com.miveza.mh.dialog.DialogActivity;
import com.miveza.mh.dialog.VipNoticeDialog;
import com.miveza.mh.ui.community.adapter.ViewPagerAdapter;
import com.miveza.mh.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends LazyFragment<FragmentWelfareBinding> {

    /**
     * Page index selected after setupViewPager rebuilds the tabs.
     */
    public static final int DEFAULT_INDEX = 0;
    public AppLinkOpener linkOpener;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Filled from the stored list in initData. setupViewPager adds a page for each entry whose
     * category is 1 or 2.
     */
    public List<ClassifyBean> classifyList = new ArrayList<>();
    public ViewPagerAdapter pagerAdapter;

    public ActivityBean.ActData actData;
    /**
     * Set only when the activity response has a non-empty list.
     */
    public List<ActivityBean.ActListData> actList;
    /**
     * Together with currentActIndex, this bounds the dialog queue. For three entries, events show
     * indices 0, 1 and 2, and the fourth event finds index 3 equal to the size and moves to the
     * VIP check. Before any response both fields are 0, so an event goes straight to the VIP
     * check.
     */
    public int actListSize;
    public int currentActIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }


    /**
     * The custom tab view is inflated on the first call and reused afterwards. The selected tab
     * shows its underline in opaque white text. An unselected tab uses INVISIBLE rather than GONE,
     * so the line keeps its space and the tab does not change size, and its text is white at alpha
     * 0x99, about 60 percent.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView textView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View tabLine = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        if (selected) {
            tabLine.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            tabLine.setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#99FFFFFF"));
        }
    }


    @Override
    public void initData() {
        // Registration happens before the activity request, so the ShowActDialogEvent posted from
        // its response is delivered to onDialogEvent.
        EventBus.getDefault().register(this);
        List<ClassifyBean> sysClassifyList = SpUtils.getInstance().getSysClassifyList();
        // A non-empty stored list builds the pager right away. Otherwise the list is requested
        // with type 1 and no cache, and the response goes to SysClassifyListCallback.
        if (sysClassifyList != null && sysClassifyList.size() > 0) {
            classifyList.addAll(sysClassifyList);
            setupViewPager();
        } else {
            HttpParams params = new HttpParams();
            params.put("type", 1, new boolean[0]);
            String url = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/sys/partnerStation/list");
            LvHttpCallback callback = new SysClassifyListCallback(this, "getSysClassifyList");
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url)
                    .params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }

        ViewUtils.setFakeBoldText(binding.textView);
        AiEntranceData aiEntranceConfig = SpUtils.getInstance().getAiEntranceConfig();
        // The AI entrance appears only when both the image path is non-empty and the status flag
        // is on. Its image URL is the stored "domain" value followed by the relative path.
        if (!TextUtils.isEmpty(aiEntranceConfig.getImg()) && aiEntranceConfig.isStatus()) {
            binding.aiLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(SpUtils.getInstance().getString("domain") + aiEntranceConfig.getImg(), binding.aiCoverImage);
            binding.aiLayout.setOnClickListener(new AiEntranceClickListener(this));
        }
        binding.closeImage.setOnClickListener(new CloseClickListener(this));

        // Deduct types are requested on every initData with caching off, and the response is
        // handled by DeductTypeCallback.
        String deductUrl = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/deduct/type");
        LvHttpCallback deductCallback = new DeductTypeCallback(this, "deductType");
        ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest<>(deductUrl).tag(deductCallback.getTag())).cacheKey(deductUrl))
                .cacheMode(CacheMode.NO_CACHE)).execute(deductCallback);
        loadHomeActivity();
    }


   /**
    * Requests the home activities without cache and applies the result on success.
    */
   public void loadHomeActivity() {
        String apiUrl = ArgUtils.buildUrl(ApiHost.instance, new StringBuilder(), "/api/activity/indexActs");
        LvHttpCallback<BaseRes<ActivityBean>> callback = new LvHttpCallback<BaseRes<ActivityBean>>("getHomeActivityInto") {

            @Override
            public void onLvSuccess(BaseRes<ActivityBean> baseRes) {
                // Any code other than 200 is ignored, so no cover image or dialogs appear.
                if (baseRes.getCode() == 200) {
                    if (baseRes.getData().getAct() != null) {
                        actData = baseRes.getData().getAct();
                        // An empty cover path leaves the image view in its current visibility,
                        // with no click listener set.
                        if (!TextUtils.isEmpty(actData.getCoverPicture())) {
                            binding.activityImage.setVisibility(View.VISIBLE);
                            StringBuilder builder = new StringBuilder();
                            ArgUtils.appendSpValue("domain", builder);
                            ImageLoader.loadImage(builder.append(actData.getCoverPicture()).toString(), binding.activityImage);
                            binding.activityImage.setOnClickListener(new ActivityCoverClickListener(WelfareFragment.this));
                        }

                    }
                    // Each non-empty list restarts the queue at index 0, and a single event starts
                    // the dialog sequence.
                    if (baseRes.getData().getActList() != null && baseRes.getData().getActList().size() > 0) {
                        actList = baseRes.getData().getActList();
                        actListSize = actList.size();
                        currentActIndex = 0;
                        EventBus.getDefault().post(new ShowActDialogEvent());
                    }
                }
            }
        };

        new GetRequest<BaseRes<ActivityBean>>(apiUrl).tag(callback.getTag()).cacheKey(apiUrl)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }


    public final void setupViewPager() {
        pagerAdapter = new ViewPagerAdapter((AppCompatActivity) requireActivity());
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the category count, so every page stays created once built.
        binding.viewPager.setOffscreenPageLimit(classifyList.size());
        binding.tabLayout.setTabRippleColor(null);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }
        });

        // Old pages are removed and the adapter notified before rebuilding, so nothing stale stays
        // when this runs again.
        List<Fragment> fragments = pagerAdapter.fragments;
        if (fragments != null) {
            fragments.clear();
            pagerAdapter.notifyDataSetChanged();
        }
        // Categories other than 1 and 2 get no page, so there can be fewer pages than categories.
        // For example, categories [1, 3, 2] give two pages, carrying type 1 and type 2 with their
        // station ids.
        for (int i = 0; i < classifyList.size(); i++) {
            switch (classifyList.get(i).getStationCategory()) {
                case 1: {
                    Bundle bundle = ArgUtils.bundleOf("type", 1, "id", classifyList.get(i).getStationId());
                    WelfareClassifyFragment fragment = new WelfareClassifyFragment();
                    fragment.setArguments(bundle);
                    List<Fragment> pages = pagerAdapter.fragments;
                    if (pages != null) {
                        pages.add(fragment);
                    }
                    break;
                }
                case 2: {
                    Bundle bundle = ArgUtils.bundleOf("type", 2, "id", classifyList.get(i).getStationId());
                    WelfareClassifyFragment fragment = new WelfareClassifyFragment();
                    fragment.setArguments(bundle);
                    List<Fragment> pages = pagerAdapter.fragments;
                    if (pages != null) {
                        pages.add(fragment);
                    }
                    break;
                }

                default:
                    break;
            }
        }
        // The previous mediator is detached first, so rebuilding does not leave two mediators
        // driving the same tab layout.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        this.tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new WelfareTabConfigurator(this));
        this.tabLayoutMediator.attach();
        // The adapter is notified after attaching, so the mediator builds its tabs from the final
        // page list before the first page is selected.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.viewPager.setCurrentItem(DEFAULT_INDEX);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    // Shows the queued activity dialogs one at a time, then the VIP expiry notice
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowActDialogEvent event) {
        // The index is advanced before the dialog shows, so the next event opens the following
        // entry.
        if (currentActIndex != actListSize) {
            Dialog dialog = new DialogActivity(getContext(), actList.get(currentActIndex));
            currentActIndex++;
            dialog.setOnDismissListener(ActDialogDismissListener.INSTANCE);
            dialog.show();
        } else {
            int vipRemainderDays = SpUtils.getInstance().getUserInfo().getVipRemainderDays();
            // The notice appears only for 1, 2 or 3 remaining days. The count is passed as text.
            if (vipRemainderDays > 0 && vipRemainderDays < 4) {
                VipNoticeDialog vipNoticeDialog = new VipNoticeDialog(getContext(), ArgUtils.concatInt(vipRemainderDays, ""));
                vipNoticeDialog.show();
            }
        }
    }
}
