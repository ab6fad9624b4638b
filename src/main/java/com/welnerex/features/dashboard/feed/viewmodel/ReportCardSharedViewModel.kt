/*
 * Holds the latest report text in a StateFlow that starts at null, so collectors can tell that
 * nothing has been reported yet.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReportCardSharedViewModel() : ViewModel() {

    private val _reportCardStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val reportCardStateFlow: StateFlow<String?> = _reportCardStateFlow

    fun reportCard(reportText:String) {
       _reportCardStateFlow.value = reportText
    }
}
