package com.welnerex.features.dashboard.portfolio.models

import com.welnerex.features.dashboard.profile.model.ExchangeListDTO

/**
 * The exchange list of api/v1/exchanges, the same response ProfileInterface reads.
 */
typealias Exchanges = ExchangeListDTO
