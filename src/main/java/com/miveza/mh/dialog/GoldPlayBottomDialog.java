/*
 * A bottom sheet fragment that only holds a purchase callback; the host sets it after newInstance,
 * and it stays null until then.
 */
package com.miveza.mh.dialog;

import com.androidx.lv.base.bean.VideoBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The bottom sheet that buys a video with gold; its host is told of a purchase through BuyInterFace. */
public class GoldPlayBottomDialog extends BottomSheetDialogFragment {

    public interface BuyInterFace {
        /**
         * Receives the video that was bought.
         */
        void buySuccess(VideoBean video);
    }

    public BuyInterFace buyInterFace;

    public static GoldPlayBottomDialog newInstance() {
        return new GoldPlayBottomDialog();
    }

    public void setBuyInterFace(BuyInterFace buyInterFace) {
        this.buyInterFace = buyInterFace;
    }
}
