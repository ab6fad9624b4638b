/*
 * Shows a text body, optionally parsed as HTML, in a bottom sheet that opens fully expanded, and
 * turns embedded tag strings into clickable "@name" links. newInstance packs title, body, tags and
 * an HTML flag into arguments. onViewCreated calls populateUI, which sets the body text and then
 * hands the tags to addTags. addTags rewrites every tag occurrence to "@name" and builds one click
 * handler per name, and makeLinks attaches those handlers as spans over every occurrence in the
 * final text.
 */
package com.welnerex.features.dashboard.post.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welnerex.R
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.databinding.ReadmoreBottomSheetBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.feed.fragment.ITrackAction
import com.welnerex.features.dashboard.profile.ui.ProfileActivity

class ReadMoreBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var _binding: ReadmoreBottomSheetBinding? = null
    val binding: ReadmoreBottomSheetBinding?
        get() = _binding
    /**
     * Starts empty and is replaced by the "tags" argument in populateUI when that argument is
     * present.
     */
    var tags: ArrayList<String>? = ArrayList()

    companion object {
        // The body arrives in the parameter named context and is stored under Constants.CONTENT. A
        // null html becomes false, and the tags go under the literal key "tags" that populateUI
        // reads back.
        fun newInstance(
            title: String?,
            context: String?,
            tags: ArrayList<String>? = ArrayList(),
            html: Boolean? = false,
        ): ReadMoreBottomSheetFragment {
            val args = Bundle()
            val fragment = ReadMoreBottomSheetFragment()
            args.putString(Constants.TITLE, title)
            args.putString(Constants.CONTENT, context)
            args.putStringArrayList("tags", tags)
            args.putBoolean(Constants.HTML, html ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullPageModalStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ReadmoreBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // When the dialog shows, the sheet is set to expanded with skipCollapsed, so dragging it
        // down skips the collapsed state.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val screenHeight = requireActivity().resources.displayMetrics.heightPixels

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUI()
    }

    private fun populateUI() {
        if (arguments?.getStringArrayList("tags") != null) {
            tags = requireArguments().getStringArrayList("tags")
        }
        if (arguments?.getString(Constants.CONTENT) != null) {
            val data = """${requireArguments().getString(Constants.CONTENT)}"""
            if (arguments != null && requireArguments().getBoolean(Constants.HTML)) {
                // From API N the flagged overload is used, and older releases fall back to the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.content?.text = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding?.content?.text = Html.fromHtml(data)
                }
            } else {
                binding?.content?.text = data
            }
        }
        // Tags run after the text is set, because addTags searches and rewrites the text already
        // in the view.
        if (tags != null && tags!!.isNotEmpty()&& binding?.content!=null) {
            addTags(tags!!, binding!!.content!!)
        }
    }

    private fun addTags(tags: ArrayList<String>, tv: TextView) {
        if (tags.isEmpty()) return
        val arrayListUserName: ArrayList<Pair<String, View.OnClickListener>> = ArrayList()
        for (userTag in tags) {
            // For example, tag "42|u|jane" in "hi 42|u|jane!" gives userName "@jane" and text "hi
            // @jane!". Each later search starts after the inserted name, so a name that contains
            // its own tag is not replaced again.
            if (tv.text.contains(userTag)) {
                val userName =getUserName(userTag)
                val replaced = SpannableStringBuilder(tv.text)
                var tagIndex = replaced.indexOf(userTag)
                while (tagIndex >= 0) {
                    replaced.replace(tagIndex, tagIndex + userTag.length, userName)
                    tagIndex = replaced.indexOf(userTag, tagIndex + userName.length)
                }
                tv.text = replaced
                // The handler looks the tag up again by name. Type "u" opens ProfileActivity, type
                // "c" opens CoinActivity, and any other type only reports the tracking event when
                // the parent implements ITrackAction.
                val pairedUserName = Pair(userName, View.OnClickListener { v: View ->
                    if (parentFragment is ITrackAction)
                        (parentFragment as ITrackAction).trackAction(
                            "profile_clicked", "profile_clicked", null
                        )
                    val cleanUserName = userName.replace("@", "")
                    val userType = getTagType(tags, cleanUserName)
                    if (userType == "u") {
                        val intent = Intent(requireActivity(), ProfileActivity::class.java)
                        intent.putExtra(
                            Constants.USER_ID, getUserId(tags, cleanUserName)
                        )
                        requireActivity().startActivity(intent)
                    } else if (userType == "c") {
                        val intent = Intent(requireActivity(), CoinActivity::class.java)
                        intent.putExtra(
                            Constants.USER_ID, getUserId(tags, cleanUserName)
                        )
                        requireActivity().startActivity(intent)
                    }
                })

                arrayListUserName.add(pairedUserName)

            }
        }

        // This runs even when no tag matched, so the view still gets LinkMovementMethod.
        makeLinks(tv, *arrayListUserName.toTypedArray())
    }

    // Tags are pipe-separated: id|type|...|name
    private fun getUserName(regCode: String): String {
        // Takes the last pipe segment, so a tag with no "|" yields "@" plus the whole string.
        val userNames = regCode.split("|")
        return "@${userNames[userNames.size - 1]}"
    }

    private fun getUserId(tags: ArrayList<String>?, userName: String): String {
        // A match must contain "|name" past index 0 and end with name. The first such tag wins, so
        // two tags with the same name and different ids both resolve to the first id. With no
        // match this returns the text "null".
        val regCode: String? = tags?.firstOrNull { it.indexOf("|$userName") > 0 && it.substringAfterLast("|") == userName }
        val userIds: List<String>? = regCode?.split("|")
        return "${userIds?.get(0)}"
    }

    private fun getTagType(tags: ArrayList<String>?, userName: String): String {
        // Any match holds a "|", so the split always has an index 1.
        val regCode: String? = tags?.firstOrNull { it.indexOf("|$userName") > 0 && it.substringAfterLast("|") == userName }
        val userTypes: List<String>? = regCode?.split("|")
        return "${userTypes?.get(1)}"
    }

    private fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        for (link in links) {
            // Matches are found in the plain text, and every occurrence gets its own span.
            // Searching again from start + 1 also links overlapping matches. A shorter name such
            // as "@jo" is also linked inside "@john".
            var startIndexOfLink = textView.text.toString().indexOf(link.first, 0)
            while (startIndexOfLink >= 0) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            // Every tag link is drawn in this color with no underline.
                            ds.color = ContextCompat.getColor(requireContext(), R.color.color_1554F0)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            val tv = widget as TextView
                            // Moving the selection to 0 clears the highlight that
                            // LinkMovementMethod leaves on the tapped span.
                            Selection.setSelection((tv.text as Spannable), 0)
                            tv.invalidate()
                            link.second.onClick(tv)
                        }
                    }, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndexOfLink = textView.text.toString().indexOf(link.first, startIndexOfLink + 1)
            }
        }
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onDestroy() {
        // The binding is released here in onDestroy, so until then it still refers to the inflated
        // views.
        _binding = null
        super.onDestroy()
    }
}
