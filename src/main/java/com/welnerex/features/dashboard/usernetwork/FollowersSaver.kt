/*
 * Marks each given id as a follower in the local user network table, creating a row or setting the
 * flag on the stored one.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository

class FollowersSaver(
    private val followersId: ArrayList<String>,
    private val repository: UserNetworkRepository
) {

    suspend fun save() {
        val userRepository: UserRepository = repository.userRepository
        // Iterates a copy, so the passed list changing during a suspension cannot disturb the
        // loop.
        for (id in ArrayList(followersId)) {
            val entity: UserNetworkDTO? = userRepository.getUser(id)

            if (entity == null) {
                val dto = UserNetworkDTO()
                dto.userId = id
                dto.follower = true
                userRepository.insert(dto)
            } else {
                entity.follower = true
                userRepository.insert(entity)
            }
        }
    }
}
