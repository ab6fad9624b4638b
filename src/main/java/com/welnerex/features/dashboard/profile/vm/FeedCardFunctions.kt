/*
 * Declares a class with no members, fields or behavior of its own.
 */
package com.welnerex.features.dashboard.profile.vm

class FeedCardFunctions {
}
