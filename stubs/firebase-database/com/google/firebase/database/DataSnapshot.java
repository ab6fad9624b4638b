/*
 * Stand-in for Firebase Realtime Database (not served by any registry here): the value at one
 * location, as it was when the snapshot was taken.
 */
package com.google.firebase.database;

import androidx.annotation.Nullable;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The location's last path segment, or null for the root. */
    @Nullable
    public String getKey() {
        return key;
    }

    /**
     * A String, Boolean, Long or Double; a HashMap of the children for a parent; null where
     * nothing is stored.
     */
    @Nullable
    public Object getValue() {
        return value;
    }
}
