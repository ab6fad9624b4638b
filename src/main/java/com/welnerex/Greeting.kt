/*
 * Composable that shows the text "Hello <name>!" for the given name.
 */
package com.welnerex

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}
