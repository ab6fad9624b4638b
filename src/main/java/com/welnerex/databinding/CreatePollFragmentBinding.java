/*
 * Holds typed references to the views of the create_poll_fragment layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind finds
 * each required child by resource ID in a fixed order and builds the object only when all of them
 * are present; otherwise it throws with the name of the first ID it could not find. The
 * constructor is private, so bind is the only way to get an instance, and every public field is
 * non-null once one exists.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

public final class CreatePollFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as FrameLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etOption1;

  @NonNull
  public final TextInputEditText etOption2;

  @NonNull
  public final TextInputEditText etOption3;

  @NonNull
  public final TextInputEditText etOption4;

  @NonNull
  public final SocialAutoCompleteTextView etTitle;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so callers
   * can show or hide that set with one call.
   */
  @NonNull
  public final Group gp3;

  /**
   * A second Group that works the same way as gp3, with its own list of referenced views.
   */
  @NonNull
  public final Group gp4;

  /**
   * Stores the nested binding of the included header layout rather than a view; bind builds it
   * from the view found under R.id.header.
   */
  @NonNull
  public final TopPostHeaderBinding header;

  @NonNull
  public final MaterialTextView mtAddOption;

  @NonNull
  public final MaterialTextView mtOption1;

  @NonNull
  public final MaterialTextView mtOption2;

  @NonNull
  public final MaterialTextView mtOption3;

  @NonNull
  public final MaterialTextView mtOption4;

  @NonNull
  public final MaterialTextView mtPollDate;

  @NonNull
  public final MaterialTextView mtPollDateValue;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilOption1;

  @NonNull
  public final TextInputLayout tilOption2;

  @NonNull
  public final TextInputLayout tilOption3;

  @NonNull
  public final TextInputLayout tilOption4;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final ConstraintLayout viewPostCard;

  /**
   * Stores the references without checks, relying on bind to have verified each one before
   * calling.
   */
  private CreatePollFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etOption1, @NonNull TextInputEditText etOption2,
      @NonNull TextInputEditText etOption3, @NonNull TextInputEditText etOption4,
      @NonNull SocialAutoCompleteTextView etTitle, @NonNull Group gp3, @NonNull Group gp4,
      @NonNull TopPostHeaderBinding header, @NonNull MaterialTextView mtAddOption,
      @NonNull MaterialTextView mtOption1, @NonNull MaterialTextView mtOption2,
      @NonNull MaterialTextView mtOption3, @NonNull MaterialTextView mtOption4,
      @NonNull MaterialTextView mtPollDate, @NonNull MaterialTextView mtPollDateValue,
      @NonNull MaterialTextView mtTitle, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilOption1, @NonNull TextInputLayout tilOption2,
      @NonNull TextInputLayout tilOption3, @NonNull TextInputLayout tilOption4,
      @NonNull TextInputLayout tilTitle, @NonNull ConstraintLayout viewPostCard) {
    this.rootView = rootView;
    this.etOption1 = etOption1;
    this.etOption2 = etOption2;
    this.etOption3 = etOption3;
    this.etOption4 = etOption4;
    this.etTitle = etTitle;
    this.gp3 = gp3;
    this.gp4 = gp4;
    this.header = header;
    this.mtAddOption = mtAddOption;
    this.mtOption1 = mtOption1;
    this.mtOption2 = mtOption2;
    this.mtOption3 = mtOption3;
    this.mtOption4 = mtOption4;
    this.mtPollDate = mtPollDate;
    this.mtPollDateValue = mtPollDateValue;
    this.mtTitle = mtTitle;
    this.progressBar = progressBar;
    this.tilOption1 = tilOption1;
    this.tilOption2 = tilOption2;
    this.tilOption3 = tilOption3;
    this.tilOption4 = tilOption4;
    this.tilTitle = tilTitle;
    this.viewPostCard = viewPostCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static CreatePollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent's layout
   * parameters still apply to the root; the root is attached by hand only on request.
   */
  @NonNull
  public static CreatePollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_poll_fragment, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreatePollFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a jump target: break missingId skips the constructor call and falls
    // through to the exception below. Each step sets id before its lookup, so after a break id
    // holds exactly the ID that was missing, and later IDs are never checked.
    missingId: {
      // For example, if etOption1 is found but etOption2 is not, the break at the second check
      // leaves id equal to R.id.etOption2, and that name appears in the exception message.
      id = R.id.etOption1;
      TextInputEditText etOption1 = ViewBindings.findChildViewById(rootView, id);
      if (etOption1 == null) {
        break missingId;
      }

      id = R.id.etOption2;
      TextInputEditText etOption2 = ViewBindings.findChildViewById(rootView, id);
      if (etOption2 == null) {
        break missingId;
      }

      id = R.id.etOption3;
      TextInputEditText etOption3 = ViewBindings.findChildViewById(rootView, id);
      if (etOption3 == null) {
        break missingId;
      }

      id = R.id.etOption4;
      TextInputEditText etOption4 = ViewBindings.findChildViewById(rootView, id);
      if (etOption4 == null) {
        break missingId;
      }

      id = R.id.etTitle;
      SocialAutoCompleteTextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gp3;
      Group gp3 = ViewBindings.findChildViewById(rootView, id);
      if (gp3 == null) {
        break missingId;
      }

      id = R.id.gp4;
      Group gp4 = ViewBindings.findChildViewById(rootView, id);
      if (gp4 == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding made from it is stored.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built here, before the remaining lookups, so it is created
      // even if a later ID turns out to be missing.
      TopPostHeaderBinding bindingheader = TopPostHeaderBinding.bind(header);

      id = R.id.mtAddOption;
      MaterialTextView mtAddOption = ViewBindings.findChildViewById(rootView, id);
      if (mtAddOption == null) {
        break missingId;
      }

      id = R.id.mtOption1;
      MaterialTextView mtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (mtOption1 == null) {
        break missingId;
      }

      id = R.id.mtOption2;
      MaterialTextView mtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (mtOption2 == null) {
        break missingId;
      }

      id = R.id.mtOption3;
      MaterialTextView mtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (mtOption3 == null) {
        break missingId;
      }

      id = R.id.mtOption4;
      MaterialTextView mtOption4 = ViewBindings.findChildViewById(rootView, id);
      if (mtOption4 == null) {
        break missingId;
      }

      id = R.id.mtPollDate;
      MaterialTextView mtPollDate = ViewBindings.findChildViewById(rootView, id);
      if (mtPollDate == null) {
        break missingId;
      }

      id = R.id.mtPollDateValue;
      MaterialTextView mtPollDateValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPollDateValue == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilOption1;
      TextInputLayout tilOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tilOption1 == null) {
        break missingId;
      }

      id = R.id.tilOption2;
      TextInputLayout tilOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tilOption2 == null) {
        break missingId;
      }

      id = R.id.tilOption3;
      TextInputLayout tilOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tilOption3 == null) {
        break missingId;
      }

      id = R.id.tilOption4;
      TextInputLayout tilOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tilOption4 == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.viewPostCard;
      ConstraintLayout viewPostCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCard == null) {
        break missingId;
      }

      // All lookups succeeded; the cast needs the layout root to be a FrameLayout and throws
      // ClassCastException for any other type.
      return new CreatePollFragmentBinding((FrameLayout) rootView, etOption1, etOption2, etOption3,
          etOption4, etTitle, gp3, gp4, bindingheader, mtAddOption, mtOption1, mtOption2, mtOption3,
          mtOption4, mtPollDate, mtPollDateValue, mtTitle, progressBar, tilOption1, tilOption2,
          tilOption3, tilOption4, tilTitle, viewPostCard);
    }
    // Turns the numeric ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
