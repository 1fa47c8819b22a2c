/*
 * Shows the favourite state as the view's selected flag and as a label followed by the count held
 * in num.
 */
package com.miveza.mh.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The gallery's favourite button: "收藏" or "已收藏" with the favourite count; selected while favourited. */
public class FavoriteView extends AppCompatTextView {
    private String num = "0";

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFavorite(boolean favorite) {
        setSelected(favorite);
        setText((favorite ? "已收藏 " : "收藏 ") + num);
    }

    public void setFavoritesNum(String num) {
        this.num = num;
        // Rebuilds the label from the current selected state, so a new count never changes whether
        // the view shows as favourited.
        setFavorite(isSelected());
    }
}
