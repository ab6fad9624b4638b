/*
 * Immutable value holding an action's id, name and deepLinmk string.
 */
package com.welnerex.core.models

data class Action(val actionId: String, val actionName: String, val deepLinmk: String)
