/*
 * Inflates or wraps the card_sahi_coin_rewards layout and exposes its MaterialCardView root with
 * two images and two text views. bind looks up each child in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names its ID. lytCoinRewards and getRoot
 * return the same card.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class CardWelneRexRewardsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgReward;

  @NonNull
  public final MaterialCardView lytCoinRewards;

  @NonNull
  public final AppCompatTextView txtNewRewardSection;

  @NonNull
  public final AppCompatTextView txtWelneRexRewards;

  private CardWelneRexRewardsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgChevron, @NonNull AppCompatImageView imgReward,
      @NonNull MaterialCardView lytCoinRewards, @NonNull AppCompatTextView txtNewRewardSection,
      @NonNull AppCompatTextView txtWelneRexRewards) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.imgReward = imgReward;
    this.lytCoinRewards = lytCoinRewards;
    this.txtNewRewardSection = txtNewRewardSection;
    this.txtWelneRexRewards = txtWelneRexRewards;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWelneRexRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return CardWelneRexRewardsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CardWelneRexRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; this class binds
    // card_sahi_coin_rewards.
    View root = inflater.inflate(R.layout.card_sahi_coin_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardWelneRexRewardsBinding.bind(root);
  }

  @NonNull
  public static CardWelneRexRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the shared error path, and id holds the last ID tried. For
    // example, if img_chevron is found but img_reward is not, the message names img_reward and the
    // later lookups never run.
    missingId: {
      id = R.id.img_chevron;
      AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_reward;
      AppCompatImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      // The root itself serves as lytCoinRewards, so it is taken by a cast instead of a search
      // among the children.
      MaterialCardView lytCoinRewards = (MaterialCardView) rootView;

      id = R.id.txt_new_reward_section;
      AppCompatTextView txtNewRewardSection = ViewBindings.findChildViewById(rootView, id);
      if (txtNewRewardSection == null) {
        break missingId;
      }

      id = R.id.txt_sahi_coin_rewards;
      // The field txtWelneRexRewards holds the view with ID txt_sahi_coin_rewards. The names
      // differ, so search the layout by the ID.
      AppCompatTextView txtWelneRexRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtWelneRexRewards == null) {
        break missingId;
      }

      return new CardWelneRexRewardsBinding((MaterialCardView) rootView, imgChevron, imgReward,
          lytCoinRewards, txtNewRewardSection, txtWelneRexRewards);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
