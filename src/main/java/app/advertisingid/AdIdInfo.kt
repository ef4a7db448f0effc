package app.advertisingid

/**
 * Interface for receiving information on the current ad id and limiting
 */
interface AdIdInfo {
  fun isLimited(): Boolean
  fun getId(): String
}
