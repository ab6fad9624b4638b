/*
 * Stand-in for Firebase Realtime Database (not served by any registry here). There is no
 * database server, so the tree lives in memory for the life of the process: a write through
 * DatabaseReference.setValue changes it and tells each listener whose value changed, on the main
 * thread, as the real client does for local writes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike the real getInstance, this one needs no initialised FirebaseApp or database URL, and
 * nothing written reaches a server or disk.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object lastValue;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** With no server to lose, reads and writes go on against the local tree, as offline they do. */
    public void goOffline() {
    }

    /**
     * Does nothing, as goOffline does; the real client reconnects to its server here and syncs the
     * writes made while offline.
     */
    public void goOnline() {
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registration.lastValue = read(path);
        registrations.add(registration);
        deliver(registration, registration.lastValue);
    }

    synchronized void write(List<String> path, Object value) {
        Object normalized = normalize(value);
        if (path.isEmpty()) {
            root.clear();
            if (normalized instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) normalized;
                root.putAll(map);
            } else if (normalized != null) {
                throw new DatabaseException("Only a map can be stored at the root");
            }
        } else if (normalized == null) {
            remove(root, path, 0);
        } else {
            HashMap<String, Object> node = root;
            for (String segment : path.subList(0, path.size() - 1)) {
                Object child = node.get(segment);
                if (!(child instanceof HashMap)) {
                    child = new HashMap<String, Object>();
                    node.put(segment, child);
                }
                @SuppressWarnings("unchecked") HashMap<String, Object> next = (HashMap<String, Object>) child;
                node = next;
            }
            node.put(path.get(path.size() - 1), normalized);
        }
        for (Registration registration : registrations) {
            if (!isPrefix(registration.path, path) && !isPrefix(path, registration.path)) continue;
            Object now = read(registration.path);
            if (!Objects.equals(now, registration.lastValue)) {
                registration.lastValue = now;
                deliver(registration, now);
            }
        }
    }

    private void deliver(Registration registration, Object value) {
        List<String> path = registration.path;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        mainHandler.post(() -> registration.listener.onDataChange(snapshot));
    }

    /** A copy of the value at the path, or null. */
    private Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof HashMap)) return null;
            node = ((HashMap<?, ?>) node).get(segment);
        }
        if (node instanceof HashMap && ((HashMap<?, ?>) node).isEmpty()) return null;
        return copy(node);
    }

    /** Removes the child at path[index..] and says whether this node is now empty. */
    private static boolean remove(HashMap<String, Object> node, List<String> path, int index) {
        String segment = path.get(index);
        if (index == path.size() - 1) {
            node.remove(segment);
        } else if (node.get(segment) instanceof HashMap) {
            @SuppressWarnings("unchecked") HashMap<String, Object> child = (HashMap<String, Object>) node.get(segment);
            if (remove(child, path, index + 1)) node.remove(segment);
        }
        return node.isEmpty();
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    /**
     * Numbers are kept as the server keeps them: whole ones as Long, others as Double. Maps
     * become HashMaps without their empty children; null and an empty map mean nothing stored.
     */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Long || value instanceof Integer || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        // A List stays one leaf value here, so a path into it reads null and a write below it
        // replaces it with a map; the real database keeps an array as children keyed by index,
        // each readable and writable on its own.
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        throw new DatabaseException("Can't store a " + value.getClass().getName());
    }

    private static Object copy(Object value) {
        if (value instanceof HashMap) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof ArrayList) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (ArrayList<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }
}
