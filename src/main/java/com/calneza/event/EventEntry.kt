/*
 * Holds an event code and an optional reason, and data class equality compares both.
 */
package com.calneza.event

data class EventEntry(private var code: String, private var reason: String?) {
    override fun toString(): String {
        return "Event(code=$code, reson=$reason)"
    }
}
