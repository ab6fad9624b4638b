/*
 * Actions a web card's page can ask its host to perform: navigation, external links, OAuth results
 * and notifications.
 */
package com.welnerex.features.dashboard.feed.fragment

interface WebClicked{
    fun buttonClick(url: String?)
    fun goBack()
    fun openExternalUrl(url: String?)
    fun triggerOauthRedirect(response: String?)

    fun showTestNotification()

    fun showActiveNotification()
}
