/*
 * Declares the callbacks that ProfileInfoAdapter's holder makes for taps, bio expansion, the
 * profile image URL, badge details and the styling of the buttons and more icon, so the hosting
 * screen can act on them.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.welnerex.databinding.FragmentProfileInfoBinding
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

interface ProfileInfoClickListener {
    fun primaryButtonClicked(binding: FragmentProfileInfoBinding)
    fun secondaryButtonClicked(binding: FragmentProfileInfoBinding)
    fun profileImageClicked()
    fun followingClicked()
    fun followersClicked()
    fun friendsClicked()
    fun readMoreBottomSheet(text:String)
    fun updateProfileUrl(url:String)
    fun openBottomSheet(model: UserInfoResponseModel)
    fun moreOptions(binding: FragmentProfileInfoBinding,view:View)
    fun moreOptionVisibility(moreImage: AppCompatImageView)
    /**
     * Called on every bind with the binding and both ids, with null ids replaced by empty strings.
     */
    fun buttomTheme(
        binding: FragmentProfileInfoBinding,
        userId: String,
        profileId: String,
    )
}
