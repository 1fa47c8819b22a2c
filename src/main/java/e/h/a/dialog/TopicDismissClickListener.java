/*
 * Closes the stored TopicDialog when its view is clicked and does nothing further.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.TopicDialog;

public final class TopicDismissClickListener implements View.OnClickListener {
    public final TopicDialog topicDialog;

    public TopicDismissClickListener(TopicDialog topicDialog) {
        this.topicDialog = topicDialog;
    }

    @Override
    public final void onClick(View view) {
        this.topicDialog.dismiss();
    }
}
