/*
 * Keeps the user's profile, app settings, location, filters and category lists in one private
 * SharedPreferences file. Each value is read directly, and each change is written with a
 * synchronous commit. The preferences handle and its single editor are static, so the constructor
 * must run at least once before any static method such as getUser or isLoggedIn is called, and
 * every instance shares that editor. Lists are stored flat, as a size key plus numbered keys, and
 * are rebuilt by reading indexes from zero up to that size. Some keys are reached through two
 * getters with different defaults, so the getter used decides whether a missing value reads as
 * null, an empty string or "0.0".
 */
package ca.sollevex.free.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.UserInfo;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Instances hold only the context. All stored state lives in the shared preferences file, so any
 * two SessionManager objects read and change the same values.
 */
public class SessionManager {

    /**
     * Every key below lives in this one file, which is why clear() wipes profile, settings, lists
     * and the login flag together.
     */
    private static final String PREF_NAME = "TakeItFreePref";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    public static final String KEY_NOTIFICATIONS = "notifications";
    public static String KEY_ID = "id";
    public static String KEY_FULL_NAME = "full_name";
    public static String KEY_EMAIL = "email";
    public static String KEY_POSTED = "posted";
    public static String KEY_DISTANCE = "distance";
    public static String KEY_OFFSET = "offset";
    public static String KEY_CATEGORY_OFFSET = "category_offset";
    public static String KEY_LIGHT = "light";
    public static final String PREF_KEY_LOCAL = "PREF_LOCAL";
    public static String KEY_SOUND = "sound";
    public static String KEY_AVATAR = "avatar";
    public static String KEY_MARKING = "marking";
    public static String KEY_SELLING = "selling";
    public static String KEY_LATITUDE = "latitude";
    public static String KEY_LONGITUDE = "longitude";
    public static String KEY_LATITUDE_FILTER = "latitude_filter";
    public static String KEY_LONGITUDE_FILTER = "longitude_filter";
    public static String KEY_PASSWORD = "password";
    public static String KEY_CATEGORY_SIZE = "category_size";
    public static String KEY_COUNTRY = "country";
    public static String KEY_CITY = "city";
    public static String KEY_CITY_FILTER = "city_filter";
    public static String KEY_LOCATION_CITY = "location_city";
    public static String KEY_NEW_EMAIL = "new_email";
    public static String KEY_PERMISSION = "permission";
    public static String COMPLETE_REWARDED = "complete_rewarded";
    public static String KEY_CUSTOMER_ID = "customer_id";
    public static String KEY_VIBRATION = "vibration";
    public static String KEY_GOOGLE_ADS = "google_ads";
    public static String KEY_GOOGLE_ADS_COUNT = "google_ads_count";
    public static String KEY_SCORE = "score";
    public static String KEY_SOURCE = "source";
    private static String TAG = "SessionManager";
    /**
     * Static and reassigned by each constructor call, always to the same named file. Static
     * methods read through it, so calling them before any instance exists throws
     * NullPointerException.
     */
    private static SharedPreferences pref;
    /**
     * One editor shared by every instance and static method. A put stays pending until the next
     * commit, from whichever method makes it.
     */
    private static SharedPreferences.Editor editor;
    public static String SEEN_PRODUCT_COUNT = "seen_product_count";
    public static final String LISTING_ID = "listing_id";
    // Context
    private Context _context;
    // Shared pref mode
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Opening the same file again returns equivalent preferences, so later constructions only
     * replace the static handle and editor with fresh ones.
     */
    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    public boolean isPlayGoogleAds() {
        return pref.getBoolean(KEY_GOOGLE_ADS, false);
    }

    public void setIsPlayGoogleAds(boolean playGoogleAds) {
        editor.putBoolean(KEY_GOOGLE_ADS, playGoogleAds);
        editor.commit();
    }

    public int getPlayGoogleAdsCount() {
        return pref.getInt(KEY_GOOGLE_ADS_COUNT, 0);
    }

    public void setPlayGoogleAdsCount(int count) {
        editor.putInt(KEY_GOOGLE_ADS_COUNT, count);
        editor.commit();
    }

    public int getSeenProduct() {
        return pref.getInt(SEEN_PRODUCT_COUNT, 0);
    }

    public void setSeenProduct(int seenProduct) {
        editor.putInt(SEEN_PRODUCT_COUNT, seenProduct);
        editor.commit();
    }

