/*
 * A mutable pairing of option text with its vote count.
 */
package com.welnerex.features.dashboard.post.models

data class Option(
    var text: String,
    var votes: Int
)
