/*
 * Holds the nine views of the topic release form and three string fields that mirror the title,
 * content and price edits. The subclass constructor passes the views in and installs watchers that
 * overwrite those strings after each edit. Callers can therefore read the latest text without
 * querying the EditTexts.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The release form: title, content and price are the texts typed (kept by the Impl's watchers). */
public abstract class ActivityReleaseTopicBinding extends ViewDataBinding {

    public final ImageView backView;
    public final EditText contentEdit;
    public final TextView noticeView;
    public final EditText priceEdit;
    public final LinearLayout priceLayout;
    public final RecyclerView recyclerView;
    public final TextView submitView;
    public final EditText titleEdit;
    public final TextView topicView;
    /**
     * Each is null until its edit first changes. After that it holds the whole current text, an
     * empty string once the field is cleared.
     */
    public String title, content, price;

    public ActivityReleaseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView,
        EditText contentEdit, TextView noticeView, EditText priceEdit, LinearLayout priceLayout, RecyclerView recyclerView,
        TextView submitView, EditText titleEdit, TextView topicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.contentEdit = contentEdit;
        this.noticeView = noticeView;
        this.priceEdit = priceEdit;
        this.priceLayout = priceLayout;
        this.recyclerView = recyclerView;
        this.submitView = submitView;
        this.titleEdit = titleEdit;
        this.topicView = topicView;
    }
}
