/*
 * Binds a section holding two coins twice to the same holder. It then checks that the inner
 * holdings adapter lists btc and eth once each, in order.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The section row shows its list's holdings once, however often it is bound.
 */
@RunWith(RobolectricTestRunner::class)
class CryptoSectionAdapterTest {
    @Test
    fun reboundSectionKeepsOneCopyOfItsHoldings() {
        val adapter = CryptoSectionAdapter()
        adapter.addItem(listOf(listOf(CryptoResponseModel("btc"), CryptoResponseModel("eth"))))
        // A bare FrameLayout serves as the parent, and view type 0 is passed.
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        // The second bind on the same holder is the repeat that must not add the holdings again.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(listOf("btc", "eth"), adapter.cryptoHoldingAdapter.adapterDataList.map { it.coinId })
    }
}
