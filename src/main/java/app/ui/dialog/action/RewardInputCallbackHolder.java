/*
 * Wraps a reward callback as an input-dialog listener. It declares no methods of its own and only
 * carries the callback.
 */
package app.ui.dialog.action;

import com.miveza.mh.ui.comment.InputTextMsgNormalDialog;
import com.miveza.mh.utils.FastDialogUtils;

public final class RewardInputCallbackHolder implements InputTextMsgNormalDialog.OnInputListener {
    public final FastDialogUtils.OnRewardClickCallback rewardCallback;

    public RewardInputCallbackHolder(FastDialogUtils.OnRewardClickCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }
}
