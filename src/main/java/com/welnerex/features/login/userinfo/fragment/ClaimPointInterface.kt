/*
 * Callback a dialog invokes when the user claims points.
 */
package com.welnerex.features.login.userinfo.fragment

interface ClaimPointInterface {
    fun claimPoints()
}
