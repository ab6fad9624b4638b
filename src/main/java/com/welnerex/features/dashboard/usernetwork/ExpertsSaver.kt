/*
 * Records suggested experts in the local user network table, adding a row only for users not yet
 * stored.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository
import com.welnerex.features.dashboard.feed.models.DataSuggestion

class ExpertsSaver(
    private val dataExpert: List<DataSuggestion>,
    private val repository: UserNetworkRepository
) {

    suspend fun save() {
        val userRepository: UserRepository = repository.userRepository
        for (suggestion in dataExpert) {
            val entity: UserNetworkDTO? = userRepository.getUser(suggestion.userId)
            // Existing rows are left unchanged, so a suggestion never overwrites follower,
            // following or friend values already saved.
            if (entity == null) {
                val dto = UserNetworkDTO()
                dto.userId = suggestion.userId
                dto.follower = false
                dto.following = suggestion.following
                userRepository.insert(dto)
            }
        }
    }
}
