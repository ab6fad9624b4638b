/*
 * Mirrors two per-user nodes of the Firebase Realtime Database into state flows. init takes the
 * root reference and then calls registerChild. registerChild attaches listeners only when
 * AppUserManager.userID is set. Points snapshots that pass validateData become a RewardModel in
 * the reward flow. Nudge snapshots become a CardModel, which is published only when its id differs
 * from the one saved in shared preferences. goOffline and goOnline pass straight through to the
 * database connection.
 */
package com.welnerex.core

import android.text.TextUtils
import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.mypoints.model.RewardModel
import kotlinx.coroutines.flow.MutableStateFlow

object FirebaseDataBaseHelper {
    private const val TAG = "FirebaseDataBaseHelper"
    /**
     * Obtained when this object is first accessed, so Firebase must already be initialized by
     * then.
     */
    val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Null until init runs. Before that, the safe calls in registerChild attach nothing.
     */
    var reference: DatabaseReference? = null
    fun init(){
        reference = firebaseDatabase.reference
        registerChild()
    }

    fun goOffline(){
        firebaseDatabase.goOffline()
    }

    fun goOnline(){
        firebaseDatabase.goOnline()
    }

    /**
     * Each call attaches a new pair of listeners, and nothing here removes them. If userID is
     * null, nothing is attached, and calling again later is the only way to start listening.
     */
    fun registerChild(){
        AppUserManager.userID?.let {
            reference?.child("users")?.child(it)?.child("points")?.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        Log.d(TAG, "Value is: Here")

                        // Snapshots that lack successText or have non-numeric points leave the
                        // reward flow unchanged.
                        if(validateData(dataSnapshot)){
                            val value = dataSnapshot.value as HashMap<*, *>
                            // Replaces the flow's value with a fresh model built from the snapshot
                            // map.
                            mutableRewardReceivedFlow.value = RewardModel().apply {
                                notificationId = (value[Constants.NOTI_ID] as? String)
                                subtitle = (value["successText"] as? String)
                                notificationId = (value[Constants.NOTI_ID] as? String)
                                // Firebase returns whole numbers as Long and fractional ones as
                                // Double, and both become Double here. For example, 50 becomes
                                // 50.0 and 12.5 stays 12.5. A missing value or one of another type
                                // gives null.
                                this.value = if (value["points"] is Double){
                                    (value["points"] as? Double)
                                } else {
                                    (value["points"] as? Long)?.toDouble()
                                }
                                balance = if (value["balance"] is Double){
                                    (value["balance"] as? Double)
                                } else {
                                    (value["balance"] as? Long)?.toDouble()
                                }
                            }
                        }
                    }
                    catch (e: Exception){
                        // Any failure, such as a value that is not a map, is logged, and the flow
                        // keeps its previous value.
                        Log.d(TAG, "Value is: Here${e.printStackTrace()}")
                    }

                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                }

                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.w(TAG, "Failed to read value.", error.toException())
                }
            })

            reference?.child("users")?.child(it)?.child("dynamic_nudge")?.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        Log.d(TAG, "dynamic_nudge is: Here")

                        // When the node is absent, the value is null. Casting null or a non-map
                        // throws, the catch below handles it, and nothing is published.
                        val value = dataSnapshot.value as HashMap<*, *>
                        val model = CardModel().apply {
                            id = (value["id"] as? String) ?: ""
                            externalUrl = (value["externalUrl"] as? String)
                            type = (value["type"] as? String) ?: ""
                        }
                        // The id is saved before it is published, so repeats are suppressed. If
                        // "c1" is saved and "c2" arrives, "c2" is stored and published, and a
                        // second "c2" is skipped. A missing id becomes "", which equals the
                        // fallback for no saved id, so it is not published.
                        if(model.id != (AppUserManager.sharedPref.savedNudgeCardId ?: "")) {
                            AppUserManager.sharedPref.savedNudgeCardId = model.id
                            _mutableDynamicNudgeReceived.value = model
                        }
                    }
                    catch (e: Exception){
                        Log.d(TAG, "dynamic_nudge is: Here__${e.printStackTrace()}")
                    }

                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                }

                override fun onCancelled(error: DatabaseError) {
                    // Failed to read value
                    Log.w(TAG, "dynamic_nudge to read value.", error.toException())
                }
            })
        }
    }

    /**
     * Starts with an empty RewardModel, so collectors get a value before any snapshot arrives.
     */
    private val _mutableRewardReceived: MutableStateFlow<RewardModel> = MutableStateFlow(RewardModel())

    /**
     * Exposes the same MutableStateFlow instance, so code outside this object can also write to
     * it.
     */
    val mutableRewardReceivedFlow: MutableStateFlow<RewardModel> = _mutableRewardReceived

    /**
     * Starts with an empty CardModel until the first new nudge id is published.
     */
    private val _mutableDynamicNudgeReceived: MutableStateFlow<CardModel> = MutableStateFlow(CardModel())

    val mutableDynamicNudgeReceivedFlow: MutableStateFlow<CardModel> = _mutableDynamicNudgeReceived
    /**
     * Returns true only when successText is non-empty and points is either Double or Long. A
     * failed cast returns false instead of throwing.
     */
    private fun validateData(dataSnapshot: DataSnapshot): Boolean{
        try{
            val value = dataSnapshot.value as HashMap<*, *>
            if (!TextUtils.isEmpty(value["successText"] as? String) && (value["points"] is Double)){
                return true
            } else if (!TextUtils.isEmpty(value["successText"] as? String) && (value["points"] is Long)){
                return true
            }
            return false
        }
        catch (e: Exception){

        }
        return false
    }
}
