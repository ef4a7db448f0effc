/*
 * Holds per-view native-ad settings with matching is...Set flags, plus a theme from which headline
 * font size and text color are resolved on demand, depending on teaserType.
 */
package app.nativeads

import android.graphics.Color
import android.util.Log

import org.json.JSONObject

class UiNativeAdsViewModel {

    var adUnit: String? = null
    var templateId: String? = null
    var sponsoredByText: String? = null
    var cachedWidth: Int? = 0
    var adBannerLabel: String? = null
    var contentUrl: String? = null
    var teaserType: String? = null
    var customParams: Map<String, String>? = null
    var isAdBannerLabelSet = false
    var isAdUnitSet = false
    var isTemplateIdSet = false
    var isTypeSet = false
    var isContentUrlSet = false
    var isCustomParamsSet = false
    var isSponsoredByTextSet = false
    var isThemeSet = false
    var themeModel: NativeAdThemeModel? = null

    fun getStringOrNull(json: JSONObject, key: String): String? {
        // Missing keys yield null; a present key whose value cannot be converted makes getString
        // or getInt throw JSONException.
        return if(json.has(key)) {
            json.getString(key)
        } else null
    }

    fun getIntOrNull(json: JSONObject, key: String): Int? {
        return if(json.has(key)) {
            json.getInt(key)
        } else null
    }

    fun getHeadlineFontSize(): Float? {
        return themeModel?.let { model ->
            Log.d("UiNativeAdsViewModel", "Getting headline font size")
            // Only two teaser types pick a size: LARGE_NATIVE_AD_TEASER uses largeHeadlineFontSize
            // and STANDARD_NATIVE_AD_TEASER uses regularHeadlineFontSize; any other or null
            // teaserType, or an unset size, returns null.
            when (teaserType) {
                "LARGE_NATIVE_AD_TEASER" -> model.largeHeadlineFontSize?.toFloat()
                "STANDARD_NATIVE_AD_TEASER" -> model.regularHeadlineFontSize?.toFloat()
                else -> null.also { Log.d("UiNativeAdsViewModel", "Headline fontsize was null") }
            }
        } ?:
        null.also { Log.d("UiNativeAdsViewModel", "Getting headline font size failed, model is null") }
    }

    fun getHeadlineTextColor(): Int? {

        return themeModel?.headlineTextColor?.let { headlineTextColorString ->
            Log.d("UiNativeAdsViewModel", "Getting headline text color")

            try {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and some color names; an
                // unparseable string is caught below and yields null.
                Color.parseColor(headlineTextColorString)
            } catch (e: IllegalArgumentException) {
                Log.e("UiNativeAdsViewModel", "Unknown headline text color value")
                null
            }
        }
    }
}
