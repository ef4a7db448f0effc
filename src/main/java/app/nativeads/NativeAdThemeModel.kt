package app.nativeads

/**
 * Holds optional theme values for a native ad; every field is nullable, so absent settings stay
 * null rather than getting defaults.
 */
data class NativeAdThemeModel(
    val largeHeadlineFontSize: Int?,
    val regularHeadlineFontSize: Int?,
    val headlineTextColor: String?,
    val adBannerBackgroundColor: String?,
    val adBannerTextColor: String?,
    val adBannerFontSize: Int?,
    val adCornerRadius: Int?,
    val adBackgroundColor: String?,
    val advertiserTextColor: String?,
    val advertiserFontSize: Int?
)
