/*
 * Gets the raw suggestion string tapped under popular searches.
 */
package com.welnerex.features.search.presentation.ui

interface PopularMainInterface {

    fun popularSearchClick(suggestion: String)
}
