package com.welnerex

import androidx.compose.runtime.Composable

/**
 * Holds the shared composable lambda that shows the default greeting.
 */
public object `ComposableSingletons$LoginActivityKt` {
    /**
     * Because it is held in an object, one lambda instance is reused wherever it is referenced.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Greeting("Android")
    }
}
