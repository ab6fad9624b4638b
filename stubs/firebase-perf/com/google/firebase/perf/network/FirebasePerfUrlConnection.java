/*
 * Stand-in for Firebase Performance Monitoring (not served by any registry here). There is no
 * performance backend to report to, so a connection is used as it is, unmeasured.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the URLConnection it is given. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
