/*
 * Wraps the view tree of the feed_root_fragment layout in typed, non-null references so callers
 * reach each widget without repeated lookups. Either inflate overload creates the tree and hands
 * it to bind. bind looks up each required ID in a fixed order and turns the two included
 * sub-layouts into their own bindings. Only then does it call the private constructor that stores
 * every reference. If any lookup returns null, bind stops at that ID and throws a
 * NullPointerException naming the resource, so a built instance never holds a null field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.core.SahiContraintLayout;

public final class FeedRootFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to this type, so the layout's top
   * element must be a SahiContraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final SahiContraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBarLayout;

  @NonNull
  public final Barrier barrierReferenceTag;

  @NonNull
  public final Chip carouselChip;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root rather than by an ID
   * lookup, so it never goes through the missing-ID check.
   */
  @NonNull
  public final SahiContraintLayout clFeedRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView cross;

  /**
   * Looked up by the feedRoot ID among the root's descendants, so it is a different view from
   * rootView and clFeedRoot even though it has the same class.
   */
  @NonNull
  public final SahiContraintLayout feedRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Group gpCollection;

  @NonNull
  public final Group gpTaggedPost;

  @NonNull
  public final AppCompatImageButton ibTagClose;

  /**
   * Binding for an included sub-layout, built by calling its own bind on the view found under the
   * includePollAction ID. Its fields reach the widgets inside that include.
   */
  @NonNull
  public final PollActionLayoutBinding includePollAction;

  /**
   * Built the same way as includePollAction, from the view found under the includeReaction ID.
   */
  @NonNull
  public final ReactionLayoutBinding includeReaction;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivDesc;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final MaterialButton mbFollow;

  @NonNull
  public final MaterialButton mbTagInvest;

  @NonNull
  public final MaterialButton mbTaggedPost;

  @NonNull
  public final MaterialTextView mtNetworkAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceCollection;

  @NonNull
  public final MaterialTextView tvErrorDescription;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @NonNull
  public final MaterialTextView tvUsername;

  @NonNull
  public final View viewSeperater;

  @NonNull
  public final View viewSeperaterToolbar;

  @NonNull
  public final View viewTagged;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * It just stores references and does no lookups of its own.
   */
  private FeedRootFragmentBinding(@NonNull SahiContraintLayout rootView,
      @NonNull MaterialToolbar appBarLayout, @NonNull Barrier barrierReferenceTag,
      @NonNull Chip carouselChip, @NonNull SahiContraintLayout clFeedRoot,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView cross,
      @NonNull SahiContraintLayout feedRoot, @NonNull FrameLayout flContainer,
      @NonNull Group gpCollection, @NonNull Group gpTaggedPost,
      @NonNull AppCompatImageButton ibTagClose, @NonNull PollActionLayoutBinding includePollAction,
      @NonNull ReactionLayoutBinding includeReaction, @NonNull AppCompatImageView ivCollection,
      @NonNull AppCompatImageView ivDesc, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull AppCompatImageView ivUser,
      @NonNull LinearLayout layoutError, @NonNull MaterialButton mbFollow,
      @NonNull MaterialButton mbTagInvest, @NonNull MaterialButton mbTaggedPost,
      @NonNull MaterialTextView mtNetworkAction, @NonNull ConstraintLayout rootLayout,
      @NonNull Space space, @NonNull Space spaceCollection,
      @NonNull MaterialTextView tvErrorDescription, @NonNull MaterialTextView tvErrorTitle,
      @NonNull MaterialTextView tvUsername, @NonNull View viewSeperater,
      @NonNull View viewSeperaterToolbar, @NonNull View viewTagged) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierReferenceTag = barrierReferenceTag;
    this.carouselChip = carouselChip;
    this.clFeedRoot = clFeedRoot;
    this.clToolbar = clToolbar;
    this.cross = cross;
    this.feedRoot = feedRoot;
    this.flContainer = flContainer;
    this.gpCollection = gpCollection;
    this.gpTaggedPost = gpTaggedPost;
    this.ibTagClose = ibTagClose;
    this.includePollAction = includePollAction;
    this.includeReaction = includeReaction;
    this.ivCollection = ivCollection;
    this.ivDesc = ivDesc;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivSmallBadge = ivSmallBadge;
    this.ivUser = ivUser;
    this.layoutError = layoutError;
    this.mbFollow = mbFollow;
    this.mbTagInvest = mbTagInvest;
    this.mbTaggedPost = mbTaggedPost;
    this.mtNetworkAction = mtNetworkAction;
    this.rootLayout = rootLayout;
    this.space = space;
    this.spaceCollection = spaceCollection;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvUsername = tvUsername;
    this.viewSeperater = viewSeperater;
    this.viewSeperaterToolbar = viewSeperaterToolbar;
    this.viewTagged = viewTagged;
  }

  /**
   * Returns the stored root. For trees built by inflate this is the freshly inflated view, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public SahiContraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. With no parent, the
   * inflater cannot turn the root's XML layout_ attributes into layout params, so the caller must
   * add the root to a container itself.
   */
  @NonNull
  public static FeedRootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates feed_root_fragment and binds it. parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView without a null check.
   */
  @NonNull
  public static FeedRootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself. Attaching inside inflate would return parent
    // instead, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.feed_root_fragment, parent, false);
    // Attaching after inflation keeps root as the value passed to bind. With a FrameLayout parent
    // and true, for example, the root is added as that parent's last child and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. rootView must be the layout's top
   * SahiContraintLayout, and each required ID must exist among its descendants.
   */
  @NonNull
  public static FeedRootFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a failed lookup it names the view that was
    // missing.
    int id;
    // Labeled block: any break skips straight to the error path below with id still set, while
    // full success returns from inside the block. The code after the block therefore runs only on
    // failure. Because lookups run in a fixed order, the first missing ID is the one reported; if
    // both cross and ivUser are absent, the error names cross.
    missingId: {
      id = R.id.appBarLayout;
      MaterialToolbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrierReferenceTag;
      Barrier barrierReferenceTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierReferenceTag == null) {
        break missingId;
      }

      id = R.id.carouselChip;
      Chip carouselChip = ViewBindings.findChildViewById(rootView, id);
      if (carouselChip == null) {
        break missingId;
      }

      // The root itself stands in for clFeedRoot, with no ID check. A root of any other class
      // throws ClassCastException here rather than the missing-ID error.
      SahiContraintLayout clFeedRoot = (SahiContraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.feedRoot;
      SahiContraintLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.gpCollection;
      Group gpCollection = ViewBindings.findChildViewById(rootView, id);
      if (gpCollection == null) {
        break missingId;
      }

      id = R.id.gpTaggedPost;
      Group gpTaggedPost = ViewBindings.findChildViewById(rootView, id);
      if (gpTaggedPost == null) {
        break missingId;
      }

      id = R.id.ibTagClose;
      AppCompatImageButton ibTagClose = ViewBindings.findChildViewById(rootView, id);
      if (ibTagClose == null) {
        break missingId;
      }

      // The include is first fetched as a plain View so that a missing include is reported under
      // its own ID. Only after that check is it handed to the nested binding.
      id = R.id.includePollAction;
      View includePollAction = ViewBindings.findChildViewById(rootView, id);
      if (includePollAction == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind propagates out of
      // this method unchanged and bypasses the missingId path.
      PollActionLayoutBinding binding_includePollAction = PollActionLayoutBinding.bind(includePollAction);

      id = R.id.includeReaction;
      View includeReaction = ViewBindings.findChildViewById(rootView, id);
      if (includeReaction == null) {
        break missingId;
      }
      ReactionLayoutBinding binding_includeReaction = ReactionLayoutBinding.bind(includeReaction);

      id = R.id.ivCollection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      AppCompatImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The XML ID is layout_error with an underscore, while the field uses the camel-case name
      // layoutError, so search by the ID when changing the layout.
      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.mbFollow;
      MaterialButton mbFollow = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow == null) {
        break missingId;
      }

      id = R.id.mbTagInvest;
      MaterialButton mbTagInvest = ViewBindings.findChildViewById(rootView, id);
      if (mbTagInvest == null) {
        break missingId;
      }

      id = R.id.mbTaggedPost;
      MaterialButton mbTaggedPost = ViewBindings.findChildViewById(rootView, id);
      if (mbTaggedPost == null) {
        break missingId;
      }

      id = R.id.mtNetworkAction;
      MaterialTextView mtNetworkAction = ViewBindings.findChildViewById(rootView, id);
      if (mtNetworkAction == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceCollection;
      Space spaceCollection = ViewBindings.findChildViewById(rootView, id);
      if (spaceCollection == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      MaterialTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewSeperater;
      View viewSeperater = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperater == null) {
        break missingId;
      }

      id = R.id.viewSeperaterToolbar;
      View viewSeperaterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperaterToolbar == null) {
        break missingId;
      }

      id = R.id.viewTagged;
      View viewTagged = ViewBindings.findChildViewById(rootView, id);
      if (viewTagged == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It and clFeedRoot end up as the
      // same object.
      return new FeedRootFragmentBinding((SahiContraintLayout) rootView, appBarLayout,
          barrierReferenceTag, carouselChip, clFeedRoot, clToolbar, cross, feedRoot, flContainer,
          gpCollection, gpTaggedPost, ibTagClose, binding_includePollAction,
          binding_includeReaction, ivCollection, ivDesc, ivLeft, ivMore, ivRight, ivSmallBadge,
          ivUser, layoutError, mbFollow, mbTagInvest, mbTaggedPost, mtNetworkAction, rootLayout,
          space, spaceCollection, tvErrorDescription, tvErrorTitle, tvUsername, viewSeperater,
          viewSeperaterToolbar, viewTagged);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
