/*
 * Builds the navigation request that leaves the add-money apps bottom sheet along the bank-account
 * action. The static factory creates an ActionAddThroughBankAccount that holds the exchange code
 * in a HashMap. The navigation library then reads getActionId for the destination and getArguments
 * for the bundle passed along. equals and hashCode cover both the code and the action id.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welnerex.R;

import java.util.HashMap;

public class RecommendedAddMoneyAppsBottomSheetFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private RecommendedAddMoneyAppsBottomSheetFragmentDirections() {
  }

  @NonNull
  public static ActionAddThroughBankAccount actionAddThroughBankAccount(@NonNull String exchangeCode) {
    return new ActionAddThroughBankAccount(exchangeCode);
  }

  public static class ActionAddThroughBankAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddThroughBankAccount(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddThroughBankAccount setExchangeCode(@NonNull String exchangeCode) {
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the bundle always carries exchange_code as a
      // string.
      if (arguments.containsKey("exchange_code")) {
        String exchangeCode = (String) arguments.get("exchange_code");
        __result.putString("exchange_code", exchangeCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the navigation action's resource id, and the same id feeds equals and hashCode.
      return R.id.action_add_through_bank_account;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddThroughBankAccount that = (ActionAddThroughBankAccount) object;
      if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
        return false;
      }
      // Two directions with equal code strings and the same action id compare equal.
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
      int result = 1;
      // Starting from 1, the code's hash and then the action id are each folded in as 31 * result
      // + h.
      result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddThroughBankAccount(actionId=" + getActionId() + "){"
          + "exchangeCode=" + getExchangeCode()
          + "}";
    }
  }
}
