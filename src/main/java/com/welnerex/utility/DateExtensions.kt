/*
 * Extension helpers that turn epoch milliseconds into a Date and format a Date with English month
 * names in the default time zone.
 */
@file:JvmName("DateExtensions")

package com.welnerex.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toDate(): Date = Date(this)

fun Date.DMMMYYYYHHMM(): String = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.ENGLISH).format(this)

/**
 * The pattern has no year, so the output looks like "8 Jan".
 */
fun Date.DMMMYYYY(): String = SimpleDateFormat("d MMM", Locale.ENGLISH).format(this)
