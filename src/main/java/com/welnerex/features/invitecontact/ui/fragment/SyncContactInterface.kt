/*
 * Callback that SyncContactBottomSheet fires when the user taps its sync button.
 */
package com.welnerex.features.invitecontact.ui.fragment

interface SyncContactInterface {
    fun goToSettings()
}
