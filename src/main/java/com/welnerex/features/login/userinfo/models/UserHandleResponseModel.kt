/*
 * A response message and a boolean data flag, false by default.
 */
package com.welnerex.features.login.userinfo.models

class UserHandleResponseModel {
    val message: String? = null
    val data: Boolean? = false
}
