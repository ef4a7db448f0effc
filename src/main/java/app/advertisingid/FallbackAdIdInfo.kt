package app.advertisingid

/**
 * AdIdInfo implementation returning a fallback id that is never limited.
 */
class FallbackAdIdInfo : AdIdInfo {
  override fun isLimited(): Boolean {
    return false
  }

  override fun getId(): String {
    return "0"
  }
}
