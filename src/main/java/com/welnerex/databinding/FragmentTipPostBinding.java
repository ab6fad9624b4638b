/*
 * Holds typed references to the views of the tip-post fragment layout so callers can use them
 * without repeated id lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind directly on a hierarchy that is already inflated. bind
 * resolves each required view by id under the root and throws a NullPointerException naming the
 * first id it cannot find. Only after every lookup succeeds does it call the private constructor,
 * so every public field is set and non-null once an instance exists. The header entry is a nested
 * binding built from the header view, not the view itself.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;
import com.welnerex.core.PrefixEditText;

/**
 * Each field is final and is assigned only in the constructor, so a binding reflects the hierarchy
 * as it was when bind ran; views added or replaced under the root afterwards are not picked up.
 */
public final class FragmentTipPostBinding implements ViewBinding {
  /**
   * The view that bind received, cast to FrameLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buyLabel;

  @NonNull
  public final ConstraintLayout buyTargetEditPanel;

  @NonNull
  public final LinearLayout buyTargetTitle;

  @NonNull
  public final MaterialCheckBox cbEnterMarketPrice;

  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final PrefixEditText editBuy;

  @NonNull
  public final PrefixEditText editDate;

  @NonNull
  public final TextInputEditText editHoldingPercent;

  @NonNull
  public final ConstraintLayout editPanel;

  @NonNull
  public final PrefixEditText editStopLoss;

  @NonNull
  public final PrefixEditText editTarget;

  @NonNull
  public final SocialAutoCompleteTextView editWriteYourOwn;

  @NonNull
  public final Guideline glMid;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the binding of the header rather than the View found under R.id.header; the header's own
   * children are reached through this object.
   */
  @NonNull
  public final TopPostHeaderBinding header;

  @NonNull
  public final MaterialButton mbEditPost;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioBuy, radioGroup and radioSell are each found separately by id under the root; nothing
   * here checks that the two buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioBuy;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSell;

  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final LinearLayout selectCoin;

  @NonNull
  public final ConstraintLayout selectCoinPanel;

  @NonNull
  public final TextView stoplossLabel;

  @NonNull
  public final TextView targetLabel;

  @NonNull
  public final TextInputLayout tilBuy;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilPercent;

  @NonNull
  public final TextInputLayout tilStopLoss;

  @NonNull
  public final TextInputLayout tilTarget;

  @NonNull
  public final TextInputLayout tilWriteOwn;

  @NonNull
  public final TextView tipAction;

  @NonNull
  public final TextView txtCurrentGain;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtMarketCap;

  @NonNull
  public final MaterialTextView txtSelectCrypto;

  @NonNull
  public final LinearLayout validityEditPanel;

