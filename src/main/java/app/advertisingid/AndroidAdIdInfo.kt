package app.advertisingid

import e.f.b.b.a.v.a.a_2

/**
 * AdIdInfo implementation for holding actual ad id and tracking info of android devices
 */
class AndroidAdIdInfo(adInfo: a_2) : AdIdInfo {

  private val limitAdTracking: kotlin.Boolean = adInfo.b
  private val adId: kotlin.String

  override fun isLimited(): kotlin.Boolean {
    return limitAdTracking
  }

  override fun getId(): kotlin.String {
    return adId
  }

  init {
    if (!limitAdTracking) {
      adId = adInfo.a
    } else {
      adId = "00000000-0000-0000-0000-000000000000"
    }
  }
}
