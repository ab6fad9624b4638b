/*
 * One page of search hits plus totals; every field may be null.
 */
package com.welnerex.features.search.data.remote

import java.util.ArrayList

class SearchContentWrapper<T>(
    val content: ArrayList<T>? = null,
    val message: String? =null,
    val totalElements: Int? = null,
    val totalPages: Int? = null
)
