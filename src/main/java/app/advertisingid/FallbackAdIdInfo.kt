package app.advertisingid

/**
 * AdIdInfo implementation returning a fallback id that is never limited.
 */
class FallbackAdIdInfo : AdIdInfo {
  override fun isLimited(): kotlin.Boolean {
    return false
  }

  override fun getId(): kotlin.String {
    return "0"
  }
}
