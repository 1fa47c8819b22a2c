package com.miveza.mh.ui.feature;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.bean.AiEntranceData;
import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.FragmentFeatureBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.feature.listeners.FeatureAiClothesClickListener;
import app.feature.listeners.FeatureAiClothesNavListener;
import app.feature.listeners.FeatureBannerCloseListener;
import app.feature.listeners.FeatureSearchNavListener;
import app.feature.listeners.FeatureTaskWelfareClickListener;
import app.image.ImageLoader;

/**
 * 精选: search, AI-clothes and welfare entries, a closable notice, one page per classify: its
 * staggered videos, or for a type other than 1 and 2 the station feed.
 */
public class FeatureFragment extends LazyFragment<FragmentFeatureBinding> {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature;
    }

    @Override
    public void initView() {
        binding.searchView.setOnClickListener(new FeatureSearchNavListener(this));
        binding.taskView.setOnClickListener(new FeatureTaskWelfareClickListener(this));
        binding.noticeText.setOnClickListener(new FeatureAiClothesNavListener(this));
        binding.closeImage.setOnClickListener(new FeatureBannerCloseListener(this));
        AiEntranceData ai = SpUtils.getInstance().getAiEntranceConfig();
        if (ai != null && ai.isStatus() && !TextUtils.isEmpty(ai.getImg())) {
            binding.aiImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ai.getImg(), binding.aiImage);
            binding.aiImage.setOnClickListener(new FeatureAiClothesClickListener(this));
        }
        List<HomeClassifyBean> classifies = SpUtils.getInstance().getClassifyList();
        if (classifies != null) {
            for (HomeClassifyBean classify : classifies) {
                Fragment page;
                if (classify.getType() == 1 || classify.getType() == 2) {
                    page = new FeatureStaggerFragment();
                    Bundle args = new Bundle();
                    args.putInt("data", classify.getClassifyId());
                    page.setArguments(args);
                } else {
                    page = FeatureRecommendFragmentNew.newInstance(classify.getClassifyId(), classify.getType());
                }
                fragments.add(page);
                titles.add(classify.getClassifyTitle());
            }
        }
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
