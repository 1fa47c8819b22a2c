/*
 * Runs on IntentService's worker thread, one intent at a time, which is why the blocking OkHttp
 * call is allowed here. Intents without an adId extra are dropped, and failures are only logged,
 * with no retry.
 */
package com.androidx.lv.base.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.androidx.lv.base.http.ApiHost;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Reports an ad click to the backend: posts {"id": adId} (with "type" when the intent has one,
 * 2 for an activity entry) as JSON to the click-report URL. The reply is not read.
 */
public class AdClickService extends IntentService {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared across intents so that connections are pooled.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public AdClickService() {
        super("AdClickService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("adId")) {
            return;
        }
        // LinkedHashMap keeps "id" before "type" in the JSON. Values keep their extra type, so an
        // int adId of 12 and a type of 2 become {"id":12,"type":2}.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", extras.get("adId"));
        if (extras.containsKey("type")) {
            body.put("type", extras.get("type"));
        }
        try {
            Request request = new Request.Builder()
                    .url(ApiHost.instance.getClickReportUrl())
                    .post(RequestBody.create(JSON, new Gson().toJson(body)))
                    .build();
            // The response is closed unread to release its connection.
            CLIENT.newCall(request).execute().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
