/*
 * Makes one tag inside a video title clickable. A tap opens VideoTagMoreActivityNew with that
 * tag's text as the "title" extra.
 */
package app.listener.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.ui.home.VideoTagMoreActivityNew;

import java.util.List;

public class TagClickableSpan extends ClickableSpan {

    public final VideoDetailObserver owner;
    public final List tagTitles;
    /**
     * This is the position of this span's tag in tagTitles. All spans of one title share that
     * list.
     */
    public final int index;

    public TagClickableSpan(VideoDetailObserver videoDetailObserver, List tagTitles, int i) {
        super();
        this.owner = videoDetailObserver;
        this.tagTitles = tagTitles;
        this.index = i;
    }

    @Override
    public void onClick(View widget) {
        // The click is dropped when the fragment's isFastClick returns true.
        if (owner.fragment.isFastClick()) return;
        Intent intent = new Intent(widget.getContext(), VideoTagMoreActivityNew.class);
        intent.putExtra("title",(String) tagTitles.get(index));
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Replaces the default link look with a fixed color, 13dp bold text and no underline.
        ds.setColor(0xFFF3BD2E);
        ds.setTextSize(UiUtils.dp2px(13));
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setUnderlineText(false);
    }
}
