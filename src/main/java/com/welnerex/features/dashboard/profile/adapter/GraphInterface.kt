/*
 * Lets an implementer receive a new interval string and switch to it.
 */
package com.welnerex.features.dashboard.profile.adapter

interface GraphInterface {
    fun changeInterval(interval: String)
}
