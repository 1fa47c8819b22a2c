/*
 * Extends ItemTouchHelper for a card stack that only swipes sideways. Drags go through
 * ItemTouchHelper with the CardStackCallback. swipeOut instead animates from 0 to the list's
 * width, passes each frame to CardSwipeAnimatorListener with this helper, and calls onSwiped at
 * the end, so a swipe made in code ends the same way as a dragged one.
 */
package com.miveza.mh.view.cardswipelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cardswipe.anim.CardSwipeAnimatorListener;

/**
 * Swipes cards off a stack: by dragging (ItemTouchHelper) or by swipeOut, which slides the card out
 * and lets the callback follow its translation.
 */
public class CardItemTouchHelper extends ItemTouchHelper {

    /** The stack's callback: how a card looks while it moves, and what a swipe does. */
    public abstract static class CardStackCallback extends ItemTouchHelper.SimpleCallback {

        public CardStackCallback() {
            // No drag directions and only left or right swipes, so cards can never be reordered.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Moving a card onto another card's place is always refused.
            return false;
        }

        /** Follows a card moved by dX from its place. */
        public abstract void onChildDrawSwipeLogic(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX);
    }

    public final CardStackCallback mCardStackCallback;

    public CardItemTouchHelper(CardStackCallback callback) {
        super(callback);
        this.mCardStackCallback = callback;
    }

    /** Slides the card out to the right or left, then reports it swiped. */
    public void swipeOut(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, boolean right) {
        // The card travels the list's full width, for example to 1080 px on the right or -1080 px
        // on the left, over 250 ms.
        float end = right ? recyclerView.getWidth() : -recyclerView.getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, end);
        animator.setDuration(250);
        animator.addUpdateListener(new CardSwipeAnimatorListener(this, viewHolder.itemView, recyclerView, viewHolder));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Passes the same direction flag a dragged swipe would, so onSwiped does not need
                // to tell the two apart.
                mCardStackCallback.onSwiped(viewHolder, right ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
            }
        });
        animator.start();
    }
}
