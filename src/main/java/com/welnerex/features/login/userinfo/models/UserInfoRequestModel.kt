/*
 * Collects profile edits one setter at a time into private fields that stay null until set.
 */
package com.welnerex.features.login.userinfo.models

/**
 * Body of a profile update. Only the fields set are sent; Gson leaves the null ones out.
 */
class UserInfoRequestModel {
    private var firstName: String? = null
    private var lastName: String? = null
    private var userName: String? = null
    private var ageGroup: String? = null
    private var isCryptoInvestor: String? = null
    private var bio: String? = null
    private var setupDone: Boolean? = null

    /**
     * The setters take only non-null values, so a field that has been set cannot go back to null
     * and will always be sent. Use a new instance to drop it.
     */
    fun setFirstName(firstName: String) { this.firstName = firstName }
    fun setLastName(lastName: String) { this.lastName = lastName }
    fun setUserName(userName: String) { this.userName = userName }
    fun setAgeGroup(ageGroup: String) { this.ageGroup = ageGroup }
    fun setCryptoInvestor(isCryptoInvestor: String) { this.isCryptoInvestor = isCryptoInvestor }
    fun setBio(bio: String) { this.bio = bio }
    fun setSetupDone(setupDone: Boolean) { this.setupDone = setupDone }
}
