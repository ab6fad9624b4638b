/*
 * Hosts the edit-post flow. It reads the card type and JSON-encoded models from its launch intent,
 * then starts a navigation graph at the tip post fragment with the intent extras as arguments.
 * IntentBuilder produces those extras, so the keys it writes are the ones initUI looks up.
 */
package com.welnerex.features.dashboard.post.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.CARD_STRING_MODEL
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.COIN_STRING_MODEL
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.EditPostActivityBinding
import com.welnerex.features.dashboard.feed.models.CardModel

class EditPostActivity : BaseActivity() {

    private var _binding: EditPostActivityBinding? = null

    private lateinit var navController: NavController
    private var cardType: String? = null
    private var cardModel: CardModel? = null
    private var coinInfoModel: CoinInfoModel? = null

    val binding: EditPostActivityBinding?
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = EditPostActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // This must run before navigateFragment, which reads the cardType set here.
        initUI()

        // The host fragment can only be found after setContentView has attached the layout, and
        // the cast throws if no NavHostFragment is there.
        navController =
            (binding?.mainEditpost?.id?.let { supportFragmentManager.findFragmentById(it) } as NavHostFragment).navController

        navigateFragment()
    }

    private fun navigateFragment() {
        val extras = intent.extras
        val navInflater = navController.navInflater
        extras?.putString(CARD_TYPE, cardType)
        val graph = navInflater.inflate(R.navigation.editpost_navigation)
        // The start destination is always tipPostFragment, whatever card type was passed.
        graph.setStartDestination(R.id.tipPostFragment)

        navController.setGraph(graph, extras)
    }

    private fun initUI() {
        // A missing card type calls finish(), but onCreate still runs to its end, so the later
        // steps see a null cardType.
        cardType = if (intent.extras?.containsKey(CARD_TYPE) == true) {
            intent?.extras?.getString(CARD_TYPE)
        } else {
            finish()
            null
        }
        cardModel = if (intent.extras?.containsKey(CARD_STRING_MODEL) == true) {
            // The model arrives as a JSON string and is rebuilt with Gson. It stays null when the
            // key is absent.
            Gson().fromJson(
                intent?.extras?.getString(CARD_STRING_MODEL),
                CardModel::class.java,
            )
        } else {
            null
        }
        coinInfoModel = if (intent.extras?.containsKey(COIN_STRING_MODEL) == true) {
            Gson().fromJson(
                intent?.extras?.getString(COIN_STRING_MODEL),
                CoinInfoModel::class.java,
            )
        } else {
            null
        }
    }

    override fun onBackPressed() {
        // The launching screen receives RESULT_CANCELED before the activity closes.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * Collects extras through chained setters and copies them into an Intent for this activity.
     * setCardModel stores the card as JSON under the key that initUI parses.
     */
    class IntentBuilder {
        val extras = Bundle()

        fun setCardType(cardType: String): IntentBuilder {
            extras.putString(CARD_TYPE, cardType)
            return this
        }

        fun setCardModel(cardModel: CardModel): IntentBuilder {
            extras.putString(CARD_STRING_MODEL, Gson().toJson(cardModel))
            return this
        }

        fun build(context: Context): Intent {
            val intent = Intent(context, EditPostActivity::class.java)
            intent.putExtras(extras)
            return intent
        }
    }
}
