/*
 * Applies each animated value as the card view's horizontal offset and passes the same offset to
 * the touch helper's card stack callback. This keeps the swipe drawing logic in step with the
 * animation frame by frame.
 */
package app.ui.cardswipe.anim;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.view.cardswipelayout.CardItemTouchHelper;

public final class CardSwipeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardItemTouchHelper touchHelper;
    public final View itemView;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;

    public CardSwipeAnimatorListener(
            CardItemTouchHelper touchHelper,
            View itemView,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder
    ) {
        this.touchHelper = touchHelper;
        this.itemView = itemView;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator yields Float values, as one built with ofFloat does; any
        // other value type throws ClassCastException.
        float v = (float) animation.getAnimatedValue();
        itemView.setTranslationX(v);
        // The callback may be absent, and then only the translation is applied.
        if (touchHelper.mCardStackCallback != null) {
            touchHelper.mCardStackCallback.onChildDrawSwipeLogic(recyclerView, viewHolder, v);
        }
    }
}
