/*
 * Callback that receives the Boolean answer chosen and the tapped row's position.
 */
package com.welnerex.features.login.userinfo.adapter

interface CryptoAnswerListener {
    fun selectAnswer(answer: Boolean, position: Int)
}
