/*
 * Describes the navigation action that leaves the add-to-exchange screen, carrying an amount, an
 * exchange code and a flag for closing after payment. The static actionAddMoney factory builds an
 * ActionAddMoney, whose setters can change values afterwards. A navigator reads getActionId for
 * the destination and getArguments for a Bundle built from the map on each call. equals and
 * hashCode cover all three values plus the action id.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welnerex.R;

import java.util.HashMap;

public class AddBalanceToExchangeFragmentDirections {
  /**
   * Private and empty, so the only way to get an action is through the static factory.
   */
  private AddBalanceToExchangeFragmentDirections() {
  }

  /**
   * Passes its parameters straight to the private ActionAddMoney constructor, which does the null
   * check.
   */
  public static ActionAddMoney actionAddMoney(float amount, @NonNull String exchangeCode,
      boolean closePostPayment) {
    return new ActionAddMoney(amount,exchangeCode,closePostPayment);
  }

  public static class ActionAddMoney implements NavDirections {
    /**
     * Holds boxed values keyed by the names the target screen reads: a Float amount, a String code
     * and a Boolean flag.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddMoney(float amount, @NonNull String exchangeCode, boolean closePostPayment) {
      this.arguments.put("amount", amount);
      // The amount is already stored when a null code throws, but the object under construction is
      // discarded.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      this.arguments.put("close_post_payment", closePostPayment);
    }

    @NonNull
    public ActionAddMoney setAmount(float amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    @NonNull
    public ActionAddMoney setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @NonNull
    public ActionAddMoney setClosePostPayment(boolean closePostPayment) {
      this.arguments.put("close_post_payment", closePostPayment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter changes made after an earlier call appear
      // in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("amount")) {
        float amount = (float) arguments.get("amount");
        __result.putFloat("amount", amount);
      }
      if (arguments.containsKey("exchange_code")) {
        String exchangeCode = (String) arguments.get("exchange_code");
        __result.putString("exchange_code", exchangeCode);
      }
      if (arguments.containsKey("close_post_payment")) {
        boolean closePostPayment = (boolean) arguments.get("close_post_payment");
        __result.putBoolean("close_post_payment", closePostPayment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode include it, so actions are told apart by
      // destination as well as by arguments.
      return R.id.action_add_money;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public float getAmount() {
      return (float) arguments.get("amount");
    }

    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getClosePostPayment() {
      // Unboxes the stored Boolean; the constructor stores this key, so it is present in every
      // instance.
      return (boolean) arguments.get("close_post_payment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      //noinspection SimplifiableIfStatement
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionAddMoney that = (ActionAddMoney) object;
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, in line with
      // floatToIntBits in hashCode.
      if (Float.compare(that.getAmount(), getAmount()) != 0) {
        return false;
      }
      if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
        return false;
      }
      if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
        return false;
      }
      if (arguments.containsKey("close_post_payment") != that.arguments.containsKey("close_post_payment")) {
        return false;
      }
      if (getClosePostPayment() != that.getClosePostPayment()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Float.floatToIntBits(getAmount());
      result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
      // The flag counts as 1 when true and 0 when false, so two actions that differ only in the
      // flag get different hashes.
      result = 31 * result + (getClosePostPayment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMoney(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + ", exchangeCode=" + getExchangeCode()
          + ", closePostPayment=" + getClosePostPayment()
          + "}";
    }
  }
}
