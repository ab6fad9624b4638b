/*
 * Stores a friend status for each friendship record under the other user's id, as seen from the
 * side of the given userId.
 */
package com.welnerex.features.dashboard.usernetwork

import android.text.TextUtils
import android.util.Log
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class FriendsSaver(
    private val friends: ArrayList<NetworkDTO>,
    private val userId: String,
    private val repository: UserNetworkRepository
) {

    suspend fun save() {
        val userRepository: UserRepository = repository.userRepository
        for (friend in ArrayList(friends)) {
            var id = ""
            var status = friend.status.toString()
            // When userId is the receiver, the sender is the other party and an incoming REQUESTED
            // becomes PENDING; for example, with userId u1, a record from u2 to u1 with REQUESTED
            // stores PENDING for u2.
            if (friend.toUserId.equals(userId, ignoreCase = true)) {
                id = friend.fromUserId ?: ""
                if (status == "REQUESTED") {
                    status = "PENDING"
                    Log.i("status", "PENDING")
                }
            } else {
                // Otherwise the receiver is the other party and the status is kept as given.
                id = friend.toUserId ?: ""
            }
            // Records with no usable other-party id are skipped.
            if (!TextUtils.isEmpty(id)) {
                val entity: UserNetworkDTO? = userRepository.getUser(id)
                if (entity == null) {
                    val dto = UserNetworkDTO()
                    dto.userId = id
                    dto.friend = status
                    userRepository.insert(dto)
                } else {
                    entity.friend = status
                    userRepository.insert(entity)
                }
            }
        }
    }
}
