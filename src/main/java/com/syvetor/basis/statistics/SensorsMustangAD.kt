package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AdInstance
import unnamed.AnalyticsHelper

/**
 * Sensors events of the ads that AdController2 shows, sent through AnalyticsHelper (Sensors analytics).
 */
class SensorsMustangAD private constructor() {

    companion object {
        private val INSTANCE = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = INSTANCE
    }

    fun trackShow(ad: AdInstance?) = track("ad_show", ad, null)

    fun trackExposure(ad: AdInstance?) = track("ad_exposure", ad, null)

    fun trackShowWithId(ad: AdInstance?, adId: String?) = track("ad_show", ad, adId)

    private fun track(event: String, ad: AdInstance?, adId: String?) {
        if (ad == null) return
        val properties = JSONObject()
        properties.put("ad_class", ad.javaClass.simpleName)
        if (adId != null) properties.put("ad_id", adId)
        AnalyticsHelper.trackEvent(event, properties)
    }
}
