/*
 * Yes and No answer choices, each with its display label.
 */
package com.welnerex.features.login.userinfo.models

enum class AnswerGroups(val type: String) {
    YES("Yes"),
    NO("No");
}
