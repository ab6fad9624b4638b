/*
 * Callback that receives the chosen age group's name and its row position.
 */
package com.welnerex.features.login.userinfo.adapter

interface UserAgesListener {
    fun selectAge(ageGroup: String, position: Int)
}
