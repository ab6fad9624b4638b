/*
 * Bottom-sheet base that adds or replaces child fragments in one fixed container. It falls back to
 * state-loss commits once the child manager has saved its state. It also builds analytics events,
 * and each event's origin URI becomes the referrer of the next one. Mention text from a
 * SocialAutoCompleteTextView is turned into tags by matching each mention against the users held
 * by a UsersAdapter. showHideProgress does nothing here and is left for subclasses to override.
 */
package com.welnerex.core

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView
import com.welnerex.R
import com.welnerex.core.Utils.Companion.appendTrackingOrigin
import com.welnerex.core.Utils.Companion.sharedPref
import com.welnerex.features.dashboard.comment.model.TagProfile
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    open fun <T : Fragment> replaceChildFragmentSafely(
        fragment: T,
        tag: String?,
        @AnimatorRes @AnimRes enterAnimation: Int = 0,
        @AnimatorRes @AnimRes exitAnimation: Int = 0,
        @AnimatorRes @AnimRes popEnterAnimation: Int = 0,
        @AnimatorRes @AnimRes popExitAnimation: Int = 0,
        commitNow: Boolean = false,
        addToBackStack: Boolean = false,
    ): T {
        // A detached sheet has no usable child manager, so the fragment is returned without being
        // placed.
        if (!isAdded) return fragment
        this.childFragmentManager.beginTransaction().apply {
            setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
            replace(getChildFragmentContainerId(), fragment, tag)
            // With no activity the transaction is built but never committed, and the back-stack
            // entry is skipped as well.
            activity?.let {
                if (addToBackStack) addToBackStack(tag)
                // After state is saved a plain commit throws IllegalStateException, so the
                // state-loss variants are used instead.
                if (childFragmentManager.isStateSaved) {
                    if (commitNow) commitNowAllowingStateLoss() else commitAllowingStateLoss()
                } else {
                    if (commitNow) commitNow() else commit()
                }
            }
        }
        return fragment
    }

    open fun <T : Fragment> addChildFragmentSafely(
        fragment: T,
        tag: String?,
        @AnimatorRes @AnimRes enterAnimation: Int = 0,
        @AnimatorRes @AnimRes exitAnimation: Int = 0,
        @AnimatorRes @AnimRes popEnterAnimation: Int = 0,
        @AnimatorRes @AnimRes popExitAnimation: Int = 0,
        commitNow: Boolean = false,
        addToBackStack: Boolean = false,
    ): T {
        // A fragment already under this tag is returned as is and the passed-in one is discarded,
        // so repeated calls don't stack duplicates.
        var fragmentExist = findChildFragmentByTag(tag)
        if (fragmentExist != null) {
            return fragmentExist as T
        }
        fragmentExist = fragment
        this.childFragmentManager.beginTransaction().apply {
            setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
            add(getChildFragmentContainerId(), fragment, tag)
            if (addToBackStack) addToBackStack(tag)
            if (childFragmentManager.isStateSaved) {
                if (commitNow) commitNowAllowingStateLoss() else commitAllowingStateLoss()
            } else {
                if (commitNow) commitNow() else commit()
            }
        }
        return fragmentExist
    }

    open fun findChildFragmentByTag(tag: String?): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }

    open fun showHideProgress(show: Boolean) {

    }

    protected fun trackEvent(
        eventName: String,
        eventAction: String,
        screenName: String,
        origin: String,
        entity: String? = null,
        category: String,
        extraMap: Map<String, Any>? = null,
        eventParams: Any? = null
    ) {
        val map = mutableMapOf<String, Any?>()
        // The URI chains screen name, category and event name in that order through
        // appendTrackingOrigin.
        val eventOriginUri = screenName.appendTrackingOrigin(category).appendTrackingOrigin(eventName)
        // extraMap goes in first, so the fixed keys written after it override any entries with the
        // same names.
        extraMap?.let { map.putAll(it) }
        map.putAll(Utils.namedProperties("eventParams" to eventParams))
        map["event_action"] = eventAction
        map["category"] = category
        map["event_origin_uri"] = eventOriginUri
        // The referrer is the origin stored by the previous tracked event, and the last step of
        // this method then stores this event's origin for the next call.
        map["referrer_origin_uri"] = sharedPref.referralOriginUri
        map["screen_name"] = screenName
        entity?.let { map["entity"] = it }

        val event = EventPayload(eventName, map)
        AppEventTracker.trackEvent(event)
        sharedPref.referralOriginUri = eventOriginUri
    }

    fun getTagContent(
        view: SocialAutoCompleteTextView,
        customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    ): Pair<String, ArrayList<String>> {
        var content = view.text.toString()
        val tags = arrayListOf<String>()

        // A mention survives only if the adapter's list holds a user with exactly that userName.
        // Unknown names are dropped, and a null list gives no tags.
        val setOfMentions = (customMentionAdapter as UsersAdapter).mentions?.let { mentions ->
            view.mentions.mapNotNull { mention -> mentions.find { it.userName == mention } }
        } ?: arrayListOf()

        // Each tag is userId|type|userName. For example, user 42 with profile type COIN and name
        // bob gives "42|c|bob".
        setOfMentions.map { mention ->
            tags.add("${mention.userId}|${getUserType(mention.profileType)}|${mention.userName}")
        }

        // Longer names go first so a shorter name never rewrites part of a longer mention.
        setOfMentions.sortedByDescending { it.userName?.length ?: 0 }.forEach { mention ->
            content = content.replace(
                "@${mention.userName}",
                "${mention.userId}|${getUserType(mention.profileType)}|${mention.userName}"
            )
        }

        return Pair(content, tags)
    }

    fun getTagContentV2(
        view: SocialAutoCompleteTextView,
        customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    ): Pair<String, ArrayList<TagProfile>> {
        // Unlike getTagContent, the text is returned unchanged and each tag keeps the raw
        // profileType in a TagProfile.
        val content = view.text.toString()
        val tags = arrayListOf<TagProfile>()

        val setOfMentions = (customMentionAdapter as UsersAdapter).mentions?.let { mentions ->
            view.mentions.mapNotNull { mention -> mentions.find { it.userName == mention } }
        } ?: arrayListOf()

        setOfMentions.map { mention ->
            tags.add(TagProfile(mention.userId, mention.profileType, mention.userName))
        }

        return Pair(content, tags)
    }

    private fun getUserType(type: String?): String {
        return when {
            // Only the exact string "COIN" maps to "c". Null or any other type gives "u".
            type == "COIN" -> "c"
            else -> "u"
        }
    }


    /**
     * Both add and replace target this id, so a subclass layout must contain a view with it.
     */
    fun getChildFragmentContainerId(): Int {
        return R.id.fragment_child_container
    }
}
