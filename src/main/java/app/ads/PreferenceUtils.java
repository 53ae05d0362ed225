package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The store of the remote config. {@link #save} keeps the JSON as received and every value of its
 * "data" object under the key the screens read: a top-level field under its own name, a section's
 * field prefixed with the section key ("AdMobAdShow", "AdCustomizationNativeAdButtonColor"; the
 * custom-creative section "CustomAdHandle" is the "Qureka" ads), a flag of one ad format also with
 * "Show" ("AdMobNativeAdShow"), and a section field that no other section or top-level field names
 * also under its own name ("SCREEN_1_BUTTON", "CustomAdUrl").
 */
public final class PreferenceUtils {

    private static final String PREFS = "remote_config";
    private static final String CONFIG_JSON = "config_json";

    private PreferenceUtils() {
    }

    /** The value kept under {@code key}, or {@code defaultValue} when there is none of its type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        Object value = prefs(context).getAll().get(key);
        if (value == null || defaultValue != null && !defaultValue.getClass().isInstance(value)) {
            return defaultValue;
        }
        return (T) value;
    }

    public static <T> T getValue(Context context, String key, T defaultValue) {
        return get(context, key, defaultValue);
    }

    /** The config saved last, or null when none was ever saved. */
    public static String getConfig(Context context) {
        return prefs(context).getString(CONFIG_JSON, null);
    }

    public static void save(Context context, String json) throws JSONException {
        JSONObject data = new JSONObject(json).optJSONObject("data");
        SharedPreferences.Editor editor = prefs(context).edit().clear().putString(CONFIG_JSON, json);
        if (data != null) {
            Map<String, Integer> sectionFields = new HashMap<>();
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                JSONObject section = data.optJSONObject(it.next());
                if (section != null) {
                    for (Iterator<String> fields = section.keys(); fields.hasNext(); ) {
                        sectionFields.merge(fields.next(), 1, Integer::sum);
                    }
                }
            }
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = data.get(key);
                if (!(value instanceof JSONObject)) {
                    put(editor, key, value);
                    continue;
                }
                JSONObject section = (JSONObject) value;
                String prefix = key.equals("CustomAdHandle") ? "Qureka" : key;
                for (Iterator<String> fields = section.keys(); fields.hasNext(); ) {
                    String field = fields.next();
                    Object fieldValue = section.get(field);
                    put(editor, prefix + field, fieldValue);
                    if (fieldValue instanceof Boolean && field.endsWith("Ad")) {
                        put(editor, prefix + field + "Show", fieldValue);
                    }
                    if (sectionFields.get(field) == 1 && !data.has(field)) {
                        put(editor, field, fieldValue);
                    }
                }
            }
        }
        editor.apply();
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Number) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof JSONArray) {
            editor.putString(key, value.toString());
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
