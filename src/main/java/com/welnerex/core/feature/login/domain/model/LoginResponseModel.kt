/*
 * Login token response with snake_case properties that all start null; private setters let outside
 * code read them but not assign them.
 */
package com.welnerex.core.feature.login.domain.model

class LoginResponseModel {
    var id_token: String? = null
        private set
    var access_token: String? = null
        private set
    var refresh_token: String? = null
        private set
    var scope: String? = null
        private set
    var token_type: String? = null
        private set
    var expires_in: Int? = null
        private set
}
