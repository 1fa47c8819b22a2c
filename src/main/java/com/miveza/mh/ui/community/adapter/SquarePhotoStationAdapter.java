/*
 * Binds each photo station row: a title, a "more" button and a nested three-column staggered grid
 * of the station's pictures. Clicks from both the button and the nested grid go to the outer
 * StationListener. The adapter-wide lastClickTime is shared by every row's more button, so the
 * throttle applies across all rows, not per row. listener must be set before any click arrives,
 * because both click paths call it directly.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.PhotoStationBean;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;

public class SquarePhotoStationAdapter extends BaseRecyclerAdapter<PhotoStationBean> {
    public StationListener listener;
    /**
     * When true, isFastClick reports any tap within 1000 ms of the last accepted tap; when false
     * it reports only a negative time difference, which happens when the clock has moved
     * backwards.
     */
    public boolean throttleEnabled = true;
    public long lastClickTime;

    public interface StationListener{
        void clickMore(StationHolder holder, PhotoStationBean bean, int position);

        void clickIntoDetails(Object data, int position);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        StationHolder stationHolder = (StationHolder) holder;
        // The holder reads its bean straight from dataList, so position must be inside the current
        // list.
        stationHolder.setData(dataList.get(position),position);
    }

    public class StationHolder extends BaseRecyclerHolder{
        public TextView title, moreButton;
        public RecyclerView photoList;

        public StationHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.stationNameView);
            moreButton = itemView.findViewById(R.id.moreView);
            photoList = itemView.findViewById(R.id.recyclerView);
        }

        public void setData(PhotoStationBean bean, int position) {
            if (bean == null){
                return;
            }
            title.setText(bean.getTitle());
            moreButton.setOnClickListener(v -> {
                // A tap that isFastClick rejects returns before the listener sees it.
                if (isFastClick())return;
                listener.clickMore(this,bean,position);
            });
            // A new layout manager, animator and adapter are set on every bind, so a recycled row
            // shows only the current station's pictures.
            photoList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // The decoration is added only the first time a nested list is bound; without the
            // count check each rebind of a recycled holder would stack another spacing decoration.
            if (photoList.getItemDecorationCount() == 0) {
                photoList.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(12), UiUtils.dp2px(5)));
            }
            photoList.setItemAnimator(new DefaultItemAnimator());
            SquarePhotoHorizontalAdapter photoHorizontalAdapter = new SquarePhotoHorizontalAdapter();
            photoList.setAdapter(photoHorizontalAdapter);
            photoHorizontalAdapter.setData(bean.getPortrayPictureListRes());
            // The outer position is passed on, not the nested position1, so the listener learns
            // which station the tapped picture belongs to.
            photoHorizontalAdapter.itemClickListener = (holder, position1, data) -> listener.clickIntoDetails(data,position);
        }
    }

    /**
     * lastClickTime moves only when more than 1000 ms have passed. For example, after a tap
     * accepted at t, a tap at t+600 gives diff 600, leaves lastClickTime alone and counts as fast.
     * A tap at t+1200 gives diff 1200, becomes the new lastClickTime and is let through. Rejected
     * taps never extend the window.
     */
    public boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastClickTime;
        if (diffTime > 1000) {
            lastClickTime = nowTime;
        }
        if (getThrottleEnabled()) {
            return diffTime <= 1000;
        }
        return diffTime < 0;
    }

    private boolean getThrottleEnabled() {
        return throttleEnabled;
    }

    public StationHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_square_photo_station, parent, false);
        return new StationHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
