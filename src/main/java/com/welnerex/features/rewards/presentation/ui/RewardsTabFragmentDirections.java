/*
 * Creates the navigation action from the rewards tab to the reward detail screen. The static
 * factory stores both ids, the setters may replace them, and a navigation controller reads
 * getActionId and getArguments to perform the move. The argument keys are the ones
 * RewardDetailFragmentArgs reads, so ids passed here reach the detail screen through its
 * fromBundle.
 */
package com.welnerex.features.rewards.presentation.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnerex.R;

import java.util.HashMap;

public class RewardsTabFragmentDirections {
    private RewardsTabFragmentDirections() {
    }

    public static ActionRewardsTabFragmentToRewardDetailFragment actionRewardsTabFragmentToRewardDetailFragment(
            long rewardId, long orderId) {
        return new ActionRewardsTabFragmentToRewardDetailFragment(rewardId, orderId);
    }

    public static class ActionRewardsTabFragmentToRewardDetailFragment implements NavDirections {
        /**
         * The constructor puts both keys and nothing removes them, so every getter and containsKey
         * check below finds them.
         */
        private final HashMap arguments = new HashMap();

        private ActionRewardsTabFragmentToRewardDetailFragment(long rewardId, long orderId) {
            this.arguments.put("reward_id", rewardId);
            this.arguments.put("order_id", orderId);
        }

        /**
         * Returns this so calls can chain. For example, the factory with (1, 2) followed by
         * setOrderId(3) yields ids 1 and 3.
         */
        public ActionRewardsTabFragmentToRewardDetailFragment setRewardId(long rewardId) {
            this.arguments.put("reward_id", rewardId);
            return this;
        }

        public ActionRewardsTabFragmentToRewardDetailFragment setOrderId(long orderId) {
            this.arguments.put("order_id", orderId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No 0L fallback is needed because both keys are always present. For example, ids 7
            // and 3 give a bundle with reward_id 7 and order_id 3.
            if (arguments.containsKey("reward_id")) {
                long rewardId;
                rewardId = (long) arguments.get("reward_id");
                __result.putLong("reward_id", rewardId);
            }
            if (arguments.containsKey("order_id")) {
                long orderId;
                orderId = (long) arguments.get("order_id");
                __result.putLong("order_id", orderId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action to follow; it also feeds equals and hashCode.
            return R.id.action_rewards_tab_fragment_to_reward_detail_fragment;
        }

        @SuppressWarnings("unchecked")
        public long getRewardId() {
            return (long) arguments.get("reward_id");
        }

        @SuppressWarnings("unchecked")
        public long getOrderId() {
            return (long) arguments.get("order_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRewardsTabFragmentToRewardDetailFragment that = (ActionRewardsTabFragmentToRewardDetailFragment) object;
            // Compares the presence and value of each id, then the action id. For example, an
            // action made with (5, 9) equals one made with (5, 0) and then setOrderId(9).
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getRewardId() ^ (getRewardId() >>> 32));
            result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
            // Extends the same id fold used by RewardDetailFragmentArgs with the action id as a
            // third term. For example, ids 1 and 2 give 31 * 994 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRewardsTabFragmentToRewardDetailFragment(actionId=" + getActionId() + "){"
                    + "rewardId=" + getRewardId()
                    + ", orderId=" + getOrderId()
                    + "}";
        }
    }
}
