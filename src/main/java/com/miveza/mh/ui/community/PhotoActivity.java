/*
 * Shows a title bar and hosts one PhotoCollectionFragment, built from an id and a title passed in
 * the starting intent.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityPhotoBinding;
import com.miveza.mh.ui.community.fragment.PhotoCollectionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        // A missing id becomes -1, and that value is passed to the fragment unchanged.
        int id = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        // A missing title gives null here.
        binding.titleView.setText(title);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        // The type argument is always 5 from this screen; only the id varies.
        bundle.putInt("type", 5);
        bundle.putInt("id", id);
        PhotoCollectionFragment fragment = new PhotoCollectionFragment();
        fragment.setArguments(bundle);
        // Replacing, rather than adding, leaves a single fragment in contentView.
        transaction.replace(R.id.contentView, fragment);
        transaction.commit();
    }
}
