/*
 * Sends ad analytics events through AnalyticsHelper.trackEvent. Each public method passes an event
 * name from StringDecoder2 to track, which adds the ad's runtime class simple name as a property.
 * The single shared instance holds no state.
 */
package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AdInstance
import unnamed.AnalyticsHelper
import unnamed.StringDecoder2

/**
 * Sensors events of the ads that PageAdController shows, sent through AnalyticsHelper (Sensors analytics).
 */
class SensorsMustangAD private constructor() {

    companion object {
        private val INSTANCE = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = INSTANCE
    }

    fun trackShow(ad: AdInstance?) = track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ad, null)

    fun trackExposure(ad: AdInstance?) = track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ad, null)

    fun trackShowWithId(ad: AdInstance?, adId: String?) = track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ad, adId)

    private fun track(event: String, ad: AdInstance?, adId: String?) {
        // A null ad sends nothing at all.
        if (ad == null) return
        val properties = JSONObject()
        properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ad.javaClass.simpleName)
        // The id property is added only for trackShowWithId with a non-null id.
        if (adId != null) properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), adId)
        AnalyticsHelper.trackEvent(event, properties)
    }
}
