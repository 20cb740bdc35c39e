/*
 * Stores three on/off settings and a growing list of devices in one private SharedPreferences
 * file. Each switch has a getter that defaults to on and a setter that writes with apply(). The
 * device list is held as a single JSON string, so addHistory reads and parses the whole list
 * through getHistories, appends one entry, and writes the whole string back.
 */
package com.quarevex.sjwnykqml.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarevex.sjwnykqml.bean.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The settings switches and the device history, kept in SharedPreferences. The history is a JSON
 * array of devices, newest last.
 */
public class SharePreferenceUtils {
    /**
     * Key names inside the preferences file; renaming one makes earlier stored values unreachable.
     */
    private static final String KEY_PUSH = "push";
    private static final String KEY_VOICE = "voice";
    private static final String KEY_VIBRATOR = "vibrator";
    private static final String KEY_HISTORIES = "histories";

    /**
     * Every accessor goes through this method, so all values share the one file named "settings".
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getPushStatus(Context context) {
        // True until savePushStatus stores a value, so a fresh install reports every switch as on.
        return getPreferences(context).getBoolean(KEY_PUSH, true);
    }

    public static void savePushStatus(Context context, boolean status) {
        // apply() updates the in-memory copy at once and writes to disk later, so a get right
        // after a save already sees the new value.
        getPreferences(context).edit().putBoolean(KEY_PUSH, status).apply();
    }

    public static boolean getVoiceStatus(Context context) {
        return getPreferences(context).getBoolean(KEY_VOICE, true);
    }

    public static void saveVoiceStatus(Context context, boolean status) {
        getPreferences(context).edit().putBoolean(KEY_VOICE, status).apply();
    }

    public static boolean getVibratorStatus(Context context) {
        return getPreferences(context).getBoolean(KEY_VIBRATOR, true);
    }

    public static void saveVibratorStatus(Context context, boolean status) {
        getPreferences(context).edit().putBoolean(KEY_VIBRATOR, status).apply();
    }

    /**
     * The stored history devices in stored order, newest last; null while none was ever stored.
     */
    public static ArrayList<DeviceInfo> getHistories(Context context) {
        // Only a missing key gives null, so an explicitly stored empty array still returns an
        // empty list rather than null.
        String json = getPreferences(context).getString(KEY_HISTORIES, null);
        if (json == null) {
            return null;
        }
        ArrayList<DeviceInfo> histories = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Each entry must hold all three keys with matching types, or the JSONException is
                // rethrown below as an unchecked IllegalStateException.
                histories.add(new DeviceInfo(object.getString("typeName"), object.getString("brandName"), object.getInt("resourceId")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return histories;
    }

    /**
     * Appends the device to the history as its newest entry.
     */
    public static void addHistory(Context context, DeviceInfo deviceInfo) {
        // Reparses the full stored list on each call, so the cost of adding grows with the length
        // of the history.
        ArrayList<DeviceInfo> histories = getHistories(context);
        if (histories == null) {
            histories = new ArrayList<>();
        }
        // Nothing is deduplicated or capped, so adding the same device twice stores two entries.
        histories.add(deviceInfo);
        JSONArray array = new JSONArray();
        try {
            // The whole array is rebuilt from the list using the same three key names that
            // getHistories reads.
            for (DeviceInfo info : histories) {
                array.put(new JSONObject().put("typeName", info.getTypeName()).put("brandName", info.getBrandName()).put("resourceId", info.getResourceId()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Replaces the previous JSON string in a single write.
        getPreferences(context).edit().putString(KEY_HISTORIES, array.toString()).apply();
    }
}
