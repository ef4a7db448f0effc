/*
 * One handler is attached per asset view; on a click it logs, then passes the asset name picked by
 * its fixed index to templateAd.performClick.
 */
package app.nativeads

import android.util.Log
import android.view.View

import e.f.b.b.i.a.t3

/**
 * Reports to the ad a click on the asset that the clicked view shows, by index: 0 the sponsored
 * pill, 1 the headline, 2 the image, 3 the advertiser. The ad's listener then tells JavaScript.
 */
class AdClickHandler(
    private val index: Int,
    private val view: NativeAdView,
    private val templateAd: t3
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        Log.d("UiNativeAds", "Ad asset ${ASSETS[index]} clicked in view ${view.id}")
        // An index outside 0..3 throws ArrayIndexOutOfBoundsException already in the log line
        // above, so nothing is reported.
        templateAd.performClick(ASSETS[index])
    }

    companion object {
        // The pill shows the section feed name first, so a click on it reports that asset.
        private val ASSETS = arrayOf("SectionFeedName", "Headline", "Image", "Advertiser")
    }
}
