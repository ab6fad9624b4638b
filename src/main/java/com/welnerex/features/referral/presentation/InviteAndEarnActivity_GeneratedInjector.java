/*
 * Declares the single method a component uses to inject an InviteAndEarnActivity.
 */
package com.welnerex.features.referral.presentation;

public interface InviteAndEarnActivity_GeneratedInjector {
  void injectInviteAndEarnActivity(InviteAndEarnActivity inviteAndEarnActivity);
}
