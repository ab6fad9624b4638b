/*
 * Defines the fixed ARGB color constants that the theme palettes use.
 */
package com.welnerex.features.dashboard.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
