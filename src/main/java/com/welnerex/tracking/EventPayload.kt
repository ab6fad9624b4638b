/*
 * Holds an event with a fixed name and a replaceable attribute map. It is built through the
 * constructor or through either companion helper, and both helpers call that constructor.
 */
package com.welnerex.tracking

class EventPayload(val eventName: String, var eventAttributes: Map<String, Any?>) {

    companion object {
        fun create(eventName: String, eventAttributes: Map<String, Any?>): EventPayload {
            return EventPayload(eventName, eventAttributes)
        }

        /**
         * For callers that name the arguments event and attributes.
         */
        operator fun invoke(event: String, attributes: Map<String, Any?>) = EventPayload(event, attributes)
    }

    /**
     * For example, name open with attributes {a=1} prints EventPayload{eventName='open',
     * eventAttributes={a=1}}.
     */
    override fun toString(): String {
        return "EventPayload{" +
                "eventName='" + eventName + '\''.toString() +
                ", eventAttributes=" + eventAttributes +
                '}'.toString()
    }
}
