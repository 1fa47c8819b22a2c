/*
 * Base for pages that add their own views under a shared layout with a title and a back button.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** A plain titled page with a back button, which the mine screens that build their content in code fill. */
public abstract class MinePageActivity extends AppCompatActivity {

    /**
     * Called during onCreate, so it must be able to answer before a subclass's own onCreate code
     * runs.
     */
    public abstract String pageTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_page);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText(pageTitle());
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
    }
}
