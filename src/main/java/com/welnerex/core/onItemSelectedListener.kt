package com.welnerex.core

/**
 * Contravariant T lets a listener for a supertype receive subtype items.
 */
interface onItemSelectedListener<in T> {
    /**
     * @param item
     * @param widgetName - Name of the component reusing this base component(Optional if not required in some cases)
     * @param position - Position of the item in the parent component: Section Position in this case
     * @param positionInParentAdapter - Position of the Section in the Page
     */
    fun onSelected(item: T, position: Int = -1, widgetName: String = "", positionInParentAdapter: Int = -1, cardListPosition: Int? = null)
}
