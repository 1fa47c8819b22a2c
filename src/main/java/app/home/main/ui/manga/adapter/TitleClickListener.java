/*
 * Forwards title taps to the holder's own onClick with the same view, so a title tap and a row tap
 * run one handler.
 */
package app.home.main.ui.manga.adapter;

import android.view.View;

import com.miveza.mh.ui.managa.adapter.ManagaChapterTitleAdapter;

/** A tap on a chapter-group title counts as a tap on its row. */
public class TitleClickListener implements View.OnClickListener {

    public final ManagaChapterTitleAdapter.ViewHolder holder;

    public TitleClickListener(ManagaChapterTitleAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onClick(v);
    }
}
