/*
 * Keeps event entries in an in-memory list, adding one only while FeatureGate.isEnabled() is true
 * at record time; clear() empties the list.
 */
package com.calneza.event

import com.calneza.base.config.FeatureGate

object EventLog {
    private val events = ArrayList<EventEntry>()

    fun record(code: String, reason: String?) {
        if (FeatureGate.isEnabled()) {
            events.add(EventEntry(code, reason))
        }
    }

    fun clear() {
        events.clear()
    }
}
