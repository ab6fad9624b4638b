/*
 * Declares the component method that fills the fields of a DashboardActivity.
 */
package com.welnerex.features.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
