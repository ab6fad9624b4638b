/*
 * Stand-in for Firebase Realtime Database (not served by any registry here): a listener for the
 * value at one location of the in-memory tree.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
