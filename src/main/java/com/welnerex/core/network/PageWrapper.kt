/*
 * Holds one page of items with its paging metadata; every field defaults to null, and only content
 * can be reassigned.
 */
package com.welnerex.core.network

class PageWrapper<T>(
    var content: ArrayList<T>? = null,
    val empty: Boolean? = null,
    val first: Boolean? = null,
    val last: Boolean? = null,
    val number: Int? = null,
    val numberOfElements: Int? = null,
    val pageable: Pageable? = null,
    val size: Int? = null,
    val sort: Sort? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
)
