/*
 * Builds the Material Typography and overrides only body1, with the default font family at normal
 * weight and 16sp. Every other style keeps the Material defaults.
 */
package com.welnerex.features.dashboard.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
