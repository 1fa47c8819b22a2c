/*
 * Reads ad slots from SpUtils each time one is asked for and re-parses only when the stored JSON
 * has changed, so a new configuration is picked up without any reset call. Every public query goes
 * through slot(), which treats a slot with no ads as absent, so callers only have to test for null
 * or 0.
 */
package com.androidx.lv.base.utils;

import com.androidx.lv.base.bean.AdInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The ad slots (INDEXBANNER, BANNER, WATERFALL, VIDEO_LIST_INSERT, TOPIC, PLAY_PAGE,
 * COMMUNITY_WORD_INSERT, BRUSH ...) of the start-up configuration. The app's start stores them in
 * SpUtils under {@link #KEY} as a JSON object from slot name to
 * {"intervalNum": n, "adList": [AdInfoBean ...]}.
 */
public class AdUtils {

    public static final String KEY = "adConfig";

    private static final AdUtils INSTANCE = new AdUtils();

    private final Random random = new Random();
    /**
     * The JSON that slots was parsed from; it starts null, so the first lookup always parses.
     */
    private String json;
    private Map<String, Slot> slots = new HashMap<>();

    /** One slot: its ads and how many list items go between two inserted ads. */
    public static class Slot {
        public int intervalNum;
        public List<AdInfoBean> adList;
    }

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that json and slots always change together when two threads read at once.
     */
    private synchronized Slot slot(String name) {
        String stored = SpUtils.getInstance().getString(KEY);
        if (!stored.equals(json)) {
            Map<String, Slot> parsed = stored.isEmpty() ? null
                    : new Gson().<Map<String, Slot>>fromJson(stored, new TypeToken<Map<String, Slot>>() {}.getType());
            // Empty storage, or JSON that parses to null, leaves an empty map rather than null.
            slots = parsed == null ? new HashMap<>() : parsed;
            json = stored;
        }
        Slot slot = slots.get(name);
        return slot == null || slot.adList == null || slot.adList.isEmpty() ? null : slot;
    }

    /** The slot's ads in their sort order, or null when the slot has none. */
    public List<AdInfoBean> getAdSort(String name) {
        Slot slot = slot(name);
        if (slot == null) {
            return null;
        }
        // Sorted on a copy so the cached slot keeps its stored order; the sort is stable, so ads
        // with equal sort values also keep that order.
        List<AdInfoBean> list = new ArrayList<>(slot.adList);
        Collections.sort(list, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
        return list;
    }

    /**
     * The slot's ads, each as many times as its weight (at least once), so that a uniform pick
     * from the list is a weighted pick; null when the slot has none.
     */
    public List<AdInfoBean> getAdWeightList(String name) {
        Slot slot = slot(name);
        if (slot == null) {
            return null;
        }
        List<AdInfoBean> list = new ArrayList<>();
        for (AdInfoBean ad : slot.adList) {
            // Weights below 1 count as 1. Example: A with weight 3 and B with weight 0 give [A, A,
            // A, B], so A is picked 3 times in 4.
            for (int i = Math.max(1, ad.getWeight()); i > 0; i--) {
                list.add(ad);
            }
        }
        return list;
    }

    /** One of the slot's ads picked at random by weight, or null when the slot has none. */
    public AdInfoBean getAdWeight(String name) {
        List<AdInfoBean> list = getAdWeightList(name);
        // The list is never empty here, because slot() returns null for a slot with no ads.
        return list == null ? null : list.get(random.nextInt(list.size()));
    }

    /** The slot's interval; 0 when the slot has no ads. */
    public int getAdIntervalNum(String name) {
        Slot slot = slot(name);
        return slot == null ? 0 : slot.intervalNum;
    }
}
