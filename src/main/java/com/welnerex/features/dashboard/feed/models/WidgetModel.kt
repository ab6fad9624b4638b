/*
 * Serializable holder of optional widget data, covering call-to-action and media links, price,
 * gain and tip figures, options, banners and coin lists. Most setters are private, so other code
 * only reads these fields, while the generated serializer still fills them when decoding.
 */
package com.welnerex.features.dashboard.feed.models

import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class WidgetModel {
    /**
     * Every property has a default, so a JSON object missing any key still decodes and leaves that
     * property at its default.
     */
    var type: String? = null
        private set
    var success: Boolean? = null
        private set
    var title: String? = null
        private set
    var headline: String? = null
        private set
    var text: String? = null
        private set
    var currency: String? = null
        private set
    var data: List<DataSuggestion>? = null
        private set
    var imageUrl: String? = null
        private set
    var uploadUrl: String? = null
        private set
    var videoUrl: String? = null
        private set
    /**
     * Like totalVotes, quotedCard, expiryTime, price and smallBadgeUrl, this has a public setter,
     * so callers may change it after decoding.
     */
    var externalUrl: String? = null
    var ctaURL: String? = null
        private set
    var ctaText: String? = null
        private set
    var ctaTitle: String? = null
        private set
    var contactDetails: ContactDetails? = null
        private set
    var gainPercentage24H: Double? = null
        private set
    var bottomText: String? = null
        private set
    var name: String? = null
        private set
    var slug: String? = null
        private set
    var priceChangePercentage30D: Double? = null
        private set
    var priceChangePercentage7D: Double? = null
        private set
    var priceChangePercentage24H: Double? = null
        private set
    var profileType: String? = null
        private set
    var options: ArrayList<Option>? = null
        private set
    var tipType: String? = null
        private set
    /**
     * Defaults to 0 rather than null, so a missing vote total decodes as zero.
     */
    var totalVotes: Long? = 0L
    var quotedCard: CardModel? = null
    /**
     * Contextual, so encoding or decoding fails unless the serializers module supplies a
     * BigDecimal serializer, as for targetPrice, stopLoss and currentPrice.
     */
    @Contextual var initialPrice: BigDecimal? = null
        private set
    @Contextual var targetPrice: BigDecimal? = null
        private set
    @Contextual var stopLoss: BigDecimal? = null
        private set
    var totalGainPercentage: Double? = null
        private set
    var currentPointsValue: Double? = null
        private set
    var suggestedHolding: Int? = null
        private set
    /**
     * Non-null with an empty default, so readers need no null check.
     */
    var expiryTime: String = ""
    var userId: String? = null
        private set
    var price: Price? = null
    @Contextual var currentPrice: BigDecimal? = null
        private set
    var imgUrls: ArrayList<String>? = null
        private set
    /**
     * Typed Any and contextual, so the decoded value's shape depends entirely on the serializer
     * registered for Any.
     */
    @Contextual var value: Any? = null
        private set
    var order: Int? = null
        private set
    var smallBadgeUrl: String? = null
    var overlayText: String? = null
        private set
    var coupon: Coupon? = null
        private set
    var banners: ArrayList<OnBoardingBanners>? = null
        private set
    var transactionId: String? = null
        private set
    var result: String? = null
        private set
    var widget: Widget? = null
        private set
    var topText: String? = null
        private set
    var coins: ArrayList<TickerCoinDto>? = null
        private set
    var coinId: String? = null
        private set
}
