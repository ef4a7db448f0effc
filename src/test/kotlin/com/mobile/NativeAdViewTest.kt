/*
 * Renders NativeAdView through the UiNativeAds view manager as JavaScript would, after putting an
 * ad in sh2.a.c under the adUnit value. It then checks the inflated layout, the theme styling, the
 * events sent to JavaScript and the clicks reported to the ad. render applies one test's prop
 * changes to a copy of the props, creates the view and idles so loading settles before any
 * assertion. The tests cover each teaser type, native-ad backfill, no fill, a loader that cannot
 * be built, incomplete or unparsable props and an overlong content URL.
 */
package com.mobile

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.nativeads.NativeAdView

import com.barringtontv.android.wnwo.R
import com.facebook.react.bridge.JavaOnlyMap
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import e.f.b.b.i.a.sh2
import e.f.b.b.i.a.t3

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class NativeAdViewTest {
    private val react = startApp()
    /**
     * Font sizes in this theme are read as sp and the corner radius as dp, matching how the
     * asserts below convert them.
     */
    private val theme = """{"largeHeadlineFontSize": 22, "headlineTextColor": "#0D47A1", "adBannerBackgroundColor": "#D32F2F",
        "adBannerTextColor": "#FFFFFF", "adCornerRadius": 8, "adBackgroundColor": "#FAFAFA", "advertiserFontSize": 11}"""
    private val props = JavaOnlyMap.of("adUnit", "/news/top", "templateId", "1001", "type", "LARGE_NATIVE_AD_TEASER",
        "theme", theme, "contentUrl", "https://examplenews.example/story", "customParams", JavaOnlyMap.of("section", "local"),
        "sponsoredByText", "presented by", "adBannerLabel", "AD")
    private val templateAd = t3("1001", mapOf("Headline" to "Storm due", "Advertiser" to "Acme", "SectionFeedName" to "Weather"),
        Uri.parse(ImageServer.url("ad.png")))

    @After
    fun emptyTheAdServer() {
        sh2.a.c.clear()
        sh2.a.d.clear()
        sh2.a.down = false
    }

    /** Renders the view as JavaScript does, with the props changed or left out as given. */
    private fun render(vararg changes: Pair<String, Any?>): NativeAdView {
        val changed = JavaOnlyMap().apply { putAll(props) }
        // A null value removes the prop, as when JavaScript leaves it out; any other value
        // replaces it.
        changes.forEach { if (it.second == null) changed.remove(it.first) else changed[it.first] = it.second }
        return (react.createView("UiNativeAds", changed) as NativeAdView).also { idle() }
    }

    /**
     * Each recorded call is [method, view id, event name, payload], so this keeps the event names
     * sent for one view, in order.
     */
    private fun events(view: View) = react.jsCalls.filter { it[1] == view.id }.map { it[2] }

    /**
     * Searches inside the view's first child; !! fails the test with a NullPointerException when
     * the id is absent.
     */
    private fun <T : View> NativeAdView.find(id: Int): T = getChildAt(0).findViewById<T>(id)!!

    @Test
    fun showsATemplateAdWithItsThemeAndReportsIt() {
        sh2.a.c["/news/top"] = templateAd
        val view = render()
        val card = view.getChildAt(0) as CardView
        // Converts pixels to dp with integer division, e.g. 300 px at 240 dpi gives 300 * 160 /
        // 240 = 200 dp; the onHeightChanged payload carries this number as a string.
        val heightDp = card.measuredHeight * DisplayMetrics.DENSITY_DEFAULT / Resources.getSystem().displayMetrics.densityDpi
        assertTrue(heightDp > 0)
        assertEquals(listOf(listOf("RCTEventEmitter.receiveEvent", view.id, "onAdLoaded", null),
            listOf("RCTEventEmitter.receiveEvent", view.id, "onHeightChanged", mapOf("height" to heightDp.toString()))), react.jsCalls)
        assertEquals(1, templateAd.impressions)

        val headline = view.find<TextView>(R.id.teaser_headline)
        assertEquals("Storm due", headline.text.toString())
        assertEquals(Color.parseColor("#0D47A1"), headline.currentTextColor)
        assertEquals(22 * view.resources.displayMetrics.scaledDensity, headline.textSize, 0.01f)
        assertEquals("Sponsored by Acme", view.find<TextView>(R.id.teaser_advertiser).text.toString())
        val banner = view.find<TextView>(R.id.teaser_attribution)
        assertEquals("AD", banner.text.toString())
        assertEquals(Color.parseColor("#D32F2F"), (banner.background as ColorDrawable).color)
        assertEquals(Color.WHITE, banner.currentTextColor)
        assertEquals(Color.parseColor("#FAFAFA"), (view.find<View>(R.id.ad_wrapper).background as ColorDrawable).color)
        // The radius is expected as 8 dp in pixels plus 0.5 with no truncation, so 8.5 at density
        // 1.0.
        assertEquals(8 * Resources.getSystem().displayMetrics.density + 0.5f, card.radius, 0.01f)

        val image = view.find<ImageView>(R.id.teaser_image)
        // Polls up to 50 times 100 ms, about 5 s, idling between tries so the image download can
        // post its result.
        repeat(50) { if (image.drawable == null) { Thread.sleep(100); idle() } }
        assertNotNull(image.drawable)

        // single() fails unless exactly one entry was recorded; customParams and contentUrl from
        // the props must show up in it.
        val request = sh2.a.d.single()
        assertEquals("local", request.e.getString("section"))
        assertEquals("https://examplenews.example/story", request.h)

        for (asset in listOf(R.id.teaser_headline, R.id.teaser_image, R.id.teaser_advertiser)) {
            view.find<View>(asset).performClick()
        }
        // These clicks hit AdClickHandler's indexes 1 to 3, so the reported names follow click
        // order, and each click also sends onAdClicked.
        assertEquals(listOf("Headline", "Image", "Advertiser"), templateAd.clicks)
        assertEquals(listOf("onAdLoaded", "onHeightChanged", "onAdClicked", "onAdClicked", "onAdClicked"), events(view))
    }

    @Test
    fun bindsTheLayoutForEachTeaserType() {
        sh2.a.c["/news/top"] = templateAd
        val pill = render("type" to "SPONSORED_PILL")
        val sponsor = pill.find<TextView>(R.id.teaser_sponsor)
        // The pill joins the section feed name, sponsoredByText and the advertiser, and its font
        // size comes from the theme's advertiserFontSize.
        assertEquals("Weather · presented by Acme", sponsor.text.toString())
        assertEquals(11 * pill.resources.displayMetrics.scaledDensity, sponsor.textSize, 0.01f)
        pill.getChildAt(0).performClick()
        assertEquals(listOf("SectionFeedName"), templateAd.clicks)
        assertEquals(listOf("onAdLoaded", "onHeightChanged", "onAdClicked"), events(pill))

        // The second argument chooses the backfill layout; SPONSORED_PILL has no backfill layout,
        // and an unknown type has no layout at all.
        assertEquals(R.layout.custom_template_small_ad, pill.resolveLayoutId("STANDARD_NATIVE_AD_TEASER", false))
        assertEquals(R.layout.backfill_small_ad, pill.resolveLayoutId("STANDARD_NATIVE_AD_TEASER", true))
        assertEquals(R.layout.custom_template_large_ad, pill.resolveLayoutId("LARGE_NATIVE_AD_TEASER", false))
        assertEquals(null, pill.resolveLayoutId("SPONSORED_PILL", true))
        assertEquals(null, pill.resolveLayoutId("OTHER", false))
    }

    @Test
    fun backfillsWithANativeAd() {
        val nativeAd = UnifiedNativeAd("Rates fall", "Bank")
        sh2.a.c["/news/top"] = nativeAd
        val view = render("type" to "STANDARD_NATIVE_AD_TEASER")
        val adView = view.find<UnifiedNativeAdView>(R.id.unified_native_ad_view)
        assertEquals("Rates fall", (adView.headlineView as TextView).text.toString())
        assertEquals("Sponsored by Bank", (adView.advertiserView as TextView).text.toString())
        assertEquals(listOf("onAdLoaded", "onHeightChanged"), events(view))
        adView.headlineView.performClick()
        assertEquals(listOf("Headline"), nativeAd.clicks)
        assertEquals("onAdClicked", events(view).last())

        val pill = render("type" to "SPONSORED_PILL")
        // The pill cannot show a native ad, so the view reports onAdFailedToLoad with this message
        // and stays empty.
        assertEquals(listOf("RCTEventEmitter.receiveEvent", pill.id, "onAdFailedToLoad",
            mapOf("error" to "Unexpected layout type. Unable to request ad.")), react.jsCalls.first { it[1] == pill.id })
        assertEquals(0, pill.childCount)
    }

    @Test
    fun reportsANoFillAndAServiceThatIsDown() {
        val view = render("adUnit" to "/news/empty")
        assertEquals(0, view.childCount)
        assertEquals(listOf(listOf("RCTEventEmitter.receiveEvent", view.id, "onAdFailedToLoad",
            mapOf("error" to "No ad to show for /news/empty"))), react.jsCalls)

        sh2.a.down = true
        val unserved = render()
        assertEquals(0, unserved.childCount)
        assertEquals(listOf("RCTEventEmitter.receiveEvent", unserved.id, "onAdFailedToLoad",
            mapOf("error" to "Failed to build AdLoader.")), react.jsCalls.last())
        // The size stays 1, so the failed build added no entry beyond the no-fill request.
        assertEquals(1, sh2.a.d.size)
    }

    @Test
    fun loadsOnlyWithAllPropsAndAThemeThatParses() {
        sh2.a.c["/news/top"] = templateAd
        render("adBannerLabel" to null)
        val view = render("theme" to "{not json")
        idle()
        // Neither the render missing adBannerLabel nor the one whose theme is not JSON recorded an
        // entry.
        assertEquals(0, sh2.a.d.size)
        // A valid theme sent later as a prop update completes the props and starts the one load.
        react.viewManagers["UiNativeAds"]!!.updateProperties(view, JavaOnlyMap.of("theme", "{}"))
        idle()
        assertEquals(1, sh2.a.d.size)
        assertEquals(listOf("onAdLoaded", "onHeightChanged"), events(view))
    }

    @Test
    fun refusesALongContentUrl() {
        val error = try {
            // The 28-character prefix plus 485 characters gives 513, one past the 512 limit.
            render("contentUrl" to "https://examplenews.example/" + "a".repeat(485))
            null
        } catch (e: InvocationTargetException) {
            e.cause
        }
        assertEquals("Content URL must not exceed 512 in length.  Provided length was 513.", error!!.message)
    }
}
