/*
 * Lists the entries of the mine3_cities string array in a RecyclerView and filters them by
 * substring when the search field fires its editor action, which CitySelectEditorListener handles
 * with this activity. A tapped row returns its first word to the caller as the "city" extra with
 * RESULT_OK and closes the page.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.miveza.mh.databinding.ActivityCitySelectLayoutBinding;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.mine.callback.CitySelectEditorListener;

/** Picks a city: the search action filters the list; a tap returns the city as extra "city". */
public class CitySelectActivity extends AppCompatActivity {
    public ActivityCitySelectLayoutBinding binding;
    public MineTextAdapter adapter;

    /** Shows the cities whose name or pinyin holds key (all when key is empty). */
    public static void search(CitySelectActivity activity, String key) {
        // Matching is a case-sensitive String.contains on the whole array entry; an empty key
        // matches every entry, which is how onCreate fills the full list.
        List<Object> found = new ArrayList<>();
        for (String city : activity.getResources().getStringArray(R.array.mine3_cities)) {
            if (city.contains(key)) found.add(city);
        }
        activity.adapter.setData(found);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_select_layout);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The label and the returned value both take the text before the first space, so an entry
        // "A B" shows and returns "A".
        binding.recyclerView.setAdapter(adapter = new MineTextAdapter(o -> ((String) o).split(" ")[0], o -> {
            setResult(RESULT_OK, new Intent().putExtra("city", ((String) o).split(" ")[0]));
            finish();
        }));
        binding.etSearch.setOnEditorActionListener(new CitySelectEditorListener(this));
        search(this, "");
    }
}
