package cn.talreno.network.util.androidCommonMaster;

import org.json.JSONObject;

/**
 * Reads a value of a JSON object; the default when the object is null, the key is missing or null,
 * or the value does not convert.
 */
public class JSONUtils {
    public static String getString(JSONObject json, String key, String defaultValue) {
        try {
            return has(json, key) ? json.getString(key) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        try {
            return has(json, key) ? json.getInt(key) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        try {
            return has(json, key) ? json.getBoolean(key) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        try {
            return has(json, key) ? json.getJSONObject(key) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static boolean has(JSONObject json, String key) {
        return json != null && key != null && json.has(key) && !json.isNull(key);
    }
}
