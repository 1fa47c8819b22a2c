/*
 * Ends a refresh or a load-more on VideoFollowBrushFragment and puts any returned bloggers into
 * its adapter.
 */
package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.bean.BloggerListBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.databinding.FragmentVideoFollowBrushBinding;
import com.miveza.mh.ui.feature.VideoFollowBrushFragment;

public class VideoFollowBrushRefreshCallback extends LvHttpCallback<BaseRes<BloggerListBean>> {
    public final VideoFollowBrushFragment fragment;
    public VideoFollowBrushRefreshCallback(VideoFollowBrushFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<BloggerListBean> response) {
        FragmentVideoFollowBrushBinding binding = this.fragment.binding;
        if (binding != null) {
            // The loading view and both refresh indicators are stopped whenever the binding
            // exists, even for a non-200 code, so they do not stay up after a failed reply.
            binding.statusLayout.hideLoading();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (response.getCode() == 200 && response.getData() != null && response.getData().getData() != null) {
                // An empty list keeps the adapter's previous data.
                if (response.getData().getData().size() > 0) {
                    this.fragment.adapter.setData(response.getData().getData());
                }
            }
        }
    }
}
