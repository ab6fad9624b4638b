/*
 * Callback contract through which implementers receive a single WhatsApp share click.
 */
package com.welnerex.features.dashboard.feed.fragment

interface ShareListner {
    fun whatsappClick()
}
