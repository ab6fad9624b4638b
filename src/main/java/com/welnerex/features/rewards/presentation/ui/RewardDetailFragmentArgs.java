/*
 * Holds the reward detail screen's two long arguments, reward_id and order_id, in a map keyed by
 * name, and converts them to and from a Bundle or SavedStateHandle. Both readers fill each key and
 * use 0L for any key that is missing. Builder stages values in its own map, and build copies them
 * into a new instance. Equality, hashing and the text form all read through the getters.
 */
package com.welnerex.features.rewards.presentation.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RewardDetailFragmentArgs implements NavArgs {
    /**
     * Values are boxed Long and the getters unbox them, so a key must be present before its getter
     * is called.
     */
    private final HashMap arguments = new HashMap();

    private RewardDetailFragmentArgs() {
    }

    private RewardDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static RewardDetailFragmentArgs fromBundle(Bundle bundle) {
        RewardDetailFragmentArgs returnValue = new RewardDetailFragmentArgs();
        // The class loader is set before the first read, which is when the bundle unparcels its
        // contents.
        bundle.setClassLoader(RewardDetailFragmentArgs.class.getClassLoader());
        // A missing key falls back to 0L. For example, a bundle holding only reward_id 42 gives
        // rewardId 42 and orderId 0.
        if (bundle.containsKey("reward_id")) {
            long rewardId;
            rewardId = bundle.getLong("reward_id");
            returnValue.arguments.put("reward_id", rewardId);
        } else {
            returnValue.arguments.put("reward_id", 0L);
        }
        if (bundle.containsKey("order_id")) {
            long orderId;
            orderId = bundle.getLong("order_id");
            returnValue.arguments.put("order_id", orderId);
        } else {
            returnValue.arguments.put("order_id", 0L);
        }
        return returnValue;
    }

    public static RewardDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RewardDetailFragmentArgs returnValue = new RewardDetailFragmentArgs();
        if (savedStateHandle.contains("reward_id")) {
            long rewardId;
            // The stored value is unboxed to long, so it must be a non-null Long, and any other
            // boxed type fails the cast.
            rewardId = savedStateHandle.get("reward_id");
            returnValue.arguments.put("reward_id", rewardId);
        } else {
            returnValue.arguments.put("reward_id", 0L);
        }
        if (savedStateHandle.contains("order_id")) {
            long orderId;
            orderId = savedStateHandle.get("order_id");
            returnValue.arguments.put("order_id", orderId);
        } else {
            returnValue.arguments.put("order_id", 0L);
        }
        return returnValue;
    }

    public long getRewardId() {
        // Throws NullPointerException on unboxing if reward_id is absent. That can happen only for
        // an instance built by a Builder that was never given this id.
        return (long) arguments.get("reward_id");
    }

    public long getOrderId() {
        return (long) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, with 0L for a missing one, so fromBundle on the result
        // restores the same ids.
        if (arguments.containsKey("reward_id")) {
            long rewardId;
            rewardId = (long) arguments.get("reward_id");
            __result.putLong("reward_id", rewardId);
        } else {
            __result.putLong("reward_id", 0L);
        }
        if (arguments.containsKey("order_id")) {
            long orderId;
            orderId = (long) arguments.get("order_id");
            __result.putLong("order_id", orderId);
        } else {
            __result.putLong("order_id", 0L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("reward_id")) {
            long rewardId;
            rewardId = (long) arguments.get("reward_id");
            __result.set("reward_id", rewardId);
        } else {
            __result.set("reward_id", 0L);
        }
        if (arguments.containsKey("order_id")) {
            long orderId;
            orderId = (long) arguments.get("order_id");
            __result.set("order_id", orderId);
        } else {
            __result.set("order_id", 0L);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RewardDetailFragmentArgs that = (RewardDetailFragmentArgs) object;
        // Key presence is compared before each value. For example, reward 5 and order 0 read from
        // a bundle lacking order_id equals a Builder result set to 5 and 0.
        if (arguments.containsKey("reward_id") != that.arguments.containsKey("reward_id")) {
            return false;
        }
        if (getRewardId() != that.getRewardId()) {
            return false;
        }
        if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
            return false;
        }
        if (getOrderId() != that.getOrderId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each 64-bit id into 32 bits by xoring its high and low halves, then combines the
        // two with multiplier 31. For example, ids 1 and 2 give 31 * (31 + 1) + 2 = 994.
        result = 31 * result + (int) (getRewardId() ^ (getRewardId() >>> 32));
        result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RewardDetailFragmentArgs{"
                + "rewardId=" + getRewardId()
                + ", orderId=" + getOrderId()
                + "}";
    }

    /**
     * Stages argument values in its own map. The copying constructor snapshots an existing
     * instance's map and build copies the staged map, so setters called later leave instances
     * already built unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(RewardDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public RewardDetailFragmentArgs build() {
            RewardDetailFragmentArgs result = new RewardDetailFragmentArgs(arguments);
            return result;
        }

        public Builder setRewardId(long rewardId) {
            this.arguments.put("reward_id", rewardId);
            return this;
        }

        public Builder setOrderId(long orderId) {
            this.arguments.put("order_id", orderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getRewardId() {
            return (long) arguments.get("reward_id");
        }

        @SuppressWarnings("unchecked")
        public long getOrderId() {
            return (long) arguments.get("order_id");
        }
    }
}
