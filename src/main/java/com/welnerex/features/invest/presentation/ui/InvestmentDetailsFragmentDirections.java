/*
 * Packages the values the investment details screen sends to the exchange selection screen: a coin
 * id, an invest amount and an InvestmentType side. A static factory returns an action object that
 * validates and stores the three values in a private map, and setters can change them before
 * navigation. getArguments turns the map into a Bundle under the same keys, and getActionId gives
 * the navigation action resource id used together with that Bundle.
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

/**
 * Only static factories live here; the private constructor blocks instantiation.
 */
public class InvestmentDetailsFragmentDirections {
  private InvestmentDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionInvestmentDetailFragmentToSelectExchangeFragment actionInvestmentDetailFragmentToSelectExchangeFragment(@NonNull String coinId, float investAmount, @NonNull InvestmentType investSide) {
    return new ActionInvestmentDetailFragmentToSelectExchangeFragment(coinId, investAmount, investSide);
  }

  public static class ActionInvestmentDetailFragmentToSelectExchangeFragment implements NavDirections {
    /**
     * Keys match the Bundle keys exactly; values are a String, a boxed Float and an
     * InvestmentType, hence the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInvestmentDetailFragmentToSelectExchangeFragment(@NonNull String coinId, float investAmount, @NonNull InvestmentType investSide) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      this.arguments.put("invest_amount", investAmount);
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInvestmentDetailFragmentToSelectExchangeFragment setCoinId(@NonNull String coinId) {
      if (coinId == null) {
        throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coin_id", coinId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInvestmentDetailFragmentToSelectExchangeFragment setInvestAmount(float investAmount) {
      this.arguments.put("invest_amount", investAmount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInvestmentDetailFragmentToSelectExchangeFragment setInvestSide(@NonNull InvestmentType investSide) {
      if (investSide == null) {
        throw new IllegalArgumentException("Argument \"invest_side\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invest_side", investSide);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
        // Chooses putParcelable when InvestmentType implements Parcelable, otherwise
        // putSerializable when it is Serializable (true of any enum); otherwise this call throws
        // UnsupportedOperationException, so an unsuitable side type fails only when navigation
        // asks for the arguments.
        if (Parcelable.class.isAssignableFrom(InvestmentType.class) || investSide == null) {
          __result.putParcelable("invest_side", Parcelable.class.cast(investSide));
        } else if (Serializable.class.isAssignableFrom(InvestmentType.class)) {
          __result.putSerializable("invest_side", Serializable.class.cast(investSide));
        } else {
          throw new UnsupportedOperationException(InvestmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_investment_detail_fragment_to_select_exchange_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
      return (String) arguments.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    public float getInvestAmount() {
      // Unboxes the stored Float; this works because the constructor always stores invest_amount.
      return (float) arguments.get("invest_amount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InvestmentType getInvestSide() {
      return (InvestmentType) arguments.get("invest_side");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInvestmentDetailFragmentToSelectExchangeFragment that = (ActionInvestmentDetailFragmentToSelectExchangeFragment) object;
      if (arguments.containsKey("coin_id") != that.arguments.containsKey("coin_id")) {
        return false;
      }
      if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
        return false;
      }
      if (arguments.containsKey("invest_amount") != that.arguments.containsKey("invest_amount")) {
        return false;
      }
      // With Float.compare, two NaN amounts count as equal while 0.0f and -0.0f do not, matching
      // the bit-based hash below.
      if (Float.compare(that.getInvestAmount(), getInvestAmount()) != 0) {
        return false;
      }
      if (arguments.containsKey("invest_side") != that.arguments.containsKey("invest_side")) {
        return false;
      }
      if (getInvestSide() != null ? !getInvestSide().equals(that.getInvestSide()) : that.getInvestSide() != null) {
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
      result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
      result = 31 * result + Float.floatToIntBits(getInvestAmount());
      result = 31 * result + (getInvestSide() != null ? getInvestSide().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInvestmentDetailFragmentToSelectExchangeFragment(actionId=" + getActionId() + "){"
          + "coinId=" + getCoinId()
          + ", investAmount=" + getInvestAmount()
          + ", investSide=" + getInvestSide()
          + "}";
    }
  }
}
