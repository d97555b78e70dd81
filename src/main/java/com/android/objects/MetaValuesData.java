package com.android.objects;

import java.util.List;

/**
 * Every setting the config response carries (Gson; field names are the JSON keys). The positions
 * come as text and are parsed by the caller.
 */
public class MetaValuesData {
    /**
     * Int fields stay 0 when a key is absent, because Gson leaves them unset.
     */
    public int update_app;
    public String update_url;
    public int current_version_code;
    /**
     * Null, not empty, when the response has no addDatas key.
     */
    public List<AddData> addDatas;
    public AdmobAdId admob_ad_id;
    public FbAdId fb_ad_id;
    public AdRatio ad_ratio;
    public int rate_us_count;
    public int blog_data;
    public int progress_delay;
    public int rotate_data;
    public int show_progress;
    public int reload_ad_view;
    /**
     * Text like the other positions below. The caller parses them before use.
     */
    public String interstitial_position;
    public String direct_position;
    public String rotate_position;
    public String show_ad_after_days;

    /** One "more apps" entry: its name, icon URL and store package. */
    public static class AddData {
        public String name;
        public String image;
        public String package_name;
    }

    public static class AdmobAdId {
        public String banner;
        public String interstitial;
    }

    public static class FbAdId {
        public String banner;
        public String interstitial;
        public String nativefb;
    }

    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }
}
