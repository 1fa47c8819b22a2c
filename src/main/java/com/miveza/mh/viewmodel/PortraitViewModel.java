/*
 * Fetches a picture set by id with a GET through HttpUtils and delivers its data on a LiveData
 * created for that call.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PortrayBean;

/** A picture set's detail; a failed request shows its message and sets no value. */
public class PortraitViewModel extends ViewModel {

    public MutableLiveData<PortrayBean> getPortrayDetail(int portrayPicId) {
        MutableLiveData<PortrayBean> detail = new MutableLiveData<>();
        // The id goes in the query string; for example, id 15 requests
        // /api/portray/detail?portrayPicId=15 on the current base URL.
        HttpUtils.Holder.INSTANCE.get(ApiHost.instance.getBaseUrl() + "/api/portray/detail?portrayPicId=" + portrayPicId,
                new LvHttpCallback<BaseRes<PortrayBean>>("portrayDetail") {
                    @Override
                    public void onLvSuccess(BaseRes<PortrayBean> res) {
                        // Only a 200 reply with data sets a value. Otherwise the message is shown
                        // as a toast and the LiveData stays empty, so observers never receive
                        // null.
                        if (res.getCode() == 200 && res.getData() != null) {
                            detail.setValue(res.getData());
                        } else {
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                });
        return detail;
    }
}
