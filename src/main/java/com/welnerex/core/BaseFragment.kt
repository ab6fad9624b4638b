/*
 * Serves as an abstract base for screen fragments. It inflates the layout the subclass names,
 * wires an optional toolbar to the activity's back action, then runs the subclass hooks in a fixed
 * order: doOnCreateView during view creation, then registerLiveDataObserver before
 * doOnViewCreated. Its analytics helpers build one property map per event and store that event's
 * origin in shared preferences, so the next event reports it as its referrer. It also commits
 * child-fragment transactions safely around saved state. Finally, it turns pipe-separated tag
 * strings inside post text into clickable "@name" spans that open a profile, a coin screen or a
 * read-more sheet.
 */
package com.welnerex.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.welnerex.R
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardViewModel
import com.welnerex.features.dashboard.comment.model.TagProfile
import com.welnerex.features.dashboard.feed.fragment.ITrackAction
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.welnerex.utility.CustomLinkMovement
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * Because activityViewModels scopes the model to the host activity, every fragment under the
     * same activity shares one DashboardViewModel instance.
     */
    val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * This resource is inflated in onCreateView for every subclass, so it must be a valid layout
     * id.
     */
    abstract fun getFragmentLayoutId(): Int

    private var toolBar: Toolbar? = null

    /**
     * The value -1 means "no title": initToolBar sets a title only when a subclass returns a real
     * string resource id here.
     */
    open fun getFragmentTitle(): Int {
        return -1
    }

    /**
     * By default this is the concrete subclass's simple class name, such as the name of a subclass
     * declared as FeedFragment.
     */
    protected open fun getTrackingOrigin(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any views already in the container are cleared first. The layout is inflated with
        // attachToRoot false, so the fragment manager attaches the returned view itself.
        container?.removeAllViews()
        val rootView = inflater.inflate(getFragmentLayoutId(), container, false)
        // The result is null when the layout has no R.id.toolbar, and then initToolBar is not
        // called from here.
        toolBar = rootView.findViewById(R.id.toolbar)
        toolBar?.run { initToolBar(this) }
        // Runs after the toolbar is configured, so subclass setup can rely on the title and
        // navigation already being in place.
        doOnCreateView(savedInstanceState, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before doOnViewCreated runs, so subclass view setup happens
        // with observers already active.
        registerLiveDataObserver()
        doOnViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the activity's external cache path plus "/cropped", or an empty string while the
     * fragment is not attached to an activity.
     */
    fun getCroppedImagesFolderPath(): String {
        activity?.let {
            return it.externalCacheDir?.path + "/cropped"
        }
        return ""
    }

    protected open fun initToolBar(toolBar: Toolbar?) {
        if (getFragmentTitle() != -1 && toolBar != null) {
            toolBar.title = resources.getString(getFragmentTitle())
        }
        // The back icon and its click handler are set whether or not a title was applied; a click
        // delegates to the activity's onBackPressed.
        toolBar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        toolBar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Subclass hook with an empty default, called from onCreateView with the saved state and the
     * freshly inflated root.
     */
    open fun doOnCreateView(bundleData: Bundle?, rooView: View) {

    }

    /**
     * Subclass hook with an empty default, called at the end of onViewCreated after
     * registerLiveDataObserver.
     */
    open fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Subclass hook with an empty default, for attaching observers; it runs before
     * doOnViewCreated.
     */
    open fun registerLiveDataObserver() {

    }

    /**
     * No-op default; subclasses that show a loading indicator override it.
     */
    open fun showHideProgress(show: Boolean) {

    }

    /**
     * Callers also pass the action as action and further values under names of their own, sent as
     * in Utils.trackEvent.
     */
    fun trackLoginEvent(
        eventName: String,
        eventAction: String = "",
        screenName: String = "",
        origin: String = "",
        entity: String? = null,
        extraMap: Map<String, Any?>? = null,
        params: Any? = null, eventProperties: Any? = null, action: String? = null,
        destinationScreenType: Any? = null, onboardingPageID: Any? = null, earlyAccessAllowed: Any? = null
    ) {
        // An empty eventAction falls back to action, then to "". The category is fixed to
        // "onboarding". The extra named values are packed by Utils.namedProperties and passed to
        // trackEvent as its extraMap; for example, trackLoginEvent("signup", action = "tap") sends
        // event action "tap".
        trackEvent(
            eventName,
            eventAction.ifEmpty { action ?: "" },
            screenName,
            origin,
            entity,
            "onboarding",
            Utils.namedProperties(
                "extraMap" to extraMap, "params" to params, "eventProperties" to eventProperties,
                "destinationScreenType" to destinationScreenType, "onboardingPageID" to onboardingPageID,
                "earlyAccessAllowed" to earlyAccessAllowed
            )
        )
    }

    fun trackEvent(
        eventName: String,
        eventAction: String,
        screenName: String? = null,
        origin: String? = null,
        entity: String? = null,
        category: String,
        extraMap: Map<String, Any?>? = null,
        referrerOriginUri: String? = null,
        properties: Any? = null, eventParams: Any? = null, fireProperties: Any? = null,
        trackingProperties: Any? = null, trackingComponent: Any? = null, eventLabel: Any? = null,
        dimension2: Any? = null
    ) {
        // The origin is built in two nested appendTrackingOrigin steps: first the screen name (or
        // "" when it is null or empty) is combined with the category, then the event name is
        // added.
        val trackingOrigin =
            if (screenName.isNullOrEmpty()) {
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("", category),
                    eventName
                )
            } else {
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin(
                        screenName,
                        category
                    ), eventName
                )
            }
        // Entries are copied into a fresh map, so the caller's map is not modified. Caller entries
        // go in first, the named properties may then overwrite keys with the same name, and the
        // fixed keys below overwrite both.
        val extraMapInternal = mutableMapOf<String, Any?>()
        extraMap?.let {
            extraMapInternal.putAll(it)
        }
        extraMapInternal.putAll(
            Utils.namedProperties(
                "properties" to properties, "eventParams" to eventParams, "fireProperties" to fireProperties,
                "trackingProperties" to trackingProperties, "trackingComponent" to trackingComponent,
                "eventLabel" to eventLabel, "dimension2" to dimension2
            )
        )
        extraMapInternal["event_action"] = eventAction
        extraMapInternal["category"] = category
        extraMapInternal["event_origin_uri"] = trackingOrigin
        // This defaults to the origin that the previous trackEvent call stored at the end of the
        // method. An explicit referrerOriginUri overrides it a few lines below.
        extraMapInternal["referrer_origin_uri"] =
            Utils.getSharedPref().getReferralOriginUri()
        // screen_name and entity are added only when non-null; an empty screen name is still sent,
        // even though it leaves the origin built without it.
        screenName?.let { extraMapInternal["screen_name"] = it }
        entity?.let { extraMapInternal["entity"] = it }
        referrerOriginUri?.let { extraMapInternal["referrer_origin_uri"] = it }

        AppEventTracker.trackEvent(
            EventPayload(
                eventName,
                extraMapInternal
            )
        )
        // The referrer is read above before this write, so each payload carries the previous
        // event's origin and this event's origin becomes the next referrer.
        Utils.getSharedPref().setReferralOriginUri(trackingOrigin)
    }


    /**
     * Replaces the fragment in the child container, committing with state loss
     * when the child fragment manager's state is already saved.
     * @param fragment
     *              the fragment to show
     */
    open fun <T : Fragment> replaceChildFragmentSafely(
        fragment: T,
        tag: String?,
        enterAnimation: Int = 0,
        exitAnimation: Int = 0,
        popEnterAnimation: Int = 0,
        popExitAnimation: Int = 0,
        commitNow: Boolean = false,
        addToBackStack: Boolean = false

    ): T {

        // When the fragment is not added, nothing is committed but the passed fragment is still
        // returned to the caller.
        if (isAdded) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                enterAnimation,
                exitAnimation,
                popEnterAnimation,
                popExitAnimation
            )
            fragmentTransaction.replace(getChildFragmentContainerId(), fragment, tag)
            // No commit happens when there is no host activity. Inside this block,
            // childFragmentManager still refers to this fragment's child manager.
            activity?.run {
                if (addToBackStack) fragmentTransaction.addToBackStack(tag)
                // After state is saved, a normal commit throws IllegalStateException, so the
                // allowing-state-loss variants are used instead; the transaction may then be lost
                // if state is restored.
                if (childFragmentManager.isStateSaved) {
                    if (commitNow)
                        fragmentTransaction.commitNowAllowingStateLoss()
                    else
                        fragmentTransaction.commitAllowingStateLoss()
                } else {
                    if (commitNow)
                        fragmentTransaction.commitNow()
                    else
                        fragmentTransaction.commit()
                }
            }
        }

        return fragment
    }

    /**
     * Both child helpers place fragments here; subclasses whose layout uses another container id
     * override it.
     */
    protected open fun getChildFragmentContainerId() = R.id.fragment_child_container

    /**
     * Adds the fragment to the child container unless a fragment with the same tag
     * already exists, in which case the existing one is returned.
     * @param fragment
     *              the fragment to add
     */
    open fun <T : Fragment> addChildFragmentSafely(
        fragment: T,
        tag: String?,
        enterAnimation: Int = 0,
        exitAnimation: Int = 0,
        popEnterAnimation: Int = 0,
        popExitAnimation: Int = 0,
        commitNow: Boolean = false,
        addToBackStack: Boolean = false

    ): T {

        // When a fragment with this tag already exists, the passed fragment is discarded and the
        // existing one is returned, cast to T without a check. Unlike the replace helper, there is
        // no isAdded guard.
        val existingFragment = findChildFragmentByTag(tag)
        if (existingFragment == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                enterAnimation,
                exitAnimation,
                popEnterAnimation,
                popExitAnimation
            )
            fragmentTransaction.add(getChildFragmentContainerId(), fragment, tag)
            if (addToBackStack) fragmentTransaction.addToBackStack(tag)
            if (childFragmentManager.isStateSaved) {
                if (commitNow)
                    fragmentTransaction.commitNowAllowingStateLoss()
                else
                    fragmentTransaction.commitAllowingStateLoss()
            } else {
                if (commitNow)
                    fragmentTransaction.commitNow()
                else
                    fragmentTransaction.commit()
            }
            return fragment
        } else {
            return existingFragment as T
        }
    }


    open fun findChildFragmentByTag(tag: String?): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }

    fun showSoftKeyboard(view: View) {
        val im = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        // Focus and the keyboard request are deferred by 100 ms through the view's message queue,
        // rather than run right away.
        view.postDelayed({
            view.requestFocus()
            im!!.showSoftInput(view, 0)
        }, 100);
    }

    fun addTags(tags: ArrayList<String>?, view: TextView, originalContent: String) {
        var newContent = originalContent
        if (tags.isNullOrEmpty()) {
            view.text = originalContent
            return
        }
        // The check uses the view's current text, not originalContent. When the marker is present,
        // it is appended to the caller's list, which this method mutates.
        if (view.text.contains("...read more"))
            if (!tags.contains("...read more"))
                tags.add("...read more") // manually add read more in tags

        val links : MutableList<Pair<String, View.OnClickListener>> = arrayListOf()
        tags.forEach { tag ->
            if (newContent.contains(tag)) {
                // The read-more marker maps to itself rather than to "@" plus its last segment.
                var tagName = getUserName(tag)
                if (tag == "...read more") {
                    tagName = "...read more"
                }
                // The tag is replaced both in the view's text and in newContent, and the link is
                // keyed by the display name used in both.
                view.text = view.text.toString()
                    .replace(tag, tagName, ignoreCase = false)
                newContent = newContent.replace(tag, tagName, ignoreCase = false)

                links.add(Pair(tagName, View.OnClickListener {
                    // Id and type are resolved at click time by finding the first tag whose
                    // display name matches. Two tags that share a name therefore both resolve to
                    // the first one.
                    if (setReadMoreTag(tagName, tags, originalContent)) return@OnClickListener
                    val userId = getUserId(tagName, tags)
                    val tagType = getTagType(tagName, tags)
                    // Only types "u" and "c" act; any other type does nothing on click.
                    when (tagType) {
                        "u" -> setUserTagListener(userId)
                        "c" -> setCoinTagListener(userId)
                    }
                }))
            }
        }

        // When no replacement changed the text, plain text is shown without spans. For example,
        // content whose only tag is the read-more marker maps to itself, stays unchanged, and gets
        // no clickable span.
        if (newContent.equals(originalContent, ignoreCase = true)) {
            view.text = originalContent
            return
        }
        makeLinks(
            view, newContent, *links.toTypedArray()
        )
    }


    private fun setCoinTagListener(userId: String) {
        // A parent that implements ITrackAction is told about the click before the coin screen
        // opens.
        if (parentFragment is ITrackAction) {
            (parentFragment as ITrackAction).trackAction(
                "profile_clicked",
                "profile_clicked",
                null
            )
        }

        val intent = Intent(requireActivity(), CoinActivity::class.java)
        intent.putExtra(
            Constants.USER_ID,
            userId
        )
        // The id put in the extra here is the one already resolved from the tags.
        requireActivity().startActivity(intent)
    }

    private fun setUserTagListener(userId: String) {
        if (parentFragment is ITrackAction) {
            (parentFragment as ITrackAction).trackAction(
                "profile_clicked",
                "profile_clicked",
                null
            )
        }
        // The id is passed through getUserId once more, which keeps the text before the first "|";
        // a plain "42" stays "42".
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra(
            Constants.USER_ID,
            getUserId(userId)
        )
        requireActivity().startActivity(intent)
    }

    private fun setReadMoreTag(
        currentTagName: String,
        tags: ArrayList<String>,
        content: String
    ): Boolean {
        // Any "@" is stripped before comparing. On a match, the sheet gets the original content
        // and the tags, and true stops the click handler from resolving a user.
        if (currentTagName.replace(
                "@",
                ""
            ) == "...read more"
        ) {
            Log.i("tags", "${tags}")
            val readMoreFragment =
                ReadMoreBottomSheetFragment.newInstance(
                    null,
                    content,
                    tags
                )
            readMoreFragment.show(childFragmentManager, null)
            return true
        }
        return false
    }

    private fun getUserName(regCode: String?): String {
        val list =
            regCode?.split("|")
        // "42|u|sam" gives "@sam", and a string without "|" gives "@" followed by the whole
        // string.
        return "@" + list?.last()
    }

    private fun getUserId(name: String?, tags: ArrayList<String>?): String {
        // Finds the first tag whose display name equals the clicked name and returns its first
        // segment.
        val list = tags?.firstOrNull {
            regCode ->
            getUserName(regCode) == name
        }?.split("|")
        return list?.get(0).toString()
    }

    private fun getUserId(regCode: String?): String {
        val list = regCode?.split("|")
        // getOrNull and orEmpty turn a missing segment into "" rather than throwing.
        return list?.getOrNull(0).orEmpty()
    }

    private fun getTagType(name: String?, tags: ArrayList<String>?): String {
        // Returns the second segment of the first tag whose display name matches, which is "u" or
        // "c" for the clicks handled in addTags.
        val list = tags?.firstOrNull {
                regCode ->
            getUserName(regCode) == name
        }?.split("|")
        return list?.get(1).toString()
    }

    private fun getTagType(regCode: String?): String {
        val list = regCode?.split("|")
        // "42|c|gold" gives "c", while "42" gives "" because there is no second segment.
        return list?.getOrNull(1).orEmpty()
    }

    private fun makeLinks(
        textView: TextView, newContent: String,
        vararg links: Pair<String, View.OnClickListener>
    ) {
        val spannableString = SpannableString(newContent)
        for (link in links) {
            // Every occurrence of each link text gets its own span. The search resumes at start +
            // 1, so repeated and overlapping occurrences are all covered.
            var startIndexOfLink: Int = newContent.indexOf(link.first)
            while (startIndexOfLink >= 0) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        link.second.onClick(view)
                    }
                }
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndexOfLink = newContent.indexOf(link.first, startIndexOfLink + 1)
            }
        }
        // The press highlight is set to white, and CustomLinkMovement dispatches clicks to the
        // spans. Without a movement method, ClickableSpans do not receive clicks.
        textView.highlightColor = textView.context.resources.getColor(R.color.white)
        textView.movementMethod = CustomLinkMovement()
        // BufferType.SPANNABLE keeps the spans attached to the text when it is stored in the view.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * The loop returns on the first TAG or TAG_V2 widget whose list is non-empty. Widgets with
     * other types, a null type or an empty list are skipped, and a cast failure is reported as
     * non-fatal while the loop continues.
     */
    fun checkCoinTagExists(widgets: ArrayList<WidgetModel>?): Boolean {
        widgets?.forEach { widget ->
            widget.type?.let {
                val cardTag = it
                try {
                    if (cardTag == "TAG") {
                        val list = (widget.value as java.util.ArrayList<Any>)
                        // only the first tag decides
                        if (list.isNotEmpty()) {
                            // For TAG, the element's string form is read as a pipe-separated tag:
                            // "42|c|gold" gives true.
                            return checkIfCoinTag(getTagType(list[0].toString()))
                        }
                    } else if (cardTag == "TAG_V2") {
                        val list = (widget.value as java.util.ArrayList<Any>)
                        if (list.isNotEmpty()) {
                            // For TAG_V2, the element must be a TagProfile; a null profileType
                            // counts as not a coin.
                            return (list[0] as TagProfile).profileType?.let { checkIfCoinTag(it) } ?: false
                        }
                    }
                } catch (e: Exception) {
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            }
        }

        return false
    }

    fun checkIfCoinTag(tag: String): Boolean {
        // Matches "c" or "C" only.
        return tag.equals("c", ignoreCase = true)
    }

    /**
     * Returns the result of checkCoinTagExists for the card's widget list.
     */
    fun getTagStripExist(cardModel: CardModel): Boolean {
        return checkCoinTagExists(cardModel.widgets)
    }

    fun appendDynamicNudge() {
        // launchWhenStarted pauses collection while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed. Each call launches another collector, so this should be
        // called once per fragment.
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handler still running for an earlier nudge when a new one
            // arrives. dynamicNudgeCollector(this) returns the function that is applied to each
            // nudge.
            FirebaseDataBaseHelper.mutableDynamicNudgeReceivedFlow.collectLatest { nudge ->
                dynamicNudgeCollector(
                    this@BaseFragment
                )(nudge)
            }
        }
    }
}
