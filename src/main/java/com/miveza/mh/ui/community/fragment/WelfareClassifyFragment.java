/*
 * Hosts a welfare page: a banner on top and, below it, one child list chosen by the "type"
 * argument and given the station from the "id" argument. setArguments copies both values into
 * fields that initView reads. Without arguments both fields stay 0.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.miveza.mh.databinding.FragmentWelfareClassifyBinding;
import com.miveza.mh.utils.SetBannerUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class WelfareClassifyFragment extends LazyFragment<FragmentWelfareClassifyBinding> {
    //类型
    public int type;
    //ID
    public int stationId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_classify;
    }

    @Override
    public void initView() {
        // Banner items come from the ad sort "INDEXBANNER", and the banner is started right after
        // it is bound.
        SetBannerUtils.setBanner(getActivity(), AdUtils.getInstance().getAdSort("INDEXBANNER"), binding.bannerView, 3);
        binding.bannerView.start();
        // Type 1 selects the list with the hot-partner header. Any other value, including the 0 of
        // a missing argument, selects the two-column grid. The child goes into contentView through
        // the child fragment manager.
        if (type == 1) {
            FragmentManager fragmentManager = getChildFragmentManager();                      //获取FragmentManager
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();  //获取FragmentTransaction对象
            fragmentTransaction.add(R.id.contentView, WelfareChildFragment.newInstance(stationId));
            fragmentTransaction.commit();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();                      //获取FragmentManager
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();  //获取FragmentTransaction对象
            fragmentTransaction.add(R.id.contentView, WelfareChildFragment02.newInstance(stationId));
            fragmentTransaction.commit();
        }

    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            type = bundle.getInt("type");
            stationId = bundle.getInt("id");
        }
    }
}
