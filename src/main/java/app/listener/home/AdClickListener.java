/*
 * Handles a tap on an ad in the video player fragment: it opens the ad's jump target, then starts
 * AdClickService with the ad id, even when opening the target failed.
 */
package app.listener.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.ui.home.VideoPlayFragment;
import app.AppLinkOpener;

public class AdClickListener implements View.OnClickListener{

    public final VideoPlayFragment fragment;
    public final AdInfoBean adInfo;

    public AdClickListener(VideoPlayFragment fragment, AdInfoBean adInfo) {
        super();
        this.fragment = fragment;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // Jump type 2 hands the address to the system as an ACTION_VIEW intent. Every other type
        // goes through the fragment's AppLinkOpener.
        if (adInfo.getJumpType() == 2) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri_url = Uri.parse(adInfo.getAdJump());
                intent.setData(uri_url);
                fragment.startActivity(intent);
            } catch (Exception e) {
                // A failure while parsing or starting the intent is only logged, so the service
                // call below still runs.
                e.printStackTrace();
            }
        } else {
            // The opener is created on first use and kept on the fragment for later taps.
            if (fragment.linkOpener == null) {
                fragment.linkOpener = new AppLinkOpener(fragment.getActivity());
            }
            fragment.linkOpener.open(adInfo.getAdJump());
        }
        Intent intent = new Intent(fragment.getActivity(), AdClickService.class);
        intent.putExtra("adId", adInfo.getAdId());//service里需要用
        fragment.getActivity().startService(intent);
    }
}