    public boolean isGetPermission() {
        return pref.getBoolean(KEY_PERMISSION, false);
    }

    public void setGetPermission(boolean getPermission) {
        editor.putBoolean(KEY_PERMISSION, getPermission);
        editor.commit();
    }

    public boolean getMarking() {
        return pref.getBoolean(KEY_MARKING, false);
    }

    public void setMarking(boolean marking) {
        editor.putBoolean(KEY_MARKING, marking);
        editor.commit();
    }

    public boolean getVibration() {
        return pref.getBoolean(KEY_VIBRATION, false);
    }

    public void setVibration(boolean vibration) {
        editor.putBoolean(KEY_VIBRATION, vibration);
        editor.commit();
    }

    /**
     * Kept separate from KEY_CITY, so the filter city can differ from the profile city. Both read
     * as "" when unset.
     */
    public String getCityFilter() {
        return pref.getString(KEY_CITY_FILTER, "");
    }

    public void setCityFilter(String city) {
        editor.putString(KEY_CITY_FILTER, city);
        editor.commit();
    }

    public String getCity() {
        return pref.getString(KEY_CITY, "");
    }

    public void setCity(String city) {
        editor.putString(KEY_CITY, city);
        editor.commit();
    }

    public String getCountry() {
        return pref.getString(KEY_COUNTRY, "");
    }

    public void setCountry(String country) {
        editor.putString(KEY_COUNTRY, country);
        editor.commit();
    }

    /**
     * Passing null to putString removes the key, so each numbered entry is deleted. filter_size is
     * left as it was, so getFilterList then returns that many null entries.
     */
    public void clearFilterList() {
        int size = pref.getInt("filter_size", 0);
        for (int i = 0; i < size; i++) {
            editor.putString("filter_" + i, null);
        }
        editor.commit();
    }

    /**
     * Reads filter_0 up to filter_(size-1). For example, a stored size of 2 yields the values of
     * filter_0 and filter_1, and any missing one comes back as null.
     */
    public List<String> getFilterList() {
        List<String> list = new ArrayList<>();
        int size = pref.getInt("filter_size", 0);
        for (int i = 0; i < size; i++) {
            list.add(pref.getString("filter_" + i, null));
        }
        return list;
    }

    /**
     * The size is written first and bounds every later read. If a list of 3 is replaced by a list
     * of 2, filter_2 stays stored but is never read. The remove has no effect on the result,
     * because the editor applies removals before puts at commit.
     */
    public void setFilterList(List<String> list) {
        editor.putInt("filter_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("filter_" + i);
            editor.putString("filter_" + i, list.get(i));
        }
        editor.commit();
    }

    /**
     * Shares KEY_AVATAR with getAvatar, but an unset avatar reads as "" here and as null there.
     */
    public String getImageUrl() {
        return pref.getString(KEY_AVATAR, "");
    }

    public void setImageUrl(String avatar) {
        editor.putString(KEY_AVATAR, avatar);
        editor.commit();
    }

    public List<String> getCategoriesTitle() {
        List<String> list = new ArrayList<>();
        int size = pref.getInt(KEY_CATEGORY_SIZE, 0);
        for (int i = 0; i < size; i++) {
            list.add(pref.getString("category_" + i, null));
        }
        return list;
    }

    /**
     * Ids use the key "category_id" plus the index with no separator, e.g. category_id0. That key
     * cannot clash with the title key category_0.
     */
    public List<String> getCategoriesId() {
        List<String> list = new ArrayList<>();
        int size = pref.getInt(KEY_CATEGORY_SIZE, 0);
        for (int i = 0; i < size; i++) {
            list.add(pref.getString("category_id" + i, null));
        }
        return list;
    }

    /**
     * The size is committed before the entries, and each entry is then committed on its own. Ids
     * are stored as strings via String.valueOf, matching what getCategoriesId and getCatId return.
     */
    public void setCategories(List<CategoryResponse.Category> categoryList) {
        editor.putInt(KEY_CATEGORY_SIZE, categoryList.size());
        editor.commit();

        for (int i = 0; i < categoryList.size(); i++) {
            editor.remove("category_" + i);
            editor.putString("category_" + i, categoryList.get(i).getCategoryTitle());
            editor.putString("category_id" + i, String.valueOf(categoryList.get(i).getCategory_id()));
            editor.commit();
        }
    }