  @NonNull
  public final LinearLayout validityPanel;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument without checks
   * and relies on bind having already rejected every null.
   */
  private FragmentTipPostBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView buyLabel, @NonNull ConstraintLayout buyTargetEditPanel,
      @NonNull LinearLayout buyTargetTitle, @NonNull MaterialCheckBox cbEnterMarketPrice,
      @NonNull AppCompatImageView coinThumbnail, @NonNull PrefixEditText editBuy,
      @NonNull PrefixEditText editDate, @NonNull TextInputEditText editHoldingPercent,
      @NonNull ConstraintLayout editPanel, @NonNull PrefixEditText editStopLoss,
      @NonNull PrefixEditText editTarget, @NonNull SocialAutoCompleteTextView editWriteYourOwn,
      @NonNull Guideline glMid, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TopPostHeaderBinding header, @NonNull MaterialButton mbEditPost,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioBuy,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioSell,
      @NonNull ConstraintLayout rootCard, @NonNull LinearLayout selectCoin,
      @NonNull ConstraintLayout selectCoinPanel, @NonNull TextView stoplossLabel,
      @NonNull TextView targetLabel, @NonNull TextInputLayout tilBuy,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilPercent,
      @NonNull TextInputLayout tilStopLoss, @NonNull TextInputLayout tilTarget,
      @NonNull TextInputLayout tilWriteOwn, @NonNull TextView tipAction,
      @NonNull TextView txtCurrentGain, @NonNull TextView txtCurrentPrice,
      @NonNull TextView txtMarketCap, @NonNull MaterialTextView txtSelectCrypto,
      @NonNull LinearLayout validityEditPanel, @NonNull LinearLayout validityPanel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buyLabel = buyLabel;
    this.buyTargetEditPanel = buyTargetEditPanel;
    this.buyTargetTitle = buyTargetTitle;
    this.cbEnterMarketPrice = cbEnterMarketPrice;
    this.coinThumbnail = coinThumbnail;
    this.editBuy = editBuy;
    this.editDate = editDate;
    this.editHoldingPercent = editHoldingPercent;
    this.editPanel = editPanel;
    this.editStopLoss = editStopLoss;
    this.editTarget = editTarget;
    this.editWriteYourOwn = editWriteYourOwn;
    this.glMid = glMid;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.header = header;
    this.mbEditPost = mbEditPost;
    this.progressBar = progressBar;
    this.radioBuy = radioBuy;
    this.radioGroup = radioGroup;
    this.radioSell = radioSell;
    this.rootCard = rootCard;
    this.selectCoin = selectCoin;
    this.selectCoinPanel = selectCoinPanel;
    this.stoplossLabel = stoplossLabel;
    this.targetLabel = targetLabel;
    this.tilBuy = tilBuy;
    this.tilDate = tilDate;
    this.tilPercent = tilPercent;
    this.tilStopLoss = tilStopLoss;
    this.tilTarget = tilTarget;
    this.tilWriteOwn = tilWriteOwn;
    this.tipAction = tipAction;
    this.txtCurrentGain = txtCurrentGain;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtMarketCap = txtMarketCap;
    this.txtSelectCrypto = txtSelectCrypto;
    this.validityEditPanel = validityEditPanel;
    this.validityPanel = validityPanel;
  }

  /**
   * Returns the same object bind received, without a new lookup; its declared type is FrameLayout,
   * so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container, so the root gets no layout
   * params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentTipPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentTipPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks for attachment, so inflate returns
    // the layout's own root rather than parent; passing parent still lets the inflater build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_tip_post, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; the binding returned below still wraps the
      // inflated root, not parent.
      parent.addView(root);
    }
    // If the layout lacks any required id this throws, so a mismatch between the layout and this
    // class shows up when the view is first inflated.
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView and not rootView
   * itself. The cast of rootView to FrameLayout comes last, so a root of another type throws
   * ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentTipPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view. For
      // example, if barrier is found but buyLabel is not, the block exits with id equal to
      // R.id.buyLabel. The checks run in a fixed order, so when several views are absent only the
      // earliest one in this sequence is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buyLabel;
      TextView buyLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyLabel == null) {
        break missingId;
      }

      id = R.id.buyTargetEditPanel;
      ConstraintLayout buyTargetEditPanel = ViewBindings.findChildViewById(rootView, id);
      if (buyTargetEditPanel == null) {
        break missingId;
      }

      id = R.id.buyTargetTitle;
      LinearLayout buyTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTargetTitle == null) {
        break missingId;
      }

      id = R.id.cbEnterMarketPrice;
      MaterialCheckBox cbEnterMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterMarketPrice == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.editBuy;
      PrefixEditText editBuy = ViewBindings.findChildViewById(rootView, id);
      if (editBuy == null) {
        break missingId;
      }

      id = R.id.editDate;
      PrefixEditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editHoldingPercent;
      TextInputEditText editHoldingPercent = ViewBindings.findChildViewById(rootView, id);
      if (editHoldingPercent == null) {
        break missingId;
      }

      id = R.id.editPanel;
      ConstraintLayout editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.editStopLoss;
      PrefixEditText editStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (editStopLoss == null) {
        break missingId;
      }

      id = R.id.editTarget;
      PrefixEditText editTarget = ViewBindings.findChildViewById(rootView, id);
      if (editTarget == null) {
        break missingId;
      }

      id = R.id.editWriteYourOwn;
      SocialAutoCompleteTextView editWriteYourOwn = ViewBindings.findChildViewById(rootView, id);
      if (editWriteYourOwn == null) {
        break missingId;
      }

      id = R.id.glMid;
      Guideline glMid = ViewBindings.findChildViewById(rootView, id);
      if (glMid == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its id is checked at this level; its children are
      // resolved below, with this view as the root.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the header
      // appears before later ids in this method are checked.
      TopPostHeaderBinding headerBinding = TopPostHeaderBinding.bind(header);

      id = R.id.mbEditPost;
      MaterialButton mbEditPost = ViewBindings.findChildViewById(rootView, id);
      if (mbEditPost == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioBuy;
      RadioButton radioBuy = ViewBindings.findChildViewById(rootView, id);
      if (radioBuy == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioSell;
      RadioButton radioSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSell == null) {
        break missingId;
      }

      id = R.id.rootCard;
      ConstraintLayout rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.selectCoin;
      LinearLayout selectCoin = ViewBindings.findChildViewById(rootView, id);
      if (selectCoin == null) {
        break missingId;
      }

      id = R.id.selectCoinPanel;
      ConstraintLayout selectCoinPanel = ViewBindings.findChildViewById(rootView, id);
      if (selectCoinPanel == null) {
        break missingId;
      }

      id = R.id.stoplossLabel;
      TextView stoplossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stoplossLabel == null) {
        break missingId;
      }

      id = R.id.targetLabel;
      TextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.tilBuy;
      TextInputLayout tilBuy = ViewBindings.findChildViewById(rootView, id);
      if (tilBuy == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilPercent;
      TextInputLayout tilPercent = ViewBindings.findChildViewById(rootView, id);
      if (tilPercent == null) {
        break missingId;
      }

      id = R.id.tilStopLoss;
      TextInputLayout tilStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tilStopLoss == null) {
        break missingId;
      }

      id = R.id.tilTarget;
      TextInputLayout tilTarget = ViewBindings.findChildViewById(rootView, id);
      if (tilTarget == null) {
        break missingId;
      }

      id = R.id.tilWriteOwn;
      TextInputLayout tilWriteOwn = ViewBindings.findChildViewById(rootView, id);
      if (tilWriteOwn == null) {
        break missingId;
      }

      // The layout id is tip_Action, while the local and the field are named tipAction; a rename
      // has to change both.
      id = R.id.tip_Action;
      TextView tipAction = ViewBindings.findChildViewById(rootView, id);
      if (tipAction == null) {
        break missingId;
      }

      id = R.id.txtCurrentGain;
      TextView txtCurrentGain = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentGain == null) {
        break missingId;
      }

      id = R.id.txtCurrentPrice;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txtMarketCap;
      TextView txtMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketCap == null) {
        break missingId;
      }

      id = R.id.txtSelectCrypto;
      MaterialTextView txtSelectCrypto = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCrypto == null) {
        break missingId;
      }

      id = R.id.validityEditPanel;
      LinearLayout validityEditPanel = ViewBindings.findChildViewById(rootView, id);
      if (validityEditPanel == null) {
        break missingId;
      }

      id = R.id.validityPanel;
      LinearLayout validityPanel = ViewBindings.findChildViewById(rootView, id);
      if (validityPanel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the header slot gets headerBinding, not
      // the header view.
      return new FragmentTipPostBinding((FrameLayout) rootView, barrier, buyLabel,
          buyTargetEditPanel, buyTargetTitle, cbEnterMarketPrice, coinThumbnail, editBuy, editDate,
          editHoldingPercent, editPanel, editStopLoss, editTarget, editWriteYourOwn, glMid,
          guideline1, guideline2, headerBinding, mbEditPost, progressBar, radioBuy, radioGroup,
          radioSell, rootCard, selectCoin, selectCoinPanel, stoplossLabel, targetLabel, tilBuy,
          tilDate, tilPercent, tilStopLoss, tilTarget, tilWriteOwn, tipAction, txtCurrentGain,
          txtCurrentPrice, txtMarketCap, txtSelectCrypto, validityEditPanel, validityPanel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like one ending in :id/validityPanel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause; callers that must
    // survive a layout mismatch have to catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
