/*
 * Stand-in for Firebase Realtime Database (not served by any registry here): why a listener was
 * cancelled. The in-memory tree has no access rules, so it cancels none.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {
    private final String message;

    public DatabaseError(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
