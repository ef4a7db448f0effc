package app.advertisingid

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * AdIdInfo implementation for holding actual ad id and tracking info of android devices
 */
class AndroidAdIdInfo(adInfo: AdvertisingIdClient.Info) : AdIdInfo {

  private val limitAdTracking: Boolean = adInfo.isLimitAdTrackingEnabled
  private val adId: String

  override fun isLimited(): Boolean {
    return limitAdTracking
  }

  override fun getId(): String {
    return adId
  }

  init {
    if (!limitAdTracking) {
      adId = adInfo.id
    } else {
      adId = "00000000-0000-0000-0000-000000000000"
    }
  }
}
