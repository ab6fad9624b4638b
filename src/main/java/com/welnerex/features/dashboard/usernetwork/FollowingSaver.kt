/*
 * Marks each given id as followed in the local user network table, creating a row or setting
 * following on the stored row.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository

class FollowingSaver(
    private val followings: ArrayList<String>,
    private val repository: UserNetworkRepository
) {

    suspend fun save() {
        val userRepository: UserRepository = repository.userRepository
        // Iterates a copy, so the passed list changing during a suspension cannot disturb the
        // loop.
        for (id in ArrayList(followings)) {
            val entity: UserNetworkDTO? = userRepository.getUser(id)

            if (entity == null) {
                val dto = UserNetworkDTO()
                dto.userId = id
                dto.following = true
                userRepository.insert(dto)
            } else {
                entity.following = true
                userRepository.insert(entity)
            }
        }
    }
}
