/*
 * Keeps the Application in a static field for helpers that take no context, and fetches start-up
 * data once created if a base URL is set. loadStartConfig sends two independent requests, config
 * and user, whose callbacks write into SpUtils. Neither waits on the other, and a failed or empty
 * response leaves the stored values unchanged.
 */
package com.miveza.mh;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.androidx.lv.base.bean.AiEntranceData;
import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.tab.ClassifyBean;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class App extends Application {

  /** Set while the short-video screen is in front. */
  public static boolean isShortVideoVisible;

  private static App instance;

  /** The application context, for the static helpers that take none. */
  public static Context getContext() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before anything else here, because the helpers that call getContext get null until this
    // line runs.
    instance = this;
    // With an empty base URL, neither request is sent.
    if (!TextUtils.isEmpty(ApiHost.instance.getBaseUrl())) {
      loadStartConfig();
    }
  }

  /** The start-up configuration the screens read from SpUtils and AdUtils. */
  static class StartConfig {
    String domain;
    JsonElement ads;
    List<ClassifyBean> sysClassifyList;
    List<HomeClassifyBean> classifyList;
    AiEntranceData aiEntranceConfig;
  }

  /** Loads the image domain, ad slots, classify lists, AI entry and the user from the backend. */
  public void loadStartConfig() {
    HttpUtils http = HttpUtils.Holder.INSTANCE;
    http.get(ApiHost.instance.getConfigUrl(), new LvHttpCallback<BaseRes<StartConfig>>("startConfig") {
      @Override
      public void onLvSuccess(BaseRes<StartConfig> res) {
        // A non-200 code or missing data returns early, so none of the five values is overwritten.
        if (res.getCode() != 200 || res.getData() == null) {
          return;
        }
        StartConfig config = res.getData();
        SpUtils sp = SpUtils.getInstance();
        sp.putString("domain", config.domain);
        // The ad slots are stored as JSON text under AdUtils.KEY, not as objects.
        sp.putString(AdUtils.KEY, new Gson().toJson(config.ads));
        sp.setSysClassifyList(config.sysClassifyList);
        sp.setClassifyList(config.classifyList);
        sp.setAiEntranceConfig(config.aiEntranceConfig);
      }
    });
    http.get(ApiHost.instance.getUserInfoUrl(), new LvHttpCallback<BaseRes<UserInfo>>("startUser") {
      @Override
      public void onLvSuccess(BaseRes<UserInfo> res) {
        if (res.getCode() == 200 && res.getData() != null) {
          SpUtils.getInstance().setUserInfo(res.getData());
        }
      }
    });
  }
}
