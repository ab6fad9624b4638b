/*
 * Declares one method that receives a BlockUserBottomSheet so its dependencies can be set.
 */
package com.welnerex.features.dashboard.comment.ui;

public interface BlockUserBottomSheet_GeneratedInjector {
  void injectBlockUserBottomSheet(BlockUserBottomSheet blockUserBottomSheet);
}
