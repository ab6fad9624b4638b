/*
 * Supplies the two navigation actions leaving the select-exchange screen as NavDirections objects.
 * One carries the coin id, amount, side and an exchange code; the other carries an amount, an
 * exchange code and two boolean flags. The static factories are the only way to create them,
 * because each action constructor is private, and they reject null object arguments immediately.
 * Each action keeps its values in a key-to-value map: setters replace single values and return the
 * same object, getArguments turns the map into a Bundle, and getActionId supplies the resource id
 * of the route. equals and hashCode compare both the values and the action id.
 */
package com.welnerex.features.invest.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welnerex.R;
import com.welnerex.core.feature.invest.domain.model.InvestmentType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectExchangeFragmentDirections {
  /**
   * No instances are made; the class only groups the static factories and the action types.
   */
  private SelectExchangeFragmentDirections() {
  }

  /**
   * The argument order matches the constructor. A null coin id, side or exchange code throws
   * IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionReviewOrderFragment actionReviewOrderFragment(@NonNull String coinId,
      float investAmount, @NonNull InvestmentType investSide, @NonNull String exchangeCode) {
    return new ActionReviewOrderFragment(coinId, investAmount, investSide, exchangeCode);
  }

  /**
   * Only the exchange code is null-checked. The amount and flags are primitives and are stored as
   * given, so values such as 0f and false are accepted.
   */
  @NonNull
  public static ActionAddMoney actionAddMoney(float amount, @NonNull String exchangeCode,
      boolean selectExchangeScreen, boolean closePostPayment) {
    return new ActionAddMoney(amount, exchangeCode, selectExchangeScreen, closePostPayment);
  }

  /**
   * Its first three keys and their types are the same ones SelectExchangeFragmentArgs reads, with
   * exchange_code added as a fourth string.
   */
  public static class ActionReviewOrderFragment implements NavDirections {
    /**
     * The constructor puts all four keys or throws, and setters only overwrite, so each getter
     * finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReviewOrderFragment(@NonNull String coinId, float investAmount,
        @NonNull InvestmentType investSide, @NonNull String exchangeCode) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      // The amount is stored before the side check runs; if a later check throws, the object is
      // discarded, so this order has no visible effect.
      this.arguments.put("invest_amount", investAmount);
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
    }

    /**
     * Setters change this object in place and return it, so one instance can be adjusted by
     * chained calls before it is handed to navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewOrderFragment setCoinId(@NonNull String coinId) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewOrderFragment setInvestAmount(float investAmount) {
      this.arguments.put("invest_amount", investAmount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewOrderFragment setInvestSide(@NonNull InvestmentType investSide) {
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReviewOrderFragment setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so values set after an earlier call
     * appear in the next one. Each present key is written with the put method for its type.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("coin_id")) {
        String coinId = (String) arguments.get("coin_id");
        __result.putString("coin_id", coinId);
      }
      if (arguments.containsKey("invest_amount")) {
        float investAmount = (float) arguments.get("invest_amount");
        __result.putFloat("invest_amount", investAmount);
      }
      if (arguments.containsKey("invest_side")) {
        InvestmentType investSide = (InvestmentType) arguments.get("invest_side");
        // Parcelable takes precedence over Serializable. A type implementing neither causes
        // UnsupportedOperationException when the Bundle is built, not when the action is
        // constructed.
        if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
          __result.putParcelable("invest_side", (Parcelable) Parcelable.class.cast(investSide));
        } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
          __result.putSerializable("invest_side", (Serializable) Serializable.class.cast(investSide));
        } else {
          throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("exchange_code")) {
        String exchangeCode = (String) arguments.get("exchange_code");
        __result.putString("exchange_code", exchangeCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
      return (String) arguments.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    public float getInvestAmount() {
      return (float) arguments.get("invest_amount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InvestmentType getInvestSide() {
      return (InvestmentType) arguments.get("invest_side");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    /**
     * Returns the same resource id for every instance, and that id also feeds equals, hashCode and
     * toString.
     */
    @Override
    public int getActionId() {
      return R.id.action_review_order_fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewOrderFragment that = (ActionReviewOrderFragment) object;
      // For each key, presence is compared first and then the value, in the constructor's key
      // order; the first mismatch returns false.
      if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
        return false;
      }
      if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
        return false;
      }
      if (arguments.containsKey("invest_amount") != that.arguments.containsKey("invest_amount")) {
        return false;
      }
      // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which keeps
      // equals consistent with floatToIntBits in hashCode.
      if (java.lang.Float.compare(that.getInvestAmount(), getInvestAmount()) != 0) {
        return false;
      }
      if (arguments.containsKey("invest_side") != that.arguments.containsKey("invest_side")) {
        return false;
      }
      if (getInvestSide() != null ? !getInvestSide().equals(that.getInvestSide()) : that.getInvestSide() != null) {
        return false;
      }
      if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
        return false;
      }
      if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and the action id is added
      // last, giving ((((31 + c) * 31 + a) * 31 + s) * 31 + e) * 31 + actionId for hashes c, s, e
      // and amount bits a, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
      result = 31 * result + java.lang.Float.floatToIntBits(getInvestAmount());
      result = 31 * result + (getInvestSide() != null ? getInvestSide().hashCode() : 0);
      result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed before the braced values, for example
      // ActionReviewOrderFragment(actionId=<id>){coinId=..., ...}.
      return "ActionReviewOrderFragment(actionId=" + getActionId() + "){"
          + "coinId=" + getCoinId()
          + ", investAmount=" + getInvestAmount()
          + ", investSide=" + getInvestSide()
          + ", exchangeCode=" + getExchangeCode()
          + "}";
    }
  }

  /**
   * Apart from the exchange code, every argument is a primitive, so the exchange code is the only
   * value that needs a null check.
   */
  public static class ActionAddMoney implements NavDirections {
    /**
     * The constructor puts all four keys or throws, so the unboxing getters never meet a missing
     * value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddMoney(float amount, @NonNull String exchangeCode,
        boolean selectExchangeScreen, boolean closePostPayment) {
      this.arguments.put("amount", amount);
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      this.arguments.put("select_exchange_screen", selectExchangeScreen);
      this.arguments.put("close_post_payment", closePostPayment);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddMoney setAmount(float amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddMoney setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddMoney setSelectExchangeScreen(boolean selectExchangeScreen) {
      this.arguments.put("select_exchange_screen", selectExchangeScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddMoney setClosePostPayment(boolean closePostPayment) {
      this.arguments.put("close_post_payment", closePostPayment);
      return this;
    }

    /**
     * Writes the amount with putFloat and the flags with putBoolean, under the same keys the
     * getters read; any key absent from the map is left out of the Bundle.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("amount")) {
        float amount = (float) arguments.get("amount");
        __result.putFloat("amount", amount);
      }
      if (arguments.containsKey("exchange_code")) {
        String exchangeCode = (String) arguments.get("exchange_code");
        __result.putString("exchange_code", exchangeCode);
      }
      if (arguments.containsKey("select_exchange_screen")) {
        boolean selectExchangeScreen = (boolean) arguments.get("select_exchange_screen");
        __result.putBoolean("select_exchange_screen", selectExchangeScreen);
      }
      if (arguments.containsKey("close_post_payment")) {
        boolean closePostPayment = (boolean) arguments.get("close_post_payment");
        __result.putBoolean("close_post_payment", closePostPayment);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public float getAmount() {
      return (float) arguments.get("amount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    /**
     * Unboxes the stored Boolean; the constructor always stores one, so the unboxing never meets
     * null for instances from actionAddMoney.
     */
    @SuppressWarnings("unchecked")
    public boolean getSelectExchangeScreen() {
      return (boolean) arguments.get("select_exchange_screen");
    }

    @SuppressWarnings("unchecked")
    public boolean getClosePostPayment() {
      return (boolean) arguments.get("close_post_payment");
    }

    /**
     * The id is fixed per class, like the review action's id. equals also requires the same class,
     * so the two action types never compare equal.
     */
    @Override
    public int getActionId() {
      return R.id.action_add_money;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddMoney that = (ActionAddMoney) object;
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      // The amounts are compared with Float.compare and the flags with !=, and the presence of
      // each key is checked before its value.
      if (java.lang.Float.compare(that.getAmount(), getAmount()) != 0) {
        return false;
      }
      if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
        return false;
      }
      if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
        return false;
      }
      if (arguments.containsKey("select_exchange_screen") != that.arguments.containsKey("select_exchange_screen")) {
        return false;
      }
      if (getSelectExchangeScreen() != that.getSelectExchangeScreen()) {
        return false;
      }
      if (arguments.containsKey("close_post_payment") != that.arguments.containsKey("close_post_payment")) {
        return false;
      }
      if (getClosePostPayment() != that.getClosePostPayment()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Booleans add 1 or 0 rather than Boolean.hashCode. For amount 0.0f (bits 0), an exchange
      // code hash e, and flags true and false, the result is ((961 + e) * 31 + 1) * 31 * 31 +
      // actionId, with int overflow wrapping.
      int result = 1;
      result = 31 * result + java.lang.Float.floatToIntBits(getAmount());
      result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
      result = 31 * result + (getSelectExchangeScreen() ? 1 : 0);
      result = 31 * result + (getClosePostPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMoney(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + ", exchangeCode=" + getExchangeCode()
          + ", selectExchangeScreen=" + getSelectExchangeScreen()
          + ", closePostPayment=" + getClosePostPayment()
          + "}";
    }
  }
}
