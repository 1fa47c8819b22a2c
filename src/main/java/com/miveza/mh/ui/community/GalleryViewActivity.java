/*
 * Shows a picture set as a vertical list of full-width images read from the "urls" extra, under a
 * title of "共N张" where N comes from "imgNum". When the set is not bought and fewer urls arrived
 * than imgNum, a notice says how to unlock the rest, worded by picType and price. The adapter
 * reads the same images list that decided the notice, so the number of rows and the title's count
 * can differ.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * A picture set's images (extra urls, as the detail answered them) with its count (imgNum). A set
 * not bought (picType 1 VIP, 2 gold at price) shows what the detail sent and says how to see all.
 */
public class GalleryViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view);
        List<String> urls = (List<String>) getIntent().getSerializableExtra("urls");
        List<String> images = urls == null ? new ArrayList<>() : urls;
        // imgNum falls back to the number of urls, so without the extra the title shows exactly
        // what is listed and the notice cannot appear.
        int imgNum = getIntent().getIntExtra("imgNum", images.size());
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(org.dsq.library.R.id.tv_title)).setText("共" + imgNum + "张");
        // Example: 3 urls, imgNum 10, not bought gives 3 < 10, so the notice shows; with bought
        // true, or with all 10 urls, it stays hidden.
        if (!getIntent().getBooleanExtra("bought", false) && images.size() < imgNum) {
            TextView notice = findViewById(R.id.tv_notice);
            notice.setVisibility(View.VISIBLE);
            // With picType 2 and price 50 this reads "50金币解锁全部10张"; any other picType, including
            // the default 0, gets the VIP wording.
            notice.setText(getIntent().getIntExtra("picType", 0) == 2
                    ? getIntent().getIntExtra("price", 0) + "金币解锁全部" + imgNum + "张"
                    : "开通会员查看全部" + imgNum + "张");
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Each row is a fixed 600 px tall, centre-cropped image. The holder is an empty
                // anonymous subclass because RecyclerView.ViewHolder is abstract.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageLoader.loadImage(images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }
}
