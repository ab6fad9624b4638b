/*
 * Callback that receives the deep link path of a tapped transaction row.
 */
package com.welnerex.features.mypoints.ui

interface PointInnerItemAction {
    fun deepLinkClicked(deepLinkUrl: String)

}
