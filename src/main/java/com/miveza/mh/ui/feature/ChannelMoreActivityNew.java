/*
 * Shows a station's title and hosts its video list. initView sets the title from the "title"
 * extra, makes the back icon finish the activity, and puts a FeatureRecommendFragmentNew for the
 * "id" extra into the container.
 */
package com.miveza.mh.ui.feature;

import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityChannelMoreNewBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** A station's "more": its title over the station's video list (extras "title", "id"). */
public class ChannelMoreActivityNew extends BaseActivity<ActivityChannelMoreNewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_more_new;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(v -> finish());
        // commitNow adds the fragment at once, so it is attached before initView returns; a
        // missing "id" extra passes 0.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, FeatureRecommendFragmentNew.newInstance(getIntent().getIntExtra("id", 0), 0))
                .commitNow();
    }
}