    /**
     * Searches titles in stored order and returns the id at the same index, so with duplicate
     * titles the first match wins. Returns "" when no title matches. equals is called on each
     * stored title, so stored titles are expected to be non-null.
     */
    public String getCatId(String title) {
        List<String> list = getCategoriesTitle();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(title)) {
                return pref.getString("category_id" + i, null);
            }
        }
        return "";
    }

    public void setId(String id) {
        editor.putString(KEY_ID, id);
        editor.commit();
    }

    /**
     * Defaults to "0.0", whereas getUser reads the same key with a null default.
     */
    public String getLatitude() {
        return pref.getString(KEY_LATITUDE, "0.0");
    }

    public void setLatitude(String latitude) {
        editor.putString(KEY_LATITUDE, latitude);
        editor.commit();
    }

    public String getLongitude() {
        return pref.getString(KEY_LONGITUDE, "0.0");
    }

    public void setLongitude(String longitude) {
        editor.putString(KEY_LONGITUDE, longitude);
        editor.commit();
    }

    public String getLatitudeFilter() {
        return pref.getString(KEY_LATITUDE_FILTER, "0.0");
    }

    public void setLatitudeFilter(String latitude) {
        editor.putString(KEY_LATITUDE_FILTER, latitude);
        editor.commit();
    }

    public String getLongitudeFilter() {
        return pref.getString(KEY_LONGITUDE_FILTER, "0.0");
    }

    public void setLongitudeFilter(String longitude) {
        editor.putString(KEY_LONGITUDE_FILTER, longitude);
        editor.commit();
    }

    public boolean getLight() {
        return pref.getBoolean(KEY_LIGHT, false);
    }

    public void setLight(boolean light) {
        editor.putBoolean(KEY_LIGHT, light);
        editor.commit();
    }

    public boolean getSound() {
        return pref.getBoolean(KEY_SOUND, false);
    }

    public void setSound(boolean sound) {
        editor.putBoolean(KEY_SOUND, sound);
        editor.commit();
    }

    /**
     * Only this flag backs isLoggedIn. deleteUser leaves it set, while clear() resets it to false.
     */
    public void setLogin(boolean isLoggedIn) {
        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn);
        // commit changes
        editor.commit();
    }

    public String getNotifications() {
        return pref.getString(KEY_NOTIFICATIONS, null);
    }

    /**
     * Joins entries with "|" and no escaping. Adding "a" and then "b" stores "a|b", so an entry
     * that itself contains "|" cannot be told apart when the string is split.
     */
    public void addNotification(String notification) {
        String notifications = getNotifications();
        if (notifications != null) {
            notifications = notifications + "|" + notification;
        } else {
            notifications = notification;
        }
        editor.putString(KEY_NOTIFICATIONS, notifications);
        editor.commit();
    }

    /**
     * Writes the same key as setFullName.
     */
    public void changeName(String name) {
        editor.putString(KEY_FULL_NAME, name);
        editor.commit();
    }

    /**
     * Keeps only a salted PBKDF2 hash of the password ("salt:hash" in Base64), never the password
     * itself. Nothing reads the stored value back; deleteUser removes it.
     */
    public void changePassword(String password) {
        // A fresh random 16-byte salt on each call means the same password stores a different
        // value every time.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // 10000 iterations of PBKDF2 with HMAC-SHA1 produce a 256-bit key, which getEncoded
            // returns as 32 bytes. A null password throws at toCharArray.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // NO_WRAP keeps each part on one line. The 16-byte salt encodes to 24 characters and
            // the 32-byte hash to 44, so the stored string is 24 + 1 + 44 = 69 characters.
            editor.putString(KEY_PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // The put above is skipped when key derivation fails, so the previously stored value
            // stays in place.
            throw new IllegalStateException(e);
        }
        editor.commit();
    }

    /**
     * Writes the same key as setEmail.
     */
    public void changeEmail(String email) {
        editor.putString(KEY_EMAIL, email);
        editor.commit();
    }

    public String getFullName() {
        return pref.getString(KEY_FULL_NAME, null);
    }

    public void setFullName(String fullName) {
        editor.putString(KEY_FULL_NAME, fullName);
        editor.commit();
    }

    public void setEmail(String email) {
        editor.putString(KEY_EMAIL, email);
        editor.commit();
    }

    public String getDistance() {
        return pref.getString(KEY_DISTANCE, null);
    }

    public void setDistance(String distance) {
        editor.putString(KEY_DISTANCE, distance);
        editor.commit();
    }

    public String getPosted() {
        return pref.getString(KEY_POSTED, null);
    }

    public void setPosted(String posted) {
        editor.putString(KEY_POSTED, posted);
        editor.commit();
    }

    public String getAvatar() {
        return pref.getString(KEY_AVATAR, null);
    }

    public void setAvatar(String avatar) {
        editor.putString(KEY_AVATAR, avatar);
        editor.commit();
    }

    /**
     * Putting null removes these six keys only. The id, city, country, source, score, login flag
     * and settings remain.
     */
    public void deleteUser() {
        editor.putString(KEY_FULL_NAME, null);
        editor.putString(KEY_EMAIL, null);
        editor.putString(KEY_PASSWORD, null);
        editor.putString(KEY_AVATAR, null);
        editor.putString(KEY_LATITUDE, null);
        editor.putString(KEY_LONGITUDE, null);
        editor.commit();
    }

    /**
     * Static, so it reads through the handle set by the last constructor call. Score is not copied
     * into the result, although setUser writes it. Any field whose key is missing comes back null.
     */
    public static UserInfo getUser() {
        UserInfo user = new UserInfo();

        user.setUserInfoCustomerId(pref.getString(KEY_ID, null));
        user.setUserInfoFullName(pref.getString(KEY_FULL_NAME, null));
        user.setUserInfoEmail(pref.getString(KEY_EMAIL, null));
        user.setUserInfoAvatar(pref.getString(KEY_AVATAR, null));
        user.setUserInfoLatitude(pref.getString(KEY_LATITUDE, null));
        user.setUserInfoLongitude(pref.getString(KEY_LONGITUDE, null));
        user.setUserInfoCity(pref.getString(KEY_CITY, null));
        user.setUserInfoCountry(pref.getString(KEY_COUNTRY, null));
        user.setUserInfoSource(pref.getString(KEY_SOURCE, null));
        return user;
    }

    /**
     * Writes all ten fields with one commit, so they are saved together. A null field removes its
     * key.
     */
    public static void setUser(UserInfo user) {
        editor.putString(KEY_ID, user.getUserInfoCustomerId());
        editor.putString(KEY_FULL_NAME, user.getUserInfoFullName());
        editor.putString(KEY_EMAIL, user.getUserInfoEmail());
        editor.putString(KEY_AVATAR, user.getUserInfoAvatar());
        editor.putString(KEY_LATITUDE, user.getUserInfoLatitude());
        editor.putString(KEY_LONGITUDE, user.getUserInfoLongitude());
        editor.putString(KEY_CITY, user.getUserInfoCity());
        editor.putString(KEY_COUNTRY, user.getUserInfoCountry());
        editor.putString(KEY_SOURCE, user.getUserInfoSource());
        editor.putString(KEY_SCORE, user.getUserInfoScore());
        editor.commit();
    }

    /**
     * Clear session details
     */
    public void clear() {

        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }

    public static boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    /**
     * The plain and category offsets are separate int keys, and both default to 0.
     */
    public static void setOffset(int offset) {
        editor.putInt(KEY_OFFSET, offset);
        editor.commit();
    }

    public static int getOffset() {
        return pref.getInt(KEY_OFFSET, 0);
    }

    public static void setCategoryOffset(int offset) {
        editor.putInt(KEY_CATEGORY_OFFSET, offset);
        editor.commit();
    }

    public static int getCategoryOffset() {
        return pref.getInt(KEY_CATEGORY_OFFSET, 0);
    }

    /**
     * Stored as an int under PREF_LOCAL. It reads 0 until set and again after clear().
     */
    public static void setLanguage(int language) {
        editor.putInt(PREF_KEY_LOCAL, language);
        editor.commit();
    }

    public static int getLanguage() {
        return pref.getInt(PREF_KEY_LOCAL, 0);
    }

    public static void setScore(String score) {
        editor.putString(KEY_SCORE, score);
        editor.commit();

    }

    /**
     * Returns the string "0" when no score has been stored.
     */
    public static String getScore() {
        return pref.getString(KEY_SCORE, "0");
    }

    /**
     * Parses the stored id, so "42" gives 42. A missing id gives 0, and a non-numeric id throws
     * NumberFormatException.
     */
    public static int getUserId() {
        UserInfo user = getUser();
        String userId = user.getUserInfoCustomerId();
        if (userId != null)
            return Integer.parseInt(userId);
        else return 0;
    }
}
