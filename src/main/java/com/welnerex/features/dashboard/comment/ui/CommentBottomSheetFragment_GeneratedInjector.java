/*
 * Declares one method that receives a CommentBottomSheetFragment so its dependencies can be set.
 */
package com.welnerex.features.dashboard.comment.ui;

public interface CommentBottomSheetFragment_GeneratedInjector {
  void injectCommentBottomSheetFragment(CommentBottomSheetFragment commentBottomSheetFragment);
}
