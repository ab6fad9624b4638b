/*
 * Renders the label of a pay-and-unlock button: inside the button's row it draws the localized
 * text in normal weight, using the fragment's montserrat font family.
 */
package com.welnerex.features.sahifolio.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.welnerex.R

internal class LockedSahiFolioPayAndUnlockContent(
    private val fragment: SahifolioFragment,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(
            stringResource(R.string.pay_and_unlock_now),
            fontWeight = FontWeight.Normal,
            fontFamily = fragment.monsterratFontFamily,
        )
    }
}
