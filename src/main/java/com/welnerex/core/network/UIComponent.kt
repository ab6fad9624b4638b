package com.welnerex.core.network

/**
 * What the UI should show for a failed load.
 */
sealed class UIComponent {

    data class None(
        val message: String
    ) : UIComponent()
}
