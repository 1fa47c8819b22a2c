/*
 * Builds a plain vertical menu of three text entries in code. Two entries open
 * ReleaseTopicActivity with type 1 or 2. The third opens BottleDialog, whose choice goes to
 * BottleTopicCallback.
 */
package com.miveza.mh.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miveza.mh.dialog.BottleDialog;

import app.ui.listeners.BottleTopicCallback;

/** Where a release starts: a picture post, a video post, or a bottle (its topic picked in BottleDialog). */
public class ReleaseActivity extends AppCompatActivity {

    public LinearLayout entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entries = new LinearLayout(this);
        entries.setOrientation(LinearLayout.VERTICAL);
        // Types 1 and 2 are the image and video modes that ReleaseTopicActivity reads from its
        // "type" extra.
        entry("发图文", () -> startActivity(new Intent(this, ReleaseTopicActivity.class).putExtra("type", 1)));
        entry("发视频", () -> startActivity(new Intent(this, ReleaseTopicActivity.class).putExtra("type", 2)));
        entry("扔瓶子", () -> new BottleDialog(this, new BottleTopicCallback(this)).show());
        setContentView(entries);
    }

    /**
     * Entries appear in the order of the calls, so the calls above set the menu order; entries
     * must already exist when this runs.
     */
    private void entry(String text, Runnable action) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(40, 30, 40, 30);
        view.setOnClickListener(v -> action.run());
        entries.addView(view);
    }
}
