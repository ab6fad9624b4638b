/*
 * Base for post-creation screens. On view creation it reads the card type from the arguments, lets
 * subclasses wire their header and logs a form-view event, and sharing logs a publish event with
 * the same card type. getTagContent turns the @mentions in an autocomplete field into tag strings
 * of user id, type letter and user name, using the users gathered by UsersAdapter. Subclasses
 * overriding the @CallSuper methods must call super, or cardType stays null and no events are
 * sent.
 */
package com.welnerex.features.dashboard.post.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView
import com.welnerex.core.BaseFragment
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.Utils
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.login.userinfo.models.UserInfoModel

abstract class BasePostFragment : BaseFragment(), PostListener {
    var postStateListener: OnPostStateListener? = null

    protected var cardType: String? = null

    @CallSuper
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        cardType = arguments?.getString(CARD_TYPE)
        headerClickListener()
        // Both tracking events are sent only when the arguments carried a card type.
        cardType?.let {
            trackEvent(
                "create_form",
                "view",
                "",
                Utils.appendTrackingOrigin("create", "create_form"),
                null,
                "create",
                mapOf("card_type" to it)
            )

        }
    }

    @CallSuper
    override fun onSharePost() {
        cardType?.let {
            trackEvent(
                "card_published",
                "click",
                "",
                Utils.appendTrackingOrigin("create", "create_form"),
                null,
                "create",
                mapOf("card_type" to it)
            )

        }
    }

    open fun headerClickListener() {

    }

    fun getTagContent(
        view: SocialAutoCompleteTextView,
        customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    ): Pair<String, ArrayList<String>> {
        var text = view.text.toString()
        val tagList = arrayListOf<String>()
        // Longer names are replaced first, so with mentions ab and abc, @abc becomes abc's tag
        // before @ab is handled and cannot lose its prefix to it.
        view.mentions.sortedByDescending { it.length }.forEach { name ->
            val user =
                (customMentionAdapter as UsersAdapter).mentions?.find { it.userName == name }
            user?.let { user ->
                tagList.add("${user.userId}|${getUserType(user.profileType)}|${user.userName}")
                text = text.replace(
                    "@${name}",
                    "${user.userId}|${getUserType(user.profileType)}|${user.userName}"
                )
            }
        }
        return Pair(text, tagList)
    }

    private fun getUserType(type: String?): String {
        // Any type other than exactly COIN, null included, maps to u.
        return if (type == "COIN") "c" else "u"
    }
}
