/*
 * Stand-in for Firebase Remote Config's Kotlin extensions (not served by any registry here).
 * Firebase itself comes from the served firebase-common-ktx.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
