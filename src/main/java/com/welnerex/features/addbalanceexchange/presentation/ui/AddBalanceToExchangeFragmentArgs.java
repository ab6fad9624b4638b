/*
 * Carries five required values to the add-to-exchange screen: two floats (exchange balance and
 * amount) and three strings (exchange code, name and image). The values sit boxed in one keyed
 * map. fromBundle and fromSavedStateHandle read every key in a fixed order, and the Builder
 * constructor takes all five. toBundle and toSavedStateHandle write them back under the same keys.
 * The readers and the Builder stop with IllegalArgumentException on an absent key or a null
 * string. equals and hashCode compare floats by bit pattern, so they agree with each other.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddBalanceToExchangeFragmentArgs
        implements NavArgs {
  /**
   * Floats are stored as boxed Float and strings as String; each getter casts back to the type its
   * key was stored with.
   */
  private final HashMap arguments = new HashMap();

  private AddBalanceToExchangeFragmentArgs() {
  }

  private AddBalanceToExchangeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddBalanceToExchangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddBalanceToExchangeFragmentArgs __result = new AddBalanceToExchangeFragmentArgs();
    // Gives the Bundle this class's loader before any read, so parcelled values resolve against
    // the app's classes.
    bundle.setClassLoader(AddBalanceToExchangeFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first absent or null one throws, so the message
    // names only the first problem found.
    if (bundle.containsKey("exchange_balance")) {
      float exchangeBalance;
      // getFloat yields a primitive, so unlike the string keys there is no null check; any float,
      // including negative or NaN, is accepted.
      exchangeBalance = bundle.getFloat("exchange_balance");
      __result.arguments.put("exchange_balance", exchangeBalance);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_balance\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exchange_code")) {
      String exchangeCode;
      exchangeCode = bundle.getString("exchange_code");
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_code", exchangeCode);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exchange_name")) {
      String exchangeName;
      exchangeName = bundle.getString("exchange_name");
      if (exchangeName == null) {
        throw new IllegalArgumentException("Argument \"exchange_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_name", exchangeName);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("exchange_image")) {
      String exchangeImage;
      exchangeImage = bundle.getString("exchange_image");
      if (exchangeImage == null) {
        throw new IllegalArgumentException("Argument \"exchange_image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_image", exchangeImage);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_image\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      float amount;
      amount = bundle.getFloat("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddBalanceToExchangeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddBalanceToExchangeFragmentArgs __result = new AddBalanceToExchangeFragmentArgs();
    // Follows fromBundle key for key, reading from a SavedStateHandle, with the same order and the
    // same exceptions.
    if (savedStateHandle.contains("exchange_balance")) {
      float exchangeBalance;
      // The value read from the handle is unboxed into a primitive float, so, unlike the strings
      // below, no null check follows.
      exchangeBalance = savedStateHandle.get("exchange_balance");
      __result.arguments.put("exchange_balance", exchangeBalance);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_balance\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("exchange_code")) {
      String exchangeCode;
      exchangeCode = savedStateHandle.get("exchange_code");
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_code", exchangeCode);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("exchange_name")) {
      String exchangeName;
      exchangeName = savedStateHandle.get("exchange_name");
      if (exchangeName == null) {
        throw new IllegalArgumentException("Argument \"exchange_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_name", exchangeName);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("exchange_image")) {
      String exchangeImage;
      exchangeImage = savedStateHandle.get("exchange_image");
      if (exchangeImage == null) {
        throw new IllegalArgumentException("Argument \"exchange_image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchange_image", exchangeImage);
    } else {
      throw new IllegalArgumentException("Required argument \"exchange_image\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("amount")) {
      float amount;
      amount = savedStateHandle.get("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public float getExchangeBalance() {
    // Unboxes the stored Float; every instance built by the readers or the Builder holds this key,
    // so the lookup finds a value.
    return (float) arguments.get("exchange_balance");
  }

  @NonNull
  public String getExchangeCode() {
    return (String) arguments.get("exchange_code");
  }

  @NonNull
  public String getExchangeName() {
    return (String) arguments.get("exchange_name");
  }

  @NonNull
  public String getExchangeImage() {
    return (String) arguments.get("exchange_image");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public float getAmount() {
    return (float) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Floats go out through putFloat and strings through putString, matching the getFloat and
    // getString calls in fromBundle, so a round trip restores equal values.
    if (arguments.containsKey("exchange_balance")) {
      float exchangeBalance = (float) arguments.get("exchange_balance");
      __result.putFloat("exchange_balance", exchangeBalance);
    }
    if (arguments.containsKey("exchange_code")) {
      String exchangeCode = (String) arguments.get("exchange_code");
      __result.putString("exchange_code", exchangeCode);
    }
    if (arguments.containsKey("exchange_name")) {
      String exchangeName = (String) arguments.get("exchange_name");
      __result.putString("exchange_name", exchangeName);
    }
    if (arguments.containsKey("exchange_image")) {
      String exchangeImage = (String) arguments.get("exchange_image");
      __result.putString("exchange_image", exchangeImage);
    }
    if (arguments.containsKey("amount")) {
      float amount = (float) arguments.get("amount");
      __result.putFloat("amount", amount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same five keys as toBundle, into a SavedStateHandle, so fromSavedStateHandle can
    // rebuild an equal instance.
    if (arguments.containsKey("exchange_balance")) {
      float exchangeBalance = (float) arguments.get("exchange_balance");
      __result.set("exchange_balance", exchangeBalance);
    }
    if (arguments.containsKey("exchange_code")) {
      String exchangeCode = (String) arguments.get("exchange_code");
      __result.set("exchange_code", exchangeCode);
    }
    if (arguments.containsKey("exchange_name")) {
      String exchangeName = (String) arguments.get("exchange_name");
      __result.set("exchange_name", exchangeName);
    }
    if (arguments.containsKey("exchange_image")) {
      String exchangeImage = (String) arguments.get("exchange_image");
      __result.set("exchange_image", exchangeImage);
    }
    if (arguments.containsKey("amount")) {
      float amount = (float) arguments.get("amount");
      __result.set("amount", amount);
    }
    return __result;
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

    AddBalanceToExchangeFragmentArgs that = (AddBalanceToExchangeFragmentArgs) object;
    // For each key, presence is compared before the value, so an instance missing a key never
    // equals one that holds it.
    if (arguments.containsKey("exchange_balance") != that.arguments.containsKey("exchange_balance")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
    // bit-pattern hash; for example, 0.0f and -0.0f balances make the instances unequal.
    if (Float.compare(that.getExchangeBalance(), getExchangeBalance()) != 0) {
      return false;
    }
    if (arguments.containsKey("exchange_code") != that.arguments.containsKey("exchange_code")) {
      return false;
    }
    // Strings compare by content; the null branch matches only when both sides are null.
    if (getExchangeCode() != null ? !getExchangeCode().equals(that.getExchangeCode()) : that.getExchangeCode() != null) {
      return false;
    }
    if (arguments.containsKey("exchange_name") != that.arguments.containsKey("exchange_name")) {
      return false;
    }
    if (getExchangeName() != null ? !getExchangeName().equals(that.getExchangeName()) : that.getExchangeName() != null) {
      return false;
    }
    if (arguments.containsKey("exchange_image") != that.arguments.containsKey("exchange_image")) {
      return false;
    }
    if (getExchangeImage() != null ? !getExchangeImage().equals(that.getExchangeImage()) : that.getExchangeImage() != null) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (Float.compare(that.getAmount(), getAmount()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Float.floatToIntBits gives equal bits for values that equals accepts; for a balance of 1.0f
    // this step yields 31 + 1065353216 = 1065353247, and later multiplications wrap on int
    // overflow.
    result = 31 * result + Float.floatToIntBits(getExchangeBalance());
    result = 31 * result + (getExchangeCode() != null ? getExchangeCode().hashCode() : 0);
    result = 31 * result + (getExchangeName() != null ? getExchangeName().hashCode() : 0);
    result = 31 * result + (getExchangeImage() != null ? getExchangeImage().hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(getAmount());
    return result;
  }

  @Override
  public String toString() {
    return "AddBalanceToExchangeFragmentArgs{"
        + "exchangeBalance=" + getExchangeBalance()
        + ", exchangeCode=" + getExchangeCode()
        + ", exchangeName=" + getExchangeName()
        + ", exchangeImage=" + getExchangeImage()
        + ", amount=" + getAmount()
        + "}";
  }

  /**
   * Holds a mutable copy of the same keyed map; build() snapshots it, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddBalanceToExchangeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all five values up front, so any instance built from this Builder holds every key the
     * getters and writers read.
     */
    @SuppressWarnings("unchecked")
    public Builder(float exchangeBalance, @NonNull String exchangeCode,
        @NonNull String exchangeName, @NonNull String exchangeImage, float amount) {
      this.arguments.put("exchange_balance", exchangeBalance);
      // Strings are checked one at a time in parameter order, so a null name throws after the code
      // was stored; the partly filled Builder is never returned.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      if (exchangeName == null) {
        throw new IllegalArgumentException("Argument \"exchange_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_name", exchangeName);
      if (exchangeImage == null) {
        throw new IllegalArgumentException("Argument \"exchange_image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_image", exchangeImage);
      this.arguments.put("amount", amount);
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs build() {
      // The private constructor copies the map, so setter calls made after build() do not reach
      // the returned instance.
      AddBalanceToExchangeFragmentArgs result = new AddBalanceToExchangeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs.Builder setExchangeBalance(float exchangeBalance) {
      // Floats are stored without checks; negative, zero or NaN values pass through to the screen
      // as given.
      this.arguments.put("exchange_balance", exchangeBalance);
      return this;
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs.Builder setExchangeCode(@NonNull String exchangeCode) {
      // Runtime null check, since @NonNull alone does not stop a null argument.
      if (exchangeCode == null) {
        throw new IllegalArgumentException("Argument \"exchange_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_code", exchangeCode);
      return this;
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs.Builder setExchangeName(@NonNull String exchangeName) {
      if (exchangeName == null) {
        throw new IllegalArgumentException("Argument \"exchange_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_name", exchangeName);
      return this;
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs.Builder setExchangeImage(
        @NonNull String exchangeImage) {
      if (exchangeImage == null) {
        throw new IllegalArgumentException("Argument \"exchange_image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchange_image", exchangeImage);
      return this;
    }

    @NonNull
    public AddBalanceToExchangeFragmentArgs.Builder setAmount(float amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    public float getExchangeBalance() {
      // Reads from the Builder's own map, so it reflects the latest setter call before build().
      return (float) arguments.get("exchange_balance");
    }

    @NonNull
    public String getExchangeCode() {
      return (String) arguments.get("exchange_code");
    }

    @NonNull
    public String getExchangeName() {
      return (String) arguments.get("exchange_name");
    }

    @NonNull
    public String getExchangeImage() {
      return (String) arguments.get("exchange_image");
    }

    public float getAmount() {
      return (float) arguments.get("amount");
    }
  }
}
