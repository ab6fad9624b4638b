/*
 * The five age brackets offered, each with its display label.
 */
package com.welnerex.features.login.userinfo.models

enum class AgeGroups(val type: String) {
    BELOW_18("Below 18 years"),
    BET_18_25("18-25 years"),
    BET_26_35("26-35 years"),
    BET_36_45("36-45 years"),
    ABOVE_45("Above 45 years");
}
