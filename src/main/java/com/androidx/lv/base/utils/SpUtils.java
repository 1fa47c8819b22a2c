/*
 * Singleton over one private preferences file, sp_utils. Every read and write goes through
 * getString and putString, and objects pass through Gson on the way. Writes use apply, so they
 * return before the disk write finishes. Only the user is cached in memory; every other value is
 * read and parsed again on each call.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidx.lv.base.bean.AiEntranceData;
import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.tab.ClassifyBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.mh.App;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored values, kept in SharedPreferences; objects are stored as Gson JSON. The app's
 * start writes the image domain, the classify lists, the AI entrance and the ad slots.
 */
public class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();
    private static final String USER_INFO = "userInfo";
    private static final String USER_ACCOUNT = "userAccount";
    private static final String SYS_CLASSIFY_LIST = "sysClassifyList";
    private static final String CLASSIFY_LIST = "classifyList";
    private static final String AI_ENTRANCE = "aiEntranceConfig";
    private static final String OTHER_HISTORY = "otherHistory";
    private static final int HISTORY_SIZE = 10;

    private final Gson gson = new Gson();
    private UserInfo userInfo;

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // The preferences file is looked up on each call; the framework returns its cached
        // instance for the same name.
        return App.getContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private <T> T getObject(String key, Type type) {
        String json = getString(key);
        // An empty string means that nothing, or null, was stored, and it gives null.
        return json.isEmpty() ? null : gson.<T>fromJson(json, type);
    }

    private void putObject(String key, Object value) {
        // A null value is written as "", which getObject reads back as null.
        putString(key, value == null ? "" : gson.toJson(value));
    }

    /** The stored user; a guest (empty account, vipType 0, gold 0) when none is stored. */
    public synchronized UserInfo getUserInfo() {
        // Loaded once, then served from memory. Callers share this object, so changes to it are
        // seen everywhere, but they reach storage only through setUserInfo.
        if (userInfo == null) {
            userInfo = getObject(USER_INFO, UserInfo.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * Synchronized with getUserInfo so the cache and the stored JSON change together. Passing null
     * stores "", and the next getUserInfo gives a fresh guest.
     */
    public synchronized void setUserInfo(UserInfo info) {
        userInfo = info;
        putObject(USER_INFO, info);
    }

    public void setUserAccount(UserAccount account) {
        putObject(USER_ACCOUNT, account);
    }

    public List<ClassifyBean> getSysClassifyList() {
        // Null when nothing is stored, unlike the history and AI entrance getters.
        return getObject(SYS_CLASSIFY_LIST, new TypeToken<List<ClassifyBean>>() {}.getType());
    }

    public void setSysClassifyList(List<ClassifyBean> list) {
        putObject(SYS_CLASSIFY_LIST, list);
    }

    public List<HomeClassifyBean> getClassifyList() {
        return getObject(CLASSIFY_LIST, new TypeToken<List<HomeClassifyBean>>() {}.getType());
    }

    public void setClassifyList(List<HomeClassifyBean> list) {
        putObject(CLASSIFY_LIST, list);
    }

    /** The stored AI entrance; a hidden one when none is stored. */
    public AiEntranceData getAiEntranceConfig() {
        AiEntranceData data = getObject(AI_ENTRANCE, AiEntranceData.class);
        return data == null ? new AiEntranceData() : data;
    }

    public void setAiEntranceConfig(AiEntranceData data) {
        putObject(AI_ENTRANCE, data);
    }

    /** Puts a search term first in the search history, without duplicates, newest 10 kept. */
    public void setOtherHistory(String text) {
        List<String> history = getObject(OTHER_HISTORY, new TypeToken<List<String>>() {}.getType());
        if (history == null) {
            history = new ArrayList<>();
        }
        history.remove(text);
        history.add(0, text);
        // Example: with 10 terms stored, a new term makes 11 and the oldest is dropped. An
        // existing term only moves to the front, so the count stays 10.
        putObject(OTHER_HISTORY, history.size() > HISTORY_SIZE ? history.subList(0, HISTORY_SIZE) : history);
    }

    /** The search history, newest first; empty when none is stored. */
    public List<String> getOtherHistory() {
        List<String> history = getObject(OTHER_HISTORY, new TypeToken<List<String>>() {}.getType());
        return history == null ? new ArrayList<>() : history;
    }
}
