/*
 * On click, dismisses the TopicClassifyDialog captured at construction; the listener holds no
 * other state and ignores the clicked view.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.TopicClassifyDialog;

public final class TopicClassifyDismissClickListener implements View.OnClickListener {
    public final TopicClassifyDialog topicClassifyDialog;

    public TopicClassifyDismissClickListener(TopicClassifyDialog topicClassifyDialog) {
        this.topicClassifyDialog = topicClassifyDialog;
    }

    @Override
    public final void onClick(View view) {
        this.topicClassifyDialog.dismiss();
    }
}
