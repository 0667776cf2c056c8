/*
 * Stores and reads app settings in one private SharedPreferences file named by MY_PREF: a server
 * base URL, sound and notification switches, and many ad unit IDs in two key families, one with
 * gl-prefixed keys and one with fb-prefixed keys, split by screen and ad format. Each ad getter
 * first calls isTestAd. While it returns true, the getter returns a fixed string without touching
 * storage. Otherwise it reads its own key and falls back to a literal when the value is absent or
 * empty. Each setter writes one key and calls apply(). A getter and its setter are linked only by
 * a shared key literal, so both must change together.
 */
package com.pribelio;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribelio.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Every member is static, and the Context argument is used only to open the preferences file by
 * name. An Activity and the application Context therefore read and write the same data, and no
 * instance state exists to keep in step.
 */
public class AppPreferences {
    /**
     * File name shared by every getter and setter here. Android keeps one file per name, so
     * changing this string would leave every value already saved under the old name unreachable,
     * and all getters would fall back to their defaults.
     */
    private static final String MY_PREF = "PREF_STORY";
    private static final String ALL_LIKED_VIDEOS = "all_liked_videos";

    /**
     * Opens the file in MODE_PRIVATE, which limits access to this app. Android caches the
     * SharedPreferences object per name within a process, so calling this on every read does not
     * reparse the file each time.
     */
    private static SharedPreferences getPreference(Context context){
        return context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
    }
    /**
     * Returns a fresh Editor on each call. Each setter chains exactly one put and apply() on it,
     * so every setter commits on its own, and two setter calls are never grouped into one atomic
     * change.
     */
    private static SharedPreferences.Editor getPreferenceForEdit(Context context){
        return context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE).edit();
    }

    /**
     * Stores the URL exactly as given, with no trimming or format check. An empty string is
     * written as well, but getBaseUrl then ignores it and returns Constants.BASE_URL, so clearing
     * the URL this way restores the default.
     */
    public static void setBaseUrl(Context context, String url){
        getPreferenceForEdit(context).putString("base_url", url).apply();
    }

    public static String getBaseUrl(Context context){
        // getString substitutes Constants.BASE_URL only when the key is absent. A stored empty
        // string would come back as "", and the check that follows turns that case into the
        // default as well.
        String url = getPreference(context).getString("base_url", Constants.BASE_URL);
        if (url == null || url.isEmpty()){
            return Constants.BASE_URL;
        }
        return url;
    }

    /**
     * Formats the current device time as day and month padded to two digits and a four-digit year,
     * joined by hyphens, in the default time zone. The pattern is fixed, but the default Locale
     * picks the digit characters, so the text can vary with the device language if it is compared
     * as a plain string.
     */
    public static String getCurrentDate(){
        Date c = Calendar.getInstance().getTime();
        // A new SimpleDateFormat is built per call because the class holds mutable formatting
        // state. One shared instance used from several threads could produce mixed-up output.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return df.format(c);
    }

    /**
     * Defaults to true, so sound counts as on for a fresh install until setSoundOn(context, false)
     * writes the key.
     */
    public static boolean isSoundOn(Context context){
        return getPreference(context).getBoolean("is_sound_on", true);
    }
    public static void setSoundOn(Context context, boolean enable){
        getPreferenceForEdit(context).putBoolean("is_sound_on", enable).apply();
    }
    /**
     * Reads is_notification_on with a default of true. A key that was never written therefore
     * counts as enabled, not as disabled.
     */
    public static boolean isNotificationOn(Context context){
        return getPreference(context).getBoolean("is_notification_on", true);
    }
    /**
     * Returns a constant true, which sends every ad getter below into its fixed-string branch
     * before any storage read. Returning false here is what would let stored IDs and fallback
     * literals reach callers.
     */
    public static boolean isTestAd(){
        return true;
    }


    /**
     * Three-step lookup used by every ad getter: the fixed string in test mode, else the value
     * stored under gl_app_open, else the fallback literal. Example with isTestAd false: after
     * setGlAppOpen(ctx, ""), getString returns "", the isEmpty check matches, and the fallback is
     * returned.
     */
    public static String getGlAppOpen(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/3419835294";
        }
        String s = getPreference(context).getString("gl_app_open", "YOUR_ADMOB_APP_OPEN_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_APP_OPEN_ID";
        }
        return s;
    }
    /**
     * Writes gl_app_open, the key getGlAppOpen reads. Passing null to putString removes the key,
     * after which the getter returns its fallback literal.
     */
    public static void setGlAppOpen(Context context, String data){
        getPreferenceForEdit(context).putString("gl_app_open", data).apply();
    }

    /**
     * Same lookup on key gl_reward_premium. Its test-branch string is identical to the one in
     * getGlRewardedRemoveWatermark, so in test mode both rewarded placements get the same ID.
     */
    public static String getGlRewardedPremium(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/5224354917";
        }
        String s = getPreference(context).getString("gl_reward_premium", "YOUR_ADMOB_REWARD_PREMIUM_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_REWARD_PREMIUM_ID";
        }
        return s;
    }
    /**
     * Writes gl_reward_premium without any format check. Whatever string is stored is handed back
     * unchanged by getGlRewardedPremium once isTestAd returns false.
     */
    public static void setGlRewardedPremium(Context context, String data){
        getPreferenceForEdit(context).putString("gl_reward_premium", data).apply();
    }

    /**
     * Reads gl_reward_remove_watermark, a key separate from the premium one. The two rewarded IDs
     * can therefore differ once isTestAd is false, even though they share a test string.
     */
    public static String getGlRewardedRemoveWatermark(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/5224354917";
        }
        String s = getPreference(context).getString("gl_reward_remove_watermark", "YOUR_ADMOB_REWARD_REMOVE_WATERMARK_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_REWARD_REMOVE_WATERMARK_ID";
        }
        return s;
    }
    public static void setGlRewardedRemoveWatermark(Context context, String data){
        getPreferenceForEdit(context).putString("gl_reward_remove_watermark", data).apply();
    }
    /**
     * First banner getter. Every gl banner getter returns the same fixed string in the test
     * branch, so banner placements are told apart only by their stored keys and fallback literals.
     */
    public static String getGlHomeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        // The default passed to getString and the literal returned after the empty check are the
        // same string, so a missing key and a blank value give one answer. Editing only one of the
        // two would split those cases.
        String s = getPreference(context).getString("gl_home_banner", "YOUR_ADMOB_HOME_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_HOME_BANNER_ID";
        }
        return s;
    }
    /**
     * apply() updates the in-memory map at once and writes to disk in the background. A
     * getGlHomeBanner call made right after already sees the new value in this process.
     */
    public static void setGlHomeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_home_banner", data).apply();
    }
    /**
     * The key gl_video_making_banner separates every word with underscores, unlike run-together
     * keys such as gl_templateall_banner. Keys match only exactly, including case and underscores.
     */
    public static String getGlVideoMakingBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_video_making_banner", "YOUR_ADMOB_VIDEO_MAKING_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_VIDEO_MAKING_BANNER_ID";
        }
        return s;
    }
    public static void setGlVideoMakingBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_video_making_banner", data).apply();
    }
    /**
     * Banner keys follow the form gl_<screen>_banner. This one and its neighbours differ only in
     * the screen word, so a typo in one literal quietly sends that placement to its fallback.
     */
    public static String getGlplayBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_play_banner", "YOUR_ADMOB_PLAY_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_PLAY_BANNER_ID";
        }
        return s;
    }
    public static void setGlplayBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_play_banner", data).apply();
    }
    /**
     * Banner lookup on gl_music_banner. The fallback literal names the music banner, so a returned
     * value of that literal shows nothing usable was stored under this key.
     */
    public static String getGlmusicBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_music_banner", "YOUR_ADMOB_MUSIC_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_MUSIC_BANNER_ID";
        }
        return s;
    }
    public static void setGlmusicBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_music_banner", data).apply();
    }
    /**
     * With isTestAd false and nothing saved under gl_setting_banner, this returns the
     * setting-screen fallback literal, never null, so callers need no null check.
     */
    public static String getGlsettingBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_setting_banner", "YOUR_ADMOB_SETTING_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SETTING_BANNER_ID";
        }
        return s;
    }
    public static void setGlsettingBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_setting_banner", data).apply();
    }
    /**
     * Reads gl_share_banner. The share native and share interstitial placements use the separate
     * keys glnativebanner_share and glinter_share, so setting one share placement leaves the
     * others unchanged.
     */
    public static String getGlshareBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_share_banner", "YOUR_ADMOB_SHARE_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SHARE_BANNER_ID";
        }
        return s;
    }
    public static void setGlshareBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_share_banner", data).apply();
    }
    /**
     * Reads gl_templateall_banner. The native and interstitial counterparts use
     * glnativebanner_templateall and glinter_templateall, with no underscore after gl, so key
     * prefixes are not uniform across formats.
     */
    public static String getGltemplateallBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_templateall_banner", "YOUR_ADMOB_TEMPLATEALL_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_TEMPLATEALL_BANNER_ID";
        }
        return s;
    }
    public static void setGltemplateallBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_templateall_banner", data).apply();
    }
    /**
     * Reads storage on each call, with no cached copy in this class. A value saved by
     * setGlstatussaverBanner is returned by the next call without a restart.
     */
    public static String getGlstatussaverBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_statussaver_banner", "YOUR_ADMOB_STATUSSAVER_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_STATUSSAVER_BANNER_ID";
        }
        return s;
    }
    public static void setGlstatussaverBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_statussaver_banner", data).apply();
    }
    /**
     * Banner lookup on gl_slideshow_banner. Apart from the key and fallback literal, it is
     * identical to the other banner getters, so a change to the lookup rule has to be repeated in
     * each.
     */
    public static String getGlslideshowBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_slideshow_banner", "YOUR_ADMOB_SLIDESHOW_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SLIDESHOW_BANNER_ID";
        }
        return s;
    }
    public static void setGlslideshowBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_slideshow_banner", data).apply();
    }
    /**
     * Reads gl_collection_banner. The collection native and interstitial placements have their own
     * keys, gl_collection_nativebanner and glinter_collection.
     */
    public static String getGlCollectionBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_collection_banner", "YOUR_ADMOB_COLLECTION_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_COLLECTION_BANNER_ID";
        }
        return s;
    }
    public static void setGlCollectionBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_collection_banner", data).apply();
    }
    /**
     * Banner lookup on gl_gallery_banner. An empty stored value gives the gallery fallback
     * literal, just as a missing key does.
     */
    public static String getGlgalleryBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_gallery_banner", "YOUR_ADMOB_GALLERY_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_GALLERY_BANNER_ID";
        }
        return s;
    }
    public static void setGlgalleryBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_gallery_banner", data).apply();
    }
    /**
     * Reads gl_photocrop_banner, the last of the gl banner keys. Its native counterpart is
     * gl_photocrop_nativebanner.
     */
    public static String getGlphotocropBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/6300978111";
        }
        String s = getPreference(context).getString("gl_photocrop_banner", "YOUR_ADMOB_PHOTOCROP_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_PHOTOCROP_BANNER_ID";
        }
        return s;
    }
    public static void setGlphotocropBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_photocrop_banner", data).apply();
    }
    /**
     * First native getter. Native getters share a fixed test string different from the banner one,
     * so calling a banner getter where a native one belongs changes the returned ID even in test
     * mode.
     */
    public static String getGlHomeNativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_home_nativebanner", "YOUR_ADMOB_HOME_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_HOME_NATIVEBANNER_ID";
        }
        return s;
    }
    /**
     * Writes gl_home_nativebanner, which is spelled without an underscore between native and
     * banner. A writer using gl_home_native_banner would never reach getGlHomeNativeBanner.
     */
    public static void setGlHomeNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_home_nativebanner", data).apply();
    }
    public static String getGlplaynativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        // The key gl_playnativeBanner has a capital B. Because SharedPreferences keys are
        // case-sensitive, a value written under gl_playnativebanner would not be seen here.
        String s = getPreference(context).getString("gl_playnativeBanner", "YOUR_ADMOB_PLAY_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_PLAY_NATIVEBANNER_ID";
        }
        return s;
    }
    /**
     * Must keep the same mixed-case literal as getGlplaynativeBanner. The two methods are
     * connected only through this string.
     */
    public static void setGlplaynativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_playnativeBanner", data).apply();
    }
    public static String getGlmusicnativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        // Also uses a capital B, in gl_musicnativeBanner, unlike the lowercase
        // gl_home_nativebanner pattern. Copying a key from a neighbouring method can therefore
        // break the pairing.
        String s = getPreference(context).getString("gl_musicnativeBanner", "YOUR_ADMOB_MUSIC_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_MUSIC_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setGlmusicnativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_musicnativeBanner", data).apply();
    }
    /**
     * Native lookup on gl_downloadnative. This key has no screen and format split like the banner
     * keys, but the same three-step rule applies.
     */
    public static String getGldownloadnative(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_downloadnative", "YOUR_ADMOB_DOWNLOAD_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_DOWNLOAD_NATIVE_ID";
        }
        return s;
    }
    public static void setGldownloadnative(Context context, String data){
        getPreferenceForEdit(context).putString("gl_downloadnative", data).apply();
    }
    /**
     * Reads gl_statussaver_nativebanner. The status-saver banner key gl_statussaver_banner is
     * separate, so the two placements can hold different IDs.
     */
    public static String getGlStatusSaverNativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_statussaver_nativebanner", "YOUR_ADMOB_STATUSSAVER_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_STATUSSAVER_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setGlStatusSaverNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_statussaver_nativebanner", data).apply();
    }
    /**
     * Native lookup on gl_gallery_nativebanner. With isTestAd true, it returns the shared native
     * test string, the same as every other gl native getter.
     */
    public static String getGlGalleryNativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_gallery_nativebanner", "YOUR_ADMOB_GALLERY_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_GALLERY_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setGlGalleryNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_gallery_nativebanner", data).apply();
    }
    /**
     * Reads gl_photocrop_nativebanner. A blank stored value yields the photocrop native fallback
     * literal.
     */
    public static String getGlPhotoCropNativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_photocrop_nativebanner", "YOUR_ADMOB_PHOTOCROP_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_PHOTOCROP_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setGlPhotoCropNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_photocrop_nativebanner", data).apply();
    }
    /**
     * Native lookup on gl_collection_nativebanner. It has its own setter,
     * setGlCollectionNativeBanner, which writes through the same key literal.
     */
    public static String getGlCollectionNativeBanner(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_collection_nativebanner", "YOUR_ADMOB_COLLECTION_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_COLLECTION_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setGlCollectionNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("gl_collection_nativebanner", data).apply();
    }
    /**
     * Reads gl_home_list_native. This is a separate key from gl_home_nativebanner, so the home
     * list and the home native slot can carry different IDs.
     */
    public static String getGlHomeListNative(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_home_list_native", "YOUR_ADMOB_HOME_LIST_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_HOME_LIST_NATIVE_ID";
        }
        return s;
    }
    public static void setGlHomeListNative(Context context, String data){
        getPreferenceForEdit(context).putString("gl_home_list_native", data).apply();
    }
    /**
     * Native lookup on gl_exit_native. It follows the same rule, with the exit-screen fallback
     * literal.
     */
    public static String getGlExitNative(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_exit_native", "YOUR_ADMOB_EXIT_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_EXIT_NATIVE_ID";
        }
        return s;
    }
    public static void setGlExitNative(Context context, String data){
        getPreferenceForEdit(context).putString("gl_exit_native", data).apply();
    }
    /**
     * The key glnativebanner_setting has no underscore after gl, a different layout from
     * gl_setting_banner. Writers must use this exact spelling.
     */
    public static String getglnativebanner_setting(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("glnativebanner_setting", "YOUR_ADMOB_SETTING_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SETTING_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setglnativebanner_setting(Context context, String data){
        getPreferenceForEdit(context).putString("glnativebanner_setting", data).apply();
    }
    /**
     * The method name differs from its writer, setglnativebanner_templateall, but both use the key
     * glnativebanner_templateall, so they still form a pair. A search by method name alone misses
     * this link.
     */
    public static String getglnatitinvebanner_templateall(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("glnativebanner_templateall", "YOUR_ADMOB_TEMPLATEALL_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_TEMPLATEALL_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setglnativebanner_templateall(Context context, String data){
        getPreferenceForEdit(context).putString("glnativebanner_templateall", data).apply();
    }
    /**
     * Reads gl_all_list_native. This key has no screen word, unlike gl_home_list_native.
     */
    public static String getglalllistnative(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("gl_all_list_native", "YOUR_ADMOB_ALL_LIST_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_ALL_LIST_NATIVE_ID";
        }
        return s;
    }
    public static void setglalllistnative(Context context, String data){
        getPreferenceForEdit(context).putString("gl_all_list_native", data).apply();
    }
    /**
     * Native lookup on glnativebanner_slideshow, in the same unprefixed layout as
     * glnativebanner_setting.
     */
    public static String getglnativebanner_slideshow(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("glnativebanner_slideshow", "YOUR_ADMOB_SLIDESHOW_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SLIDESHOW_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setglnativebanner_slideshow(Context context, String data){
        getPreferenceForEdit(context).putString("glnativebanner_slideshow", data).apply();
    }
    /**
     * Reads glnativebanner_share. Its fallback literal names the share native banner.
     */
    public static String getglnativebanner_share(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/1044960115";
        }
        String s = getPreference(context).getString("glnativebanner_share", "YOUR_ADMOB_SHARE_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_SHARE_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setglnativebanner_share(Context context, String data){
        getPreferenceForEdit(context).putString("glnativebanner_share", data).apply();
    }
    /**
     * First interstitial getter, on key gl_home_inter. All gl interstitial getters share one fixed
     * test string, distinct from both the banner and native ones.
     */
    public static String getGlHomeInterstitial(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("gl_home_inter", "YOUR_ADMOB_HOME_INTER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_HOME_INTER_ID";
        }
        return s;
    }
    public static void setGlHomeInterstitial(Context context, String data){
        getPreferenceForEdit(context).putString("gl_home_inter", data).apply();
    }
    /**
     * Reads glinter_playmv. Interstitial keys other than gl_home_inter use the glinter_ prefix
     * without an underscore after gl.
     */
    public static String getglinter_playmv(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_playmv", "YOUR_ADMOB_INTER_PLAYMV_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_PLAYMV_ID";
        }
        return s;
    }
    public static void setglinter_playmv(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_playmv", data).apply();
    }
    /**
     * Reads glinter_play4k, which is independent of glinter_playmv. The two play placements can
     * therefore hold different IDs once isTestAd is false.
     */
    public static String getglinter_play4k(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_play4k", "YOUR_ADMOB_INTER_PLAY4K_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_PLAY4K_ID";
        }
        return s;
    }
    public static void setglinter_play4k(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_play4k", data).apply();
    }
    /**
     * Interstitial lookup on glinter_collection. It returns the collection interstitial fallback
     * literal when the value is missing or blank.
     */
    public static String getglinter_collection(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_collection", "YOUR_ADMOB_INTER_COLLECTION_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_COLLECTION_ID";
        }
        return s;
    }
    public static void setglinter_collection(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_collection", data).apply();
    }
    /**
     * Reads glinter_templateall. In test mode the result matches every other gl interstitial
     * getter, regardless of what was stored.
     */
    public static String getglinter_templateall(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_templateall", "YOUR_ADMOB_INTER_TEMPLATEALL_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_TEMPLATEALL_ID";
        }
        return s;
    }
    public static void setglinter_templateall(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_templateall", data).apply();
    }
    /**
     * Interstitial lookup on glinter_videomaking, written by setglinter_videomaking through the
     * same literal.
     */
    public static String getglinter_videomaking(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_videomaking", "YOUR_ADMOB_INTER_VIDEOMAKING_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_VIDEOMAKING_ID";
        }
        return s;
    }
    public static void setglinter_videomaking(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_videomaking", data).apply();
    }
    /**
     * Reads glinter_setting. A value stored here has no effect on the setting banner or setting
     * native keys.
     */
    public static String getglinter_setting(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_setting", "YOUR_ADMOB_INTER_SETTING_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SETTING_ID";
        }
        return s;
    }
    public static void setglinter_setting(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_setting", data).apply();
    }
    /**
     * Interstitial lookup on glinter_share, the first of two share interstitial keys.
     */
    public static String getglinter_share(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_share", "YOUR_ADMOB_INTER_SHARE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SHARE_ID";
        }
        return s;
    }
    public static void setglinter_share(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_share", data).apply();
    }
    /**
     * glinter_share2 is a key of its own, separate from glinter_share. Writing one never changes
     * the other, and each has its own fallback literal.
     */
    public static String getglinter_share2(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_share2", "YOUR_ADMOB_INTER_SHARE2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SHARE2_ID";
        }
        return s;
    }
    public static void setglinter_share2(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_share2", data).apply();
    }
    /**
     * Reads glinter_slideshow, the first of two slideshow interstitial keys.
     */
    public static String getglinter_slideshow(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_slideshow", "YOUR_ADMOB_INTER_SLIDESHOW_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SLIDESHOW_ID";
        }
        return s;
    }
    public static void setglinter_slideshow(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_slideshow", data).apply();
    }
    /**
     * glinter_slideshow2 is stored separately from glinter_slideshow. With nothing saved, it falls
     * back to its own SLIDESHOW2 literal.
     */
    public static String getglinter_slideshow2(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_slideshow2", "YOUR_ADMOB_INTER_SLIDESHOW2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SLIDESHOW2_ID";
        }
        return s;
    }
    public static void setglinter_slideshow2(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_slideshow2", data).apply();
    }
    /**
     * Interstitial lookup on glinter_splash. Like the others, it reads storage on every call, so
     * whatever this key holds at that moment decides the returned ID.
     */
    public static String getglinter_splash(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_splash", "YOUR_ADMOB_INTER_SPLASH_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_SPLASH_ID";
        }
        return s;
    }
    public static void setglinter_splash(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_splash", data).apply();
    }
    /**
     * Reads glinter_liked. This key is unrelated to the all_liked_videos name kept in
     * ALL_LIKED_VIDEOS.
     */
    public static String getglinter_liked(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_liked", "YOUR_ADMOB_INTER_LIKED_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_LIKED_ID";
        }
        return s;
    }
    public static void setglinter_liked(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_liked", data).apply();
    }
    /**
     * Interstitial lookup on glinter_statussaver, the first of two status-saver interstitial keys.
     */
    public static String getglinter_statussaver(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_statussaver", "YOUR_ADMOB_INTER_STATUSSAVER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_STATUSSAVER_ID";
        }
        return s;
    }
    public static void setglinter_statussaver(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_statussaver", data).apply();
    }
    /**
     * glinter_statussaver2 is independent of glinter_statussaver and has its own STATUSSAVER2
     * fallback literal.
     */
    public static String getglinter_statussaver2(Context context){
        if (isTestAd()){
            return "ca-app-pub-3940256099942544/8691691433";
        }
        String s = getPreference(context).getString("glinter_statussaver2", "YOUR_ADMOB_INTER_STATUSSAVER2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_ADMOB_INTER_STATUSSAVER2_ID";
        }
        return s;
    }
    public static void setglinter_statussaver2(Context context, String data){
        getPreferenceForEdit(context).putString("glinter_statussaver2", data).apply();
    }
    /**
     * Unlike the gl getters, each fb getter returns the same literal in the test branch as its
     * fallback. With nothing stored, test and live mode give identical results, and a stored
     * fb_home_banner value is returned only when isTestAd is false.
     */
    public static String getfbHomeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_HOME_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_home_banner", "YOUR_FB_HOME_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_HOME_BANNER_ID";
        }
        return s;
    }
    /**
     * Writes fb_home_banner. The fb and gl families never share keys, so saving an fb ID leaves
     * every gl placement unchanged.
     */
    public static void setfbHomeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_home_banner", data).apply();
    }
    /**
     * Reads fb_collection_banner. In test mode, or when the key is missing or blank, it returns
     * the collection fallback literal.
     */
    public static String getfbCollectionBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_COLLECTION_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_collection_banner", "YOUR_FB_COLLECTION_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_COLLECTION_BANNER_ID";
        }
        return s;
    }
    public static void setfbCollectionBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_collection_banner", data).apply();
    }
    /**
     * The method name has an extra n, but its key fb_play_banner matches setfbplayBanner, which is
     * its writer.
     */
    public static String getfbplaynBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_PLAY_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_play_banner", "YOUR_FB_PLAY_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_PLAY_BANNER_ID";
        }
        return s;
    }
    /**
     * Writer for getfbplaynBanner. The method names differ, so the pairing is visible only through
     * the key literal fb_play_banner.
     */
    public static void setfbplayBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_play_banner", data).apply();
    }
    /**
     * fb banner lookup on fb_music_banner. It follows the same fb rule, where only a stored
     * non-empty value in live mode changes the result.
     */
    public static String getfbmusicBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_MUSIC_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_music_banner", "YOUR_FB_MUSIC_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_MUSIC_BANNER_ID";
        }
        return s;
    }
    public static void setfbmusicBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_music_banner", data).apply();
    }
    /**
     * Reads fb_setting_banner. Because the test string and fallback literal are the same, the
     * first isTestAd branch returns what the fallback path would also give for an unset key.
     */
    public static String getfbsettingBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_SETTING_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_setting_banner", "YOUR_FB_SETTING_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SETTING_BANNER_ID";
        }
        return s;
    }
    public static void setfbsettingBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_setting_banner", data).apply();
    }
    /**
     * fb banner lookup on fb_share_banner, separate from fbnativebanner_share and fbinter_share.
     */
    public static String getfbshareBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_SHARE_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_share_banner", "YOUR_FB_SHARE_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SHARE_BANNER_ID";
        }
        return s;
    }
    public static void setfbshareBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_share_banner", data).apply();
    }
    /**
     * Reads fb_templateall_banner. The fb native and interstitial counterparts drop the underscore
     * after fb, as the gl side does.
     */
    public static String getfbtemplateallBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_TEMPLATEALL_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_templateall_banner", "YOUR_FB_TEMPLATEALL_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_TEMPLATEALL_BANNER_ID";
        }
        return s;
    }
    public static void setfbtemplateallBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_templateall_banner", data).apply();
    }
    /**
     * fb banner lookup on fb_statussaver_banner. Its fallback names the status-saver banner.
     */
    public static String getfbstatussaverBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_STATUSSAVER_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_statussaver_banner", "YOUR_FB_STATUSSAVER_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_STATUSSAVER_BANNER_ID";
        }
        return s;
    }
    public static void setfbstatussaverBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_statussaver_banner", data).apply();
    }
    /**
     * Reads fb_slideshow_banner. It returns the slideshow literal in test mode and when nothing
     * usable is stored.
     */
    public static String getfbslideshowBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_SLIDESHOW_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_slideshow_banner", "YOUR_FB_SLIDESHOW_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SLIDESHOW_BANNER_ID";
        }
        return s;
    }
    public static void setfbslideshowBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_slideshow_banner", data).apply();
    }
    /**
     * fb banner lookup on fb_gallery_banner. The gallery native placement uses the separate key
     * fbnativebanner_gallery.
     */
    public static String getfbgalleryBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_GALLERY_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_gallery_banner", "YOUR_FB_GALLERY_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_GALLERY_BANNER_ID";
        }
        return s;
    }
    public static void setfbgalleryBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_gallery_banner", data).apply();
    }
    /**
     * Reads fb_photocrop_banner, the last fb banner key. Its native counterpart is
     * fbnativebanner_photocrop.
     */
    public static String getfbphotocropBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_PHOTOCROP_BANNER_ID";
        }
        String s = getPreference(context).getString("fb_photocrop_banner", "YOUR_FB_PHOTOCROP_BANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_PHOTOCROP_BANNER_ID";
        }
        return s;
    }
    public static void setfbphotocropBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_photocrop_banner", data).apply();
    }
    /**
     * First fb native getter, on key fb_home_nativebanner. Each fb native getter returns its own
     * literal in test mode, not one shared string as on the gl side.
     */
    public static String getfbHomeNativeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_HOME_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fb_home_nativebanner", "YOUR_FB_HOME_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_HOME_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbHomeNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_home_nativebanner", data).apply();
    }
    /**
     * Reads fb_statussaver_nativebanner. The lowercase b here matches the gl status-saver native
     * key style.
     */
    public static String getfbStatussaverNativeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_STATUSSAVER_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fb_statussaver_nativebanner", "YOUR_FB_STATUSSAVER_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_STATUSSAVER_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbStatussaverNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_statussaver_nativebanner", data).apply();
    }
    /**
     * fb native lookup on fb_downloadnative, written by setfbdownloadnative through the same
     * literal.
     */
    public static String getfbdownloadnative(Context context){
        if (isTestAd()){
            return "YOUR_FB_DOWNLOAD_NATIVE_ID";
        }
        String s = getPreference(context).getString("fb_downloadnative", "YOUR_FB_DOWNLOAD_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_DOWNLOAD_NATIVE_ID";
        }
        return s;
    }
    public static void setfbdownloadnative(Context context, String data){
        getPreferenceForEdit(context).putString("fb_downloadnative", data).apply();
    }
    /**
     * Reads fb_collection_nativebanner. An empty stored value falls back to the collection native
     * literal.
     */
    public static String getfbCollectionNativeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_COLLECTION_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fb_collection_nativebanner", "YOUR_FB_COLLECTION_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_COLLECTION_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbCollectionNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_collection_nativebanner", data).apply();
    }
    /**
     * The lowercase key fb_playnativebanner differs in case from the gl side's
     * gl_playnativeBanner. Since keys are case-sensitive, each family's key must be spelled
     * exactly.
     */
    public static String getfbplayNativeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_PLAY_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fb_playnativebanner", "YOUR_FB_PLAY_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_PLAY_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbplayNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_playnativebanner", data).apply();
    }
    /**
     * Reads fb_musicnativebanner, also all lowercase, unlike gl_musicnativeBanner.
     */
    public static String getfbMusicNativeBanner(Context context){
        if (isTestAd()){
            return "YOUR_FB_MUSIC_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fb_musicnativebanner", "YOUR_FB_MUSIC_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_MUSIC_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbMusicNativeBanner(Context context, String data){
        getPreferenceForEdit(context).putString("fb_musicnativebanner", data).apply();
    }
    /**
     * fb native lookup on fb_exit_native. It follows the same fallback rule, with the exit
     * literal.
     */
    public static String getfbexitnative(Context context){
        if (isTestAd()){
            return "YOUR_FB_EXIT_NATIVE_ID";
        }
        String s = getPreference(context).getString("fb_exit_native", "YOUR_FB_EXIT_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_EXIT_NATIVE_ID";
        }
        return s;
    }
    public static void setfbexitnative(Context context, String data){
        getPreferenceForEdit(context).putString("fb_exit_native", data).apply();
    }
    /**
     * Reads fb_home_list_native, separate from fb_home_nativebanner, so the list and the native
     * slot can differ.
     */
    public static String getfbhomelistnative(Context context){
        if (isTestAd()){
            return "YOUR_FB_HOME_LIST_NATIVE_ID";
        }
        String s = getPreference(context).getString("fb_home_list_native", "YOUR_FB_HOME_LIST_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_HOME_LIST_NATIVE_ID";
        }
        return s;
    }
    public static void setfbhomelistnative(Context context, String data){
        getPreferenceForEdit(context).putString("fb_home_list_native", data).apply();
    }
    /**
     * The key fbnativebanner_setting has no underscore after fb, matching the gl layout
     * glnativebanner_setting.
     */
    public static String getfbnativebanner_setting(Context context){
        if (isTestAd()){
            return "YOUR_FB_SETTING_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_setting", "YOUR_FB_SETTING_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SETTING_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_setting(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_setting", data).apply();
    }
    /**
     * Reads fbnativebanner_gallery. The gl gallery native key uses the other layout,
     * gl_gallery_nativebanner.
     */
    public static String getfbnativebanner_gallery(Context context){
        if (isTestAd()){
            return "YOUR_FB_GALLERY_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_gallery", "YOUR_FB_GALLERY_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_GALLERY_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_gallery(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_gallery", data).apply();
    }
    /**
     * fb native lookup on fbnativebanner_photocrop, in the unprefixed native layout.
     */
    public static String getfbnativebanner_photocrop(Context context){
        if (isTestAd()){
            return "YOUR_FB_PHOTOCROP_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_photocrop", "YOUR_FB_PHOTOCROP_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_PHOTOCROP_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_photocrop(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_photocrop", data).apply();
    }
    /**
     * Reads fbnativebanner_slideshow. In test mode it returns its slideshow native literal.
     */
    public static String getfbnativebanner_slideshow(Context context){
        if (isTestAd()){
            return "YOUR_FB_SLIDESHOW_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_slideshow", "YOUR_FB_SLIDESHOW_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SLIDESHOW_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_slideshow(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_slideshow", data).apply();
    }
    /**
     * fb native lookup on fbnativebanner_templateall. Here the getter and setter names agree,
     * unlike the gl pair for this placement.
     */
    public static String getfbnativebanner_templateall(Context context){
        if (isTestAd()){
            return "YOUR_FB_TEMPLATEALL_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_templateall", "YOUR_FB_TEMPLATEALL_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_TEMPLATEALL_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_templateall(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_templateall", data).apply();
    }
    /**
     * Reads fb_all_list_native, which has no screen word. It returns the all-list literal when the
     * value is unset or blank.
     */
    public static String getfballlistnative(Context context){
        if (isTestAd()){
            return "YOUR_FB_ALL_LIST_NATIVE_ID";
        }
        String s = getPreference(context).getString("fb_all_list_native", "YOUR_FB_ALL_LIST_NATIVE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_ALL_LIST_NATIVE_ID";
        }
        return s;
    }
    public static void setfballlistnative(Context context, String data){
        getPreferenceForEdit(context).putString("fb_all_list_native", data).apply();
    }
    /**
     * fb native lookup on fbnativebanner_share, separate from both fb_share_banner and
     * fbinter_share.
     */
    public static String getfbnativebanner_share(Context context){
        if (isTestAd()){
            return "YOUR_FB_SHARE_NATIVEBANNER_ID";
        }
        String s = getPreference(context).getString("fbnativebanner_share", "YOUR_FB_SHARE_NATIVEBANNER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_SHARE_NATIVEBANNER_ID";
        }
        return s;
    }
    public static void setfbnativebanner_share(Context context, String data){
        getPreferenceForEdit(context).putString("fbnativebanner_share", data).apply();
    }
    /**
     * First fb interstitial getter, on key fb_home_inter. The later fb interstitial keys use the
     * fbinter_ prefix instead.
     */
    public static String getfbHomeInterstitial(Context context){
        if (isTestAd()){
            return "YOUR_FB_HOME_INTER_ID";
        }
        String s = getPreference(context).getString("fb_home_inter", "YOUR_FB_HOME_INTER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_HOME_INTER_ID";
        }
        return s;
    }
    public static void setfbHomeInterstitial(Context context, String data){
        getPreferenceForEdit(context).putString("fb_home_inter", data).apply();
    }
    /**
     * Reads fbinter_playmv. This key is independent of fbinter_play4k.
     */
    public static String getfbinter_playmv(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_PLAYMV_ID";
        }
        String s = getPreference(context).getString("fbinter_playmv", "YOUR_FB_INTER_PLAYMV_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_PLAYMV_ID";
        }
        return s;
    }
    public static void setfbinter_playmv(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_playmv", data).apply();
    }
    /**
     * fb interstitial lookup on fbinter_play4k. It returns the play4k literal in test mode or when
     * nothing is stored.
     */
    public static String getfbinter_play4k(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_PLAY4K_ID";
        }
        String s = getPreference(context).getString("fbinter_play4k", "YOUR_FB_INTER_PLAY4K_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_PLAY4K_ID";
        }
        return s;
    }
    public static void setfbinter_play4k(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_play4k", data).apply();
    }
    /**
     * Reads fbinter_collection, written by setfbinter_collection through the same literal.
     */
    public static String getfbinter_collection(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_COLLECTION_ID";
        }
        String s = getPreference(context).getString("fbinter_collection", "YOUR_FB_INTER_COLLECTION_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_COLLECTION_ID";
        }
        return s;
    }
    public static void setfbinter_collection(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_collection", data).apply();
    }
    /**
     * fb interstitial lookup on fbinter_templateall. Because the literal is returned in test mode,
     * any stored value here stays unused until isTestAd returns false.
     */
    public static String getfbinter_templateall(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_TEMPLATEALL_ID";
        }
        String s = getPreference(context).getString("fbinter_templateall", "YOUR_FB_INTER_TEMPLATEALL_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_TEMPLATEALL_ID";
        }
        return s;
    }
    public static void setfbinter_templateall(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_templateall", data).apply();
    }
    /**
     * Reads fbinter_videomaking. It follows the same rule, with the video-making literal as
     * fallback.
     */
    public static String getfbinter_videomaking(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_VIDEOMAKING_ID";
        }
        String s = getPreference(context).getString("fbinter_videomaking", "YOUR_FB_INTER_VIDEOMAKING_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_VIDEOMAKING_ID";
        }
        return s;
    }
    public static void setfbinter_videomaking(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_videomaking", data).apply();
    }
    /**
     * fb interstitial lookup on fbinter_setting. A blank stored value gives the setting literal.
     */
    public static String getfbinter_setting(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SETTING_ID";
        }
        String s = getPreference(context).getString("fbinter_setting", "YOUR_FB_INTER_SETTING_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SETTING_ID";
        }
        return s;
    }
    public static void setfbinter_setting(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_setting", data).apply();
    }
    /**
     * Reads fbinter_share, the first of two fb share interstitial keys.
     */
    public static String getfbinter_share(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SHARE_ID";
        }
        String s = getPreference(context).getString("fbinter_share", "YOUR_FB_INTER_SHARE_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SHARE_ID";
        }
        return s;
    }
    public static void setfbinter_share(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_share", data).apply();
    }
    /**
     * fbinter_share2 is stored separately from fbinter_share and has its own SHARE2 literal.
     */
    public static String getfbinter_share2(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SHARE2_ID";
        }
        String s = getPreference(context).getString("fbinter_share2", "YOUR_FB_INTER_SHARE2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SHARE2_ID";
        }
        return s;
    }
    public static void setfbinter_share2(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_share2", data).apply();
    }
    /**
     * Reads fbinter_slideshow, the first of two fb slideshow interstitial keys.
     */
    public static String getfbinter_slideshow(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SLIDESHOW_ID";
        }
        String s = getPreference(context).getString("fbinter_slideshow", "YOUR_FB_INTER_SLIDESHOW_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SLIDESHOW_ID";
        }
        return s;
    }
    public static void setfbinter_slideshow(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_slideshow", data).apply();
    }
    /**
     * fbinter_slideshow2 is independent of fbinter_slideshow. Writing one leaves the other
     * unchanged.
     */
    public static String getfbinter_slideshow2(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SLIDESHOW2_ID";
        }
        String s = getPreference(context).getString("fbinter_slideshow2", "YOUR_FB_INTER_SLIDESHOW2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SLIDESHOW2_ID";
        }
        return s;
    }
    public static void setfbinter_slideshow2(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_slideshow2", data).apply();
    }
    /**
     * fb interstitial lookup on fbinter_splash. The value is read fresh from storage on every
     * call.
     */
    public static String getfbinter_splash(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_SPLASH_ID";
        }
        String s = getPreference(context).getString("fbinter_splash", "YOUR_FB_INTER_SPLASH_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_SPLASH_ID";
        }
        return s;
    }
    public static void setfbinter_splash(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_splash", data).apply();
    }
    /**
     * Reads fbinter_liked. It returns the liked literal when the value is unset or empty.
     */
    public static String getfbinter_liked(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_LIKED_ID";
        }
        String s = getPreference(context).getString("fbinter_liked", "YOUR_FB_INTER_LIKED_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_LIKED_ID";
        }
        return s;
    }
    public static void setfbinter_liked(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_liked", data).apply();
    }
    /**
     * Reads fbinter_statussaver. Its writer is setfbinterstatussaver, whose name has no
     * underscore, so the pairing holds only through the key literal.
     */
    public static String getfbinter_statussaver(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_STATUSSAVER_ID";
        }
        String s = getPreference(context).getString("fbinter_statussaver", "YOUR_FB_INTER_STATUSSAVER_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_STATUSSAVER_ID";
        }
        return s;
    }
    /**
     * Writes fbinter_statussaver for getfbinter_statussaver despite the different method name.
     * Renaming this key breaks that getter.
     */
    public static void setfbinterstatussaver(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_statussaver", data).apply();
    }
    /**
     * Reads fbinter_statussaver2, separate from fbinter_statussaver, with its own STATUSSAVER2
     * literal.
     */
    public static String getfbinter_statussaver2(Context context){
        if (isTestAd()){
            return "YOUR_FB_INTER_STATUSSAVER2_ID";
        }
        String s = getPreference(context).getString("fbinter_statussaver2", "YOUR_FB_INTER_STATUSSAVER2_ID");
        if (s == null || s.isEmpty()){
            return "YOUR_FB_INTER_STATUSSAVER2_ID";
        }
        return s;
    }
    /**
     * Writes fbinter_statussaver2. The value is read back only by getfbinter_statussaver2, and
     * only when isTestAd returns false and the value is non-empty.
     */
    public static void setfbinter_statussaver2(Context context, String data){
        getPreferenceForEdit(context).putString("fbinter_statussaver2", data).apply();
    }
}
