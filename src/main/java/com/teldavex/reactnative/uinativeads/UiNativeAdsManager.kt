/*
 * React Native calls createViewInstance for each UiNativeAds element, then the annotated setters
 * as props arrive or change, each forwarding its value unchanged to the view. The setters do not
 * wait for one another, so any need for a full set of props is met inside the view.
 */
package com.teldavex.reactnative.uinativeads

import app.nativeads.NativeAdView
import app.nativeads.UiNativeAdsViewModel

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * Exposed to JS as "UiNativeAds". Each view gets its own view model, and each prop goes to the
 * view's setter of the same name.
 */
class UiNativeAdsManager : SimpleViewManager<NativeAdView>() {
    override fun getName(): String {
        return "UiNativeAds"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): NativeAdView {
        val view = NativeAdView(reactContext)
        // Set before the view is returned, so the model is in place before the first prop reaches
        // a setter.
        view.viewModel = UiNativeAdsViewModel()
        return view
    }

    @ReactProp(name = "adUnit")
    fun setAdUnit(view: NativeAdView, adUnit: String) {
        view.setAdUnit(adUnit)
    }

    @ReactProp(name = "templateId")
    fun setTemplateId(view: NativeAdView, templateId: String) {
        view.setTemplateId(templateId)
    }

    @ReactProp(name = "type")
    fun setType(view: NativeAdView, type: String) {
        view.setType(type)
    }

    @ReactProp(name = "theme")
    fun setTheme(view: NativeAdView, theme: String) {
        view.setTheme(theme)
    }

    @ReactProp(name = "contentUrl")
    fun setContentUrl(view: NativeAdView, contentUrl: String) {
        view.setContentUrl(contentUrl)
    }

    /**
     * Each value is passed on as a string.
     */
    @ReactProp(name = "customParams")
    fun setCustomParams(view: NativeAdView, customParams: ReadableMap) {
        // toHashMap gives numbers as Double and toString flattens every value, so 3 arrives as
        // "3.0", a nested map as its Java map text, and null as "null".
        view.setCustomParams(customParams.toHashMap().mapValues { it.value.toString() })
    }

    @ReactProp(name = "sponsoredByText")
    fun setSponsoredByText(view: NativeAdView, sponsoredByText: String) {
        view.setSponsoredByText(sponsoredByText)
    }

    @ReactProp(name = "adBannerLabel")
    fun setAdBannerLabel(view: NativeAdView, adBannerLabel: String) {
        view.setAdBannerLabel(adBannerLabel)
    }
}
