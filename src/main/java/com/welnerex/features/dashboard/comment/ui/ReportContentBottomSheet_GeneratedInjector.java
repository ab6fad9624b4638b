/*
 * Declares one method that receives a ReportContentBottomSheet so its dependencies can be set.
 */
package com.welnerex.features.dashboard.comment.ui;

public interface ReportContentBottomSheet_GeneratedInjector {
  void injectReportContentBottomSheet(ReportContentBottomSheet reportContentBottomSheet);
}
