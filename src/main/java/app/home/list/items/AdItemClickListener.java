/*
 * Handles a tap on an ad row by opening the ad's jump target and then starting AdClickService with
 * the ad's id. Jump type 2 hands the link to the system through an ACTION_VIEW intent. Any other
 * type goes through an AppLinkOpener that is created on first use and cached on the holder's
 * adapter. A null ad makes the click do nothing.
 */
package app.home.list.items;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.ui.home.adapter.invention.AdapterInventionType;

import app.AppLinkOpener;

import java.util.Objects;

public final class AdItemClickListener implements View.OnClickListener {
    private final AdapterInventionType.ViewHolder holder;
    private final AdInfoBean ad;

    @Override
    public final void onClick(View view) {
        AdapterInventionType.ViewHolder viewHolder = this.holder;
        AdInfoBean adInfoBean = this.ad;
        // Throws NullPointerException for a missing holder before the ad is checked, so a null
        // holder fails even when the ad is null.
        Objects.requireNonNull(viewHolder);
        if (adInfoBean != null) {
            // jump type 2 opens the link with an ACTION_VIEW intent
            if (adInfoBean.getJumpType() == 2) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(adInfoBean.getAdJump()));
                    viewHolder.adapter.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AdapterInventionType adapterInventionType = viewHolder.adapter;
                // The opener is created lazily and stored on the adapter, so every ad row of that
                // adapter reuses one instance.
                if (adapterInventionType.linkOpener == null) {
                    adapterInventionType.linkOpener = new AppLinkOpener(adapterInventionType.context);
                }
                viewHolder.adapter.linkOpener.open(adInfoBean.getAdJump());
            }
            // Runs for both jump types, including after a caught ACTION_VIEW failure, so every
            // click on a non-null ad is reported by id.
            Intent intent2 = new Intent(viewHolder.adapter.context, AdClickService.class);
            intent2.putExtra("adId", adInfoBean.getAdId());
            viewHolder.adapter.context.startService(intent2);
        }
    }

    public AdItemClickListener(AdapterInventionType.ViewHolder viewHolder, AdInfoBean adInfoBean) {
        this.holder = viewHolder;
        this.ad = adInfoBean;
    }
}
