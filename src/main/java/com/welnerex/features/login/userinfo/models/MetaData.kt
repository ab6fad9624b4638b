package com.welnerex.features.login.userinfo.models

/**
 * Profile metadata; no field of it is read by the app.
 */
class MetaData
