/*
 * Shows a sheet of card and profile options whose visible rows depend on the arguments that
 * newInstance sets. onCreateView inflates the binding, attaches every click listener, then reads
 * the action type and flags back from arguments and passes them to configureUI. configureUI hides
 * all rows and reveals the subset for that type. Card actions call the parent FeedRootFragment
 * directly, profile actions forward a fixed string to moreOptionsInterface, and in both cases the
 * sheet then dismisses itself.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.welnerex.core.Constants.Companion.ACTION_TYPE
import com.welnerex.core.Constants.Companion.CARD_ONLY
import com.welnerex.core.Constants.Companion.CARD_TYPE
import com.welnerex.core.Constants.Companion.IS_FOLLOWING
import com.welnerex.databinding.MoreoptionsBottomsheetBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreOptionsFragment : Hilt_MoreOptionsFragment() {


    lateinit var binding: MoreoptionsBottomsheetBinding
    /**
     * Assigned by newInstance or by the caller; when it is null, the profile rows only dismiss the
     * sheet without reporting any action.
     */
    var moreOptionsInterface: MoreOptionsInterface? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    /**
     * Read from the CARD_TYPE argument and used only by the "Delete" branch to decide whether the
     * edit-post row appears.
     */
    private var cardType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  MoreoptionsBottomsheetBinding.inflate(inflater, container, false)
        // This must run after binding is assigned above, because each listener touches its views.
        listener()
        // newInstance always stores a non-null type, so sheets built through it always reach
        // configureUI; without this argument the layout's default visibility stands.
        if (arguments?.getString(ACTION_TYPE)!=null){
            val type = arguments?.getString(ACTION_TYPE,"")
            cardType = arguments?.getString(CARD_TYPE,"")?:""
            // These are nullable only because of the safe calls on arguments; when arguments
            // exist, a missing key gives false.
            val isFollowing = arguments?.getBoolean(IS_FOLLOWING,false)
            val isCardFlag = arguments?.getBoolean(CARD_ONLY,false)
            if (type != null) {
                configureUI(type,isFollowing,isCardFlag)
            }
        }
        return binding.root
    }

    /**
     * An unmatched type leaves every row hidden. For example, "Report card" with isFollowing false
     * shows the report and following rows.
     */
    private fun configureUI(type: String,isFollowing:Boolean?,isCardFlag:Boolean?) {
        hideOptions()
        when (type) {
            // The profile toolbar's sheet passes an empty type.
            "" -> binding.mvEditProfile.isVisible = true
            "profileOptionsFollow"->{
                binding.mtFollow.isVisible = true
                binding.mtConnect.isVisible = true
            }
            "profileOptionsUnFollow"->{
                binding.mtFollowing.isVisible = true
                binding.mtConnect.isVisible = true
            }
            "Report card"->{
                binding.mtReportCard.isVisible = true
                // A null isFollowing behaves like true here, since only an explicit false shows
                // the row.
                if (isFollowing == false){
                    binding.mtFollowing.isVisible=true
                }
            }
            "Delete" ->{
                binding.mvTitle.isVisible=true
                if(isCardFlag ==true){
                    // The match ignores case, so a cardType of "tip" also shows edit post, while
                    // an empty cardType never does.
                    if(!TextUtils.isEmpty(cardType) && cardType.equals("TIP",true)){
                        binding.mvEditPost.isVisible = true
                    }
                }
            }
        }
    }

    private fun hideOptions(){
        binding.mvTitle.isVisible = false
        binding.mtFollow.isVisible = false
        binding.mtFollowing.isVisible = false
        binding.mtConnect.isVisible = false
        binding.mtReportCard.isVisible = false
        binding.mvEditPost.isVisible = false
        binding.mvEditProfile.isVisible = false
    }

    private fun listener(){
        // The cast assumes the sheet is a child of a FeedRootFragment; any other parent, or none,
        // throws on click.
        binding.mvTitle.setOnClickListener {
            (parentFragment as FeedRootFragment).deleteCard(true)
            this.dismiss()
        }

        binding.mtReportCard.setOnClickListener {
            (parentFragment as FeedRootFragment).reportCard(true)
            dismiss()
        }

        binding.mvEditProfile.setOnClickListener{
            // These strings are what MoreOptionsInterface receivers switch on, so changing one
            // changes the action the receiver sees.
            moreOptionsInterface?.moreOptionsAction("edit_profile")
            dismiss()
        }

        binding.mtFollow.setOnClickListener {
            moreOptionsInterface?.moreOptionsAction("Follow")
            dismiss()
        }

        binding.mtConnect.setOnClickListener {
            moreOptionsInterface?.moreOptionsAction("unfriend")
            dismiss()
        }

        binding.mtFollowing.setOnClickListener {
            moreOptionsInterface?.moreOptionsAction("UnFollow")
            dismiss()
        }

        binding.mvEditPost.setOnClickListener {
            (parentFragment as FeedRootFragment).editCard()
            dismiss()
        }
    }

    companion object{
        /**
         * The interface goes into a field, not the bundle, and a null argument leaves that field
         * untouched; only the type and flags travel through arguments.
         */
        @JvmStatic
        fun newInstance(type: String, cardType:String, isFollowing: Boolean, cardOnly: Boolean, moreOptionsInterface: MoreOptionsInterface? = null) =
            MoreOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ACTION_TYPE, type)
                    putString(CARD_TYPE, cardType)
                    putBoolean(IS_FOLLOWING,isFollowing)
                    putBoolean(CARD_ONLY, cardOnly)
                }
                moreOptionsInterface?.let {
                    this.moreOptionsInterface = it
                }
            }
    }


}
