/*
 * Holds typed references to the views of the create_short_video_activity layout, including a
 * CameraX PreviewView, a VideoView, two ConstraintLayout Groups and a Guideline. inflate inflates
 * the layout and passes its root to bind, which finds each of the seventeen child views by ID in a
 * fixed order. The private constructor runs only when every lookup succeeds; otherwise bind throws
 * with the resource name of the first ID it could not find. The root here is a ConstraintLayout,
 * and no included layout is bound.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CreateShortVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group gpCamera;

  /**
   * A separate Group with its own list of referenced views, handled the same way as gpCamera.
   */
  @NonNull
  public final Group gpPermission;

  /**
   * A Guideline only anchors constraints and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUploadProgress;

  @NonNull
  public final MaterialTextView mtAllow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvPermissionDesc;

  @NonNull
  public final MaterialTextView tvPermissionTitle;

  @NonNull
  public final MaterialTextView txtTimer;

  @NonNull
  public final AppCompatImageView videoCaptureButton;

  @NonNull
  public final AppCompatImageView videoPlay;

  @NonNull
  public final MaterialTextView videoRetake;

  @NonNull
  public final MaterialButton videoUpload;

  @NonNull
  public final VideoView videoView;

  /**
   * CameraX PreviewView, the surface a camera Preview use case renders into.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View viewTop;

  /**
   * Private so that bind is the only caller; it stores views that bind has already verified,
   * without further checks.
   */
  private CreateShortVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpCamera, @NonNull Group gpPermission,
      @NonNull Guideline horizontalGuideline, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivUploadProgress, @NonNull MaterialTextView mtAllow,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView tvPermissionDesc,
      @NonNull MaterialTextView tvPermissionTitle, @NonNull MaterialTextView txtTimer,
      @NonNull AppCompatImageView videoCaptureButton, @NonNull AppCompatImageView videoPlay,
      @NonNull MaterialTextView videoRetake, @NonNull MaterialButton videoUpload,
      @NonNull VideoView videoView, @NonNull PreviewView viewFinder, @NonNull View viewTop) {
    this.rootView = rootView;
    this.gpCamera = gpCamera;
    this.gpPermission = gpPermission;
    this.horizontalGuideline = horizontalGuideline;
    this.ivClose = ivClose;
    this.ivUploadProgress = ivUploadProgress;
    this.mtAllow = mtAllow;
    this.progressBar = progressBar;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.txtTimer = txtTimer;
    this.videoCaptureButton = videoCaptureButton;
    this.videoPlay = videoPlay;
    this.videoRetake = videoRetake;
    this.videoUpload = videoUpload;
    this.videoView = videoView;
    this.viewFinder = viewFinder;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout parameters still apply, then attaches
   * by hand only when asked; attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static CreateShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_short_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateShortVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a jump target; id is updated before every lookup, so a break leaves
    // it naming the missing view. For example, if gpCamera and gpPermission are found but
    // horizontalGuideline is not, id ends as R.id.horizontalGuideline and the views after it are
    // never looked up.
    missingId: {
      id = R.id.gpCamera;
      Group gpCamera = ViewBindings.findChildViewById(rootView, id);
      if (gpCamera == null) {
        break missingId;
      }

      id = R.id.gpPermission;
      Group gpPermission = ViewBindings.findChildViewById(rootView, id);
      if (gpPermission == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUploadProgress;
      AppCompatImageView ivUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadProgress == null) {
        break missingId;
      }

      id = R.id.mtAllow;
      MaterialTextView mtAllow = ViewBindings.findChildViewById(rootView, id);
      if (mtAllow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      MaterialTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      MaterialTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      MaterialTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.videoCaptureButton;
      AppCompatImageView videoCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptureButton == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      AppCompatImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoRetake;
      MaterialTextView videoRetake = ViewBindings.findChildViewById(rootView, id);
      if (videoRetake == null) {
        break missingId;
      }

      id = R.id.videoUpload;
      MaterialButton videoUpload = ViewBindings.findChildViewById(rootView, id);
      if (videoUpload == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Fetched as a plain View, so a view of any type with this ID satisfies the lookup.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All lookups succeeded; the cast needs the layout root to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new CreateShortVideoActivityBinding((ConstraintLayout) rootView, gpCamera, gpPermission,
          horizontalGuideline, ivClose, ivUploadProgress, mtAllow, progressBar, tvPermissionDesc,
          tvPermissionTitle, txtTimer, videoCaptureButton, videoPlay, videoRetake, videoUpload,
          videoView, viewFinder, viewTop);
    }
    // getResourceName maps the ID to its resource name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
