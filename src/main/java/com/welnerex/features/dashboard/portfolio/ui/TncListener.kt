/*
 * Callback a row uses to report that its terms text was tapped.
 */
package com.welnerex.features.dashboard.portfolio.ui

interface TncListener{
    fun onTncClick()
}
