/*
 * Stand-in for Firebase Remote Config (not served by any registry here). There is no config
 * server: a key reads the value a test set for it (setValueForTest), else the default the app
 * gave (setDefaultsAsync), else the type's empty value; fetchAndActivate completes at once.
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Values are kept as text, as the server sends them; a byte[] is read as UTF-8. */
    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), asText(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** True when values other than the defaults are active. */
    @NonNull
    public synchronized Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(!values.isEmpty());
    }

    /** For tests only: the value the server would send for the key; null takes it away. */
    public synchronized void setValueForTest(@NonNull String key, @Nullable Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, asText(value));
        }
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = values.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else is false. */
    public boolean getBoolean(@NonNull String key) {
        switch (getString(key).trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    /** 0 when the value is not a whole number. */
    public long getLong(@NonNull String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String asText(Object value) {
        if (value instanceof byte[]) return new String((byte[]) value, StandardCharsets.UTF_8);
        return String.valueOf(value);
    }
}
