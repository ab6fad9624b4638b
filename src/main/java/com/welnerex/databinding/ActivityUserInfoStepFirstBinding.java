/*
 * Binds the views of the activity_user_info_step_first layout to typed, non-null fields, so
 * callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or calls bind directly on a
 * view tree that already exists. bind looks up each required id beneath the root in a fixed order.
 * It stops at the first id it cannot find and throws with that id's resource name, and it calls
 * the private constructor only when every lookup has succeeded. The root must itself be a
 * ConstraintLayout, and it is exposed both through getRoot and as clParent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.welnerex.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches, so a
 * binding returned from this class never has a null field.
 */
public final class ActivityUserInfoStepFirstBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with, cast to ConstraintLayout; clParent refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and each public field below hold references into the tree under rootView, not
   * copies, so any change made through them acts on the live views.
   */
  @NonNull
  public final MaterialCheckBox cbCommunityGuidelines;

  @NonNull
  public final ConstraintLayout clFirstname;

  @NonNull
  public final ConstraintLayout clGuideLines;

  @NonNull
  public final ConstraintLayout clLastname;

  /**
   * Not found by id: bind fills this field with the root view itself, so it is the same object as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView handleMessage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final MaterialButton layoutNextButton;

  @NonNull
  public final MaterialButton layoutNextButtonStep2;

  @NonNull
  public final MaterialButton layoutNextButtonStep4;

  @NonNull
  public final ConstraintLayout layoutProfilePic;

  @NonNull
  public final MaterialButton layoutSaveNextButtonStep3;

  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final ConstraintLayout layoutStep3;

  @NonNull
  public final ConstraintLayout layoutStep4;

  @NonNull
  public final ConstraintLayout layoutStepAge;

  @NonNull
  public final ConstraintLayout layoutStepInvestCrypto;

  @NonNull
  public final MaterialButton layoutUploadImageButtonStep3;

  @NonNull
  public final TextView letSGetS;

  @NonNull
  public final ConstraintLayout rectangle4;

  @NonNull
  public final RecyclerView rvAges;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCrypto;

  @NonNull
  public final TextView tvHelps;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUptp;

  @NonNull
  public final TextView tvUsername;

  /**
   * txtBio, txtFirstName, txtHandle and txtLastName are typed as EditText, so their getText() is
   * editable; txtCommunityGuide shares the prefix but is typed only as TextView.
   */
  @NonNull
  public final EditText txtBio;

  @NonNull
  public final TextView txtCommunityGuide;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtHandle;

  @NonNull
  public final EditText txtLastName;

  /**
   * view1 to view5 are typed as plain View, so any kind of view carrying these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView youWillRe;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores each argument
   * without checks and relies on bind having rejected nulls first.
   */
  private ActivityUserInfoStepFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbCommunityGuidelines, @NonNull ConstraintLayout clFirstname,
      @NonNull ConstraintLayout clGuideLines, @NonNull ConstraintLayout clLastname,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clView,
      @NonNull TextView handleMessage, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgCross,
      @NonNull MaterialButton layoutNextButton, @NonNull MaterialButton layoutNextButtonStep2,
      @NonNull MaterialButton layoutNextButtonStep4, @NonNull ConstraintLayout layoutProfilePic,
      @NonNull MaterialButton layoutSaveNextButtonStep3, @NonNull ConstraintLayout layoutStep1,
      @NonNull ConstraintLayout layoutStep2, @NonNull ConstraintLayout layoutStep3,
      @NonNull ConstraintLayout layoutStep4, @NonNull ConstraintLayout layoutStepAge,
      @NonNull ConstraintLayout layoutStepInvestCrypto,
      @NonNull MaterialButton layoutUploadImageButtonStep3, @NonNull TextView letSGetS,
      @NonNull ConstraintLayout rectangle4, @NonNull RecyclerView rvAges,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvAbout, @NonNull TextView tvAddPic,
      @NonNull TextView tvAge, @NonNull TextView tvCrypto, @NonNull TextView tvHelps,
      @NonNull TextView tvLetter, @NonNull TextView tvSkip, @NonNull TextView tvUptp,
      @NonNull TextView tvUsername, @NonNull EditText txtBio, @NonNull TextView txtCommunityGuide,
      @NonNull EditText txtFirstName, @NonNull EditText txtHandle, @NonNull EditText txtLastName,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull TextView youWillRe) {
    this.rootView = rootView;
    this.cbCommunityGuidelines = cbCommunityGuidelines;
    this.clFirstname = clFirstname;
    this.clGuideLines = clGuideLines;
    this.clLastname = clLastname;
    this.clParent = clParent;
    this.clView = clView;
    this.handleMessage = handleMessage;
    this.imageView = imageView;
    this.imgCamera = imgCamera;
    this.imgCross = imgCross;
    this.layoutNextButton = layoutNextButton;
    this.layoutNextButtonStep2 = layoutNextButtonStep2;
    this.layoutNextButtonStep4 = layoutNextButtonStep4;
    this.layoutProfilePic = layoutProfilePic;
    this.layoutSaveNextButtonStep3 = layoutSaveNextButtonStep3;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep4 = layoutStep4;
    this.layoutStepAge = layoutStepAge;
    this.layoutStepInvestCrypto = layoutStepInvestCrypto;
    this.layoutUploadImageButtonStep3 = layoutUploadImageButtonStep3;
    this.letSGetS = letSGetS;
    this.rectangle4 = rectangle4;
    this.rvAges = rvAges;
    this.rvAnswer = rvAnswer;
    this.tvAbout = tvAbout;
    this.tvAddPic = tvAddPic;
    this.tvAge = tvAge;
    this.tvCrypto = tvCrypto;
    this.tvHelps = tvHelps;
    this.tvLetter = tvLetter;
    this.tvSkip = tvSkip;
    this.tvUptp = tvUptp;
    this.tvUsername = tvUsername;
    this.txtBio = txtBio;
    this.txtCommunityGuide = txtCommunityGuide;
    this.txtFirstName = txtFirstName;
    this.txtHandle = txtHandle;
    this.txtLastName = txtLastName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.youWillRe = youWillRe;
  }

  /**
   * Returns the top of the bound tree, which is the same object as clParent; this is the
   * ViewBinding contract method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ActivityUserInfoStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The parent is passed only so that the root's
    // layout params can be created for that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_info_step_first, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failing lookup throws while the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Each step first stores the id it is about to look for in id, so when a lookup returns null and
   * breaks out, id still names the missing view. Each typed local receives the generic result of
   * findChildViewById, so a view with the right id but an incompatible class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityUserInfoStepFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target: a break leaves it with id set and falls through to the
    // throw, while the success path returns from inside it.
    missingId: {
      // Lookups run in this order and the first miss is the one reported; e.g. if both cl_view and
      // tv_age are absent, the message names cl_view because it is checked first.
      id = R.id.cbCommunityGuidelines;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      MaterialCheckBox cbCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (cbCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.cl_firstname;
      ConstraintLayout clFirstname = ViewBindings.findChildViewById(rootView, id);
      if (clFirstname == null) {
        break missingId;
      }

      id = R.id.cl_guideLines;
      ConstraintLayout clGuideLines = ViewBindings.findChildViewById(rootView, id);
      if (clGuideLines == null) {
        break missingId;
      }

      id = R.id.cl_lastname;
      ConstraintLayout clLastname = ViewBindings.findChildViewById(rootView, id);
      if (clLastname == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.handleMessage;
      TextView handleMessage = ViewBindings.findChildViewById(rootView, id);
      if (handleMessage == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.layout_next_button;
      MaterialButton layoutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButton == null) {
        break missingId;
      }

      id = R.id.layout_next_button_step2;
      MaterialButton layoutNextButtonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButtonStep2 == null) {
        break missingId;
      }

      id = R.id.layout_next_button_step4;
      MaterialButton layoutNextButtonStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButtonStep4 == null) {
        break missingId;
      }

      id = R.id.layout_profile_pic;
      ConstraintLayout layoutProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePic == null) {
        break missingId;
      }

      id = R.id.layout_save_next_button_step3;
      MaterialButton layoutSaveNextButtonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveNextButtonStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step_1;
      ConstraintLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step_2;
      ConstraintLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step_3;
      ConstraintLayout layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step_4;
      ConstraintLayout layoutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep4 == null) {
        break missingId;
      }

      id = R.id.layout_step_age;
      ConstraintLayout layoutStepAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepAge == null) {
        break missingId;
      }

      id = R.id.layout_step_invest_crypto;
      ConstraintLayout layoutStepInvestCrypto = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepInvestCrypto == null) {
        break missingId;
      }

      id = R.id.layout_upload_image_button_step3;
      MaterialButton layoutUploadImageButtonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadImageButtonStep3 == null) {
        break missingId;
      }

      id = R.id.let_s_get_s;
      TextView letSGetS = ViewBindings.findChildViewById(rootView, id);
      if (letSGetS == null) {
        break missingId;
      }

      id = R.id.rectangle_4;
      ConstraintLayout rectangle4 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.rvAges;
      // bind only finds the RecyclerView; it attaches no adapter or layout manager, so rvAges and
      // rvAnswer show no items until those are set up.
      RecyclerView rvAges = ViewBindings.findChildViewById(rootView, id);
      if (rvAges == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_addPic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_crypto;
      TextView tvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (tvCrypto == null) {
        break missingId;
      }

      id = R.id.tv_helps;
      TextView tvHelps = ViewBindings.findChildViewById(rootView, id);
      if (tvHelps == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_uptp;
      TextView tvUptp = ViewBindings.findChildViewById(rootView, id);
      if (tvUptp == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtBio;
      // The local's type drives the cast, so the view under txtBio must be an EditText or a
      // subclass of it.
      EditText txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtCommunityGuide;
      // Typed as TextView, so the view under this id may be a TextView or any subclass of it,
      // EditText included.
      TextView txtCommunityGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityGuide == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      EditText txtHandle = ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.view1;
      // For these plain View lookups the class check cannot fail; only the presence check can.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.you_will_re;
      // Last lookup; once it passes, every local is non-null and the constructor can be called.
      TextView youWillRe = ViewBindings.findChildViewById(rootView, id);
      if (youWillRe == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail, because the same cast already
      // succeeded for clParent.
      return new ActivityUserInfoStepFirstBinding((ConstraintLayout) rootView, cbCommunityGuidelines,
          clFirstname, clGuideLines, clLastname, clParent, clView, handleMessage, imageView,
          imgCamera, imgCross, layoutNextButton, layoutNextButtonStep2, layoutNextButtonStep4,
          layoutProfilePic, layoutSaveNextButtonStep3, layoutStep1, layoutStep2, layoutStep3,
          layoutStep4, layoutStepAge, layoutStepInvestCrypto, layoutUploadImageButtonStep3,
          letSGetS, rectangle4, rvAges, rvAnswer, tvAbout, tvAddPic, tvAge, tvCrypto,
          tvHelps, tvLetter, tvSkip, tvUptp, tvUsername, txtBio, txtCommunityGuide,
          txtFirstName, txtHandle, txtLastName, view1, view2, view3, view4, view5,
          youWillRe);
    }
    // Reached only through a break. Turns the failing id into its full resource name for the
    // message, e.g. "com.welnerex:id/tv_age".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so results from bind and inflate never need a null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
