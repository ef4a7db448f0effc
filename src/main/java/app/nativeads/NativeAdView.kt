/*
 * Displays a native ad inside a React Native view group: each prop setter stores a value and a
 * flag on viewModel, then calls loadAd, which only sends a request once all eight flags are set.
 * loadAd builds one loader with two result listeners, one for custom-template ads and one for
 * unified ads, plus a click and failure listener, and sends a request carrying the custom params
 * and content URL. The ad that loads is bound into a CardView inflated from the layout that
 * resolveLayoutId picks, is styled from viewModel.themeModel, and becomes the only child.
 * onMeasure sizes this view to that child, and the emitter reports load, click, error and height
 * events to JavaScript by view id.
 */
package app.nativeads

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.RemoteException
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair

import com.barringtontv.android.wnwo.R
import com.bumptech.glide.Glide
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.common.internal.Preconditions

import e.f.b.b.d.a
import e.f.b.b.i.a.ak2
import e.f.b.b.i.a.c5
import e.f.b.b.i.a.e5
import e.f.b.b.i.a.gi2
import e.f.b.b.i.a.ka
import e.f.b.b.i.a.ph2
import e.f.b.b.i.a.qg2
import e.f.b.b.i.a.sh2
import e.f.b.b.i.a.t3
import e.f.b.b.i.a.x4
import e.f.b.b.i.a.xj2
import e.f.b.b.i.a.y2
import e.f.b.b.i.a.yg2

import org.json.JSONObject

class NativeAdView(context: Context) : ReactViewGroup(context) {
    /**
     * Casting context to ReactContext means this view can only be built with a React context; any
     * other Context throws ClassCastException here.
     */
    private val eventEmitter = NativeAdEmitter(context as ReactContext)
    /**
     * Screen height in pixels, refreshed on every measure pass that has a child and used as the
     * AT_MOST bound for that child's height.
     */
    private var displayHeight = 0
    /**
     * Must be assigned before any setter, onMeasure or bind method runs, since all of them read
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UiNativeAdsViewModel

    /**
     * Returns the measured height of the first child if it is a CardView, else 0; the bind methods
     * measure the new card before the listeners call this, so the height sent belongs to the new
     * ad.
     */
    private fun getNativeAdHeight(): Int {
        val adView = getChildAt(0) as? CardView
        return adView?.measuredHeight ?: 0
    }

    /**
     * Each setter follows one pattern: store the value, raise its flag, then call loadAd, so once
     * every flag is up, any later setter call starts a fresh request.
     */
    fun setAdBannerLabel(adBannerLabel: String) {
        viewModel.adBannerLabel = adBannerLabel
        viewModel.isAdBannerLabelSet = true
        loadAd()
    }

    fun setAdUnit(adUnit: String) {
        viewModel.adUnit = adUnit
        viewModel.isAdUnitSet = true
        loadAd()
    }

    fun setContentUrl(contentUrl: String) {
        viewModel.contentUrl = contentUrl
        viewModel.isContentUrlSet = true
        loadAd()
    }

    fun setCustomParams(customParams: Map<String, String>) {
        viewModel.customParams = customParams
        viewModel.isCustomParamsSet = true
        loadAd()
    }

    fun setSponsoredByText(sponsoredByText: String) {
        viewModel.sponsoredByText = sponsoredByText
        viewModel.isSponsoredByTextSet = true
        loadAd()
    }

    fun setTemplateId(templateId: String) {
        viewModel.templateId = templateId
        viewModel.isTemplateIdSet = true
        loadAd()
    }

    /**
     * If the JSON is malformed, isThemeSet is cleared. This blocks every later load until a theme
     * that parses is supplied.
     */
    fun setTheme(themeJson: String) {
        try {
            val jsonObject = JSONObject(themeJson)
            // Each key is read through getIntOrNull or getStringOrNull; fields that come back null
            // are skipped by the style helpers at bind time.
            viewModel.themeModel = NativeAdThemeModel(
                viewModel.getIntOrNull(jsonObject, "largeHeadlineFontSize"),
                viewModel.getIntOrNull(jsonObject, "regularHeadlineFontSize"),
                viewModel.getStringOrNull(jsonObject, "headlineTextColor"),
                viewModel.getStringOrNull(jsonObject, "adBannerBackgroundColor"),
                viewModel.getStringOrNull(jsonObject, "adBannerTextColor"),
                viewModel.getIntOrNull(jsonObject, "adBannerFontSize"),
                viewModel.getIntOrNull(jsonObject, "adCornerRadius"),
                viewModel.getStringOrNull(jsonObject, "adBackgroundColor"),
                viewModel.getStringOrNull(jsonObject, "advertiserTextColor"),
                viewModel.getIntOrNull(jsonObject, "advertiserFontSize")
            )
            viewModel.isThemeSet = true
        } catch (e: Exception) {
            Log.e("UiNativeAdsViewModel", "Unable to set ad theme. Check theme json for issues.", e)
            viewModel.isThemeSet = false
        }
        // loadAd is still called after a parse failure, but it returns early because isThemeSet is
        // now false.
        loadAd()
    }

    fun setType(type: String) {
        viewModel.teaserType = type
        viewModel.isTypeSet = true
        loadAd()
    }

    /**
     * Sets the label text, then applies the theme's banner colors; a color string that
     * Color.parseColor rejects is logged and the layout's own color is kept.
     */
    private fun setAdBannerTheme(adBanner: TextView) {
        adBanner.text = viewModel.adBannerLabel

        viewModel.themeModel?.adBannerBackgroundColor?.let {
            Log.d("UiNativeAdsViewModel", "Getting ad banner background color")
            val color = try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Unknown ad banner background color value")
                null
            }
            if (color != null) {
                adBanner.setBackgroundColor(color)
            }
        }

        viewModel.themeModel?.adBannerTextColor?.let {
            Log.d("UiNativeAdsViewModel", "Getting ad banner text color")
            val color = try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Unknown ad banner text color value")
                null
            }
            if (color != null) {
                adBanner.setTextColor(color)
            }
        }
    }

    /**
     * Substitutes the advertiser into the native_dfp_advertiser_format string resource; both bind
     * paths use the result for the advertiser view.
     */
    fun formatAdvertiser(advertiser: CharSequence): String {
        return context.getString(R.string.native_dfp_advertiser_format, advertiser)
    }

    /**
     * Maps teaser type and source to a layout; for example ("STANDARD_NATIVE_AD_TEASER", true)
     * gives backfill_small_ad, while ("SPONSORED_PILL", true) and any unknown type give null,
     * which both bind methods answer by sending a load error instead of showing a view.
     */
    fun resolveLayoutId(teaserType: String?, isBackfill: Boolean): Int? {
        return when (teaserType) {
            "LARGE_NATIVE_AD_TEASER" -> {
                if (isBackfill) R.layout.backfill_large_ad else R.layout.custom_template_large_ad
            }

            "STANDARD_NATIVE_AD_TEASER" -> {
                if (isBackfill) R.layout.backfill_small_ad else R.layout.custom_template_small_ad
            }

            "SPONSORED_PILL" ->
                if (isBackfill) null else R.layout.sponsored_pill_ad

            else -> null
        }
    }

    /**
     * All eight flags must be true, and each is raised by a different setter. For example,
     * isAdUnitSet comes from setAdUnit, isThemeSet from a valid setTheme, and isTypeSet from
     * setType.
     */
    fun loadAd() {
        if (!viewModel.isAdUnitSet ||
            !viewModel.isTemplateIdSet ||
            !viewModel.isTypeSet ||
            !viewModel.isContentUrlSet ||
            !viewModel.isCustomParamsSet ||
            !viewModel.isAdBannerLabelSet ||
            !viewModel.isSponsoredByTextSet ||
            !viewModel.isThemeSet
        ) {
            Log.d("UiNativeAds", "AdConfig not ready")
            return
        }

        Log.d(
            "UiNativeAds",
            "Loading native ad for templateId: ${viewModel.templateId}, adUnit: ${viewModel.adUnit}, type: ${viewModel.teaserType}"
        )

        // Resets the height to WRAP_CONTENT before each request, if layout params exist, so the
        // view can size to the next ad.
        layoutParams?.height = LayoutParams.WRAP_CONTENT

        // Ad loader builder for the configured ad unit
        Preconditions.checkNotNull(context, "context cannot be null")
        // The builder is created for viewModel.adUnit and cast to gi2; every listener below is
        // attached to this one builder before A7 builds it.
        val adLoaderBuilder = ph2(sh2.a.c, context, viewModel.adUnit, ka()).b(context, false) as gi2

        // Custom-template results are bound first, then onAdLoaded and the height event are sent,
        // so getNativeAdHeight reads the already measured new card.
        val customTemplateAdListener = NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener { ad ->
            Log.d("UiNativeAds", "Custom Template Ad Loaded")
            bindCustomTemplateAd(ad)
            eventEmitter.rctEventEmitter.receiveEvent(id, "onAdLoaded", null)
            eventEmitter.sendHeightChanged(id, getNativeAdHeight())
        }
        val customTemplateAdapter = x4(customTemplateAdListener, null)
        try {
            // Registration is tied to viewModel.templateId; a RemoteException is passed to a.c3
            // and the method goes on without this listener.
            adLoaderBuilder.t6(viewModel.templateId, c5(customTemplateAdapter, null), null)
        } catch (e: RemoteException) {
            a.c3("Failed to add custom template ad listener", e)
        }

        // Unified results go through bindUnifiedNativeAd with the backfill layouts, then send the
        // same two events as the custom-template path.
        val unifiedNativeAdListener = object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
                Log.d("UiNativeAds", "Backfill Ad Loaded")
                bindUnifiedNativeAd(ad)
                eventEmitter.rctEventEmitter.receiveEvent(id, "onAdLoaded", null)
                eventEmitter.sendHeightChanged(id, getNativeAdHeight())
            }
        }
        try {
            adLoaderBuilder.T3(e5(unifiedNativeAdListener))
        } catch (e: RemoteException) {
            a.c3("Failed to add google native ad listener", e)
        }

        // Clicks and load failures are forwarded by view id; the failure message is null when
        // error is null.
        val adListener = object : AdListener() {
            override fun onAdClicked() {
                eventEmitter.rctEventEmitter.receiveEvent(id, "onAdClicked", null)
            }

            override fun onAdFailedToLoad(error: LoadAdError?) {
                Log.e("UiNativeAds", "Failed Loading Native Ad: ${error?.message}")
                eventEmitter.sendLoadError(id, error?.message)
            }
        }
        try {
            adLoaderBuilder.x3(qg2(adListener))
        } catch (e: RemoteException) {
            a.c3("Failed to set AdListener.", e)
        }

        // If building throws, a load error is sent and adLoader stays null, which turns the load
        // call below into a no-op.
        val adLoader = try {
            AdLoader(context, adLoaderBuilder.A7())
        } catch (e: RemoteException) {
            a.V2("Failed to build AdLoader.", e)
            eventEmitter.sendLoadError(id, "Failed to build AdLoader.")
            null
        }

        // Ad request with custom targeting and content url
        val requestBuilder = ak2()
        // Each custom param is copied as a string key and value into requestBuilder.e; a null map
        // adds nothing.
        viewModel.customParams?.forEach {
            Log.d("UiNativeAds", "Adding custom param with key ${it.key} and value ${it.value}")
            requestBuilder.e.putString(it.key, it.value)
        }

        // A null contentUrl skips this block; otherwise the Preconditions checks throw, uncaught
        // here, for an empty value or one over 512 characters, e.g. a 600-character URL fails
        // checkArgument and the exception reaches the setter that called loadAd.
        viewModel.contentUrl?.let {
            Log.d("UiNativeAds", "Content url is ${it}")
            Preconditions.checkNotNull(it, "Content URL must be non-null.")
            Preconditions.checkNotEmpty(it, "Content URL must be non-empty.")
            Preconditions.checkArgument(
                it.length <= 512,
                "Content URL must not exceed %d in length.  Provided length was %d.",
                512,
                it.length
            )
            requestBuilder.h = it
        }

        val request = xj2(requestBuilder)
        try {
            // The request is only sent when the loader was built; a RemoteException from sending
            // is passed to a.V2.
            adLoader?.let { it.loader.R3(yg2.a(it.context, request)) }
        } catch (e: RemoteException) {
            a.V2("Failed to load ad.", e)
        }
    }

    private fun bindCustomTemplateAd(ad: NativeCustomTemplateAd) {
        // Custom-template ads use the non-backfill layout for viewModel.teaserType; a null result
        // sends a load error in the else branch.
        val layoutId = resolveLayoutId(viewModel.teaserType, false)

        if (layoutId != null) {

            val inflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false so the card is added only after binding, replacing
            // any previous ad in one step below.
            val adView = inflater.inflate(layoutId, this, false) as CardView

            val adWrapper = adView.findViewById<ConstraintLayout>(R.id.ad_wrapper)
            val templateAd = ad as t3
            // Assets are read by name through t3's a; each may be null, and the null checks below
            // decide which views are shown.
            val advertiser: CharSequence? = templateAd.a("Advertiser")

            // The pill layout shows one sponsor line built from SectionFeedName, sponsoredByText
            // and the advertiser, and the whole card is the click target with handler index 0.
            if (viewModel.teaserType == "SPONSORED_PILL") {
                val adSponsor = adView.findViewById<TextView>(R.id.teaser_sponsor)

                val sectionFeedName: CharSequence? = templateAd.a("SectionFeedName")
                adSponsor.text = resources.getString(
                    R.string.sponsored_pill_format,
                    sectionFeedName,
                    viewModel.sponsoredByText,
                    advertiser
                )

                // The sponsor line takes the advertiser font size and color from the theme; null
                // values leave the layout's own style.
                val sponsorFontSize =
                    viewModel.themeModel?.run {
                        Log.d("UiNativeAdsViewModel", "Getting headline font size")
                        advertiserFontSize?.toFloat()
                    }

                val sponsorTextColor =
                    viewModel.themeModel?.advertiserTextColor?.let {
                        Log.d("UiNativeAdsViewModel", "Getting sponsored ad text color")
                        try {
                            Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "Unknown sponsored ad text color value")
                            null
                        }
                    }

                applyTextStyle(adSponsor, sponsorFontSize, sponsorTextColor)
                applyAdBackground(adView, adWrapper)

                adView.setOnClickListener(AdClickHandler(0, this, templateAd))
            } else {
                // Other teaser types fill headline, image and advertiser separately, and those
                // three views get click handlers 1, 2 and 3.
                val headline: CharSequence? = templateAd.a("Headline")
                // The Image asset is fetched through c7 on templateAd.a; a RemoteException or a
                // null map both lead to a hidden image.
                val image: y2? = try {
                    val imageMap = templateAd.a.c7("Image")
                    if (imageMap != null) y2(imageMap) else null
                } catch (e: RemoteException) {
                    a.V2("", e)
                    null
                }

                val adBanner = adView.findViewById<TextView>(R.id.teaser_advertiser)
                val adImage = adView.findViewById<ImageView>(R.id.teaser_image)
                val adHeadline = adView.findViewById<TextView>(R.id.teaser_headline)
                val adAttribution = adView.findViewById<TextView>(R.id.teaser_attribution)

                adHeadline.text = headline
                adHeadline.setOnClickListener(AdClickHandler(1, this, templateAd))

                applyAdBackground(adView, adWrapper)
                // The attribution view carries the banner label and banner theme colors, while
                // teaser_advertiser holds the formatted advertiser.
                setAdBannerTheme(adAttribution)

                val headlineFontSize = viewModel.getHeadlineFontSize()
                val headerTextColor = viewModel.getHeadlineTextColor()

                applyTextStyle(adHeadline, headlineFontSize, headerTextColor)

                image?.let {
                    val imageUri = it.c

                    adImage.setOnClickListener(AdClickHandler(2, this, templateAd))

                    // Glide is given the current activity when there is one, else the application
                    // context; the cast requires a ThemedReactContext.
                    val context = (context as ThemedReactContext).currentActivity ?: context.applicationContext
                    Glide.with(context).load(imageUri).centerCrop().into(adImage)
                    adImage.visibility = View.VISIBLE
                } ?: run {
                    // INVISIBLE rather than GONE keeps the image's space in the layout.
                    adImage.visibility = View.INVISIBLE
                }

                advertiser?.let {
                    val formattedAdvertiser = formatAdvertiser(it)
                    adBanner.visibility = View.VISIBLE
                    adBanner.text = formattedAdvertiser
                    adBanner.setOnClickListener(AdClickHandler(3, this, templateAd))
                } ?: run {
                    // Only a null advertiser hides the view; an empty one is still shown with the
                    // formatted text.
                    adBanner.visibility = View.INVISIBLE
                }
            }

            // Removing old views first keeps the card at index 0, where getNativeAdHeight and
            // onMeasure look for it; forceLayout plus the two explicit passes size the card at
            // once so the height event sent after binding is current.
            removeAllViews()
            addView(adView)
            forceLayout()
            measureAndLayout(this)
            measureAndLayout(adView)

            // Report the impression
            try {
                // Runs only when a layout was found and after the card is attached; a
                // RemoteException is passed to a.V2.
                templateAd.a.q()
            } catch (e: RemoteException) {
                a.V2("", e)
            }
        } else {
            eventEmitter.sendLoadError(id, "Unexpected layout type. Unable to request ad.")
            Log.d("UiNativeAds", "Received an unknown layout resource id")
        }
    }

    private fun bindUnifiedNativeAd(unifiedNativeAd: UnifiedNativeAd) {
        // Unified ads use the backfill layouts, whose CardView wraps a UnifiedNativeAdView that
        // holds the asset views looked up below.
        val layoutId = resolveLayoutId(viewModel.teaserType, true)

        if (layoutId != null) {
            val inflater = LayoutInflater.from(context)
            val adView = inflater.inflate(layoutId, this, false) as CardView
            val unifiedAdView =
                adView.findViewById<UnifiedNativeAdView>(R.id.unified_native_ad_view)

            val adWrapper = unifiedAdView.findViewById<ConstraintLayout>(R.id.ad_wrapper)

            val unifiedNativeAdAdvertiser =
                unifiedAdView.findViewById<TextView>(R.id.teaser_advertiser)

            val unifiedNativeAdAttribution =
                unifiedAdView.findViewById<TextView>(R.id.teaser_attribution)

            val unifiedNativeAdMedia = unifiedAdView.findViewById<MediaView>(R.id.teaser_media_view)

            val unifiedNativeAdHeadline = unifiedAdView.findViewById<TextView>(R.id.teaser_headline)

            applyAdBackground(adView, adWrapper)
            setAdBannerTheme(unifiedNativeAdAttribution)

            val headlineFontSize = viewModel.getHeadlineFontSize()
            val headerTextColor = viewModel.getHeadlineTextColor()

            applyTextStyle(unifiedNativeAdHeadline, headlineFontSize, headerTextColor)

            // The headline doubles as the media view's content description.
            unifiedNativeAdMedia.contentDescription = unifiedNativeAd.headline
            unifiedAdView.mediaView = unifiedNativeAdMedia

            unifiedAdView.headlineView = unifiedNativeAdHeadline
            (unifiedAdView.headlineView as TextView).text = unifiedNativeAd.headline

            unifiedAdView.advertiserView = unifiedNativeAdAdvertiser
            val advertiser = unifiedNativeAd.advertiser

            // Both null and empty advertisers hide the view here, unlike the custom-template path
            // where only null does.
            if (advertiser.isNullOrEmpty()) {
                unifiedAdView.advertiserView.visibility = View.INVISIBLE
            } else {
                val formattedAdvertiser = formatAdvertiser(unifiedNativeAd.advertiser)
                unifiedAdView.advertiserView.visibility = View.VISIBLE
                (unifiedAdView.advertiserView as TextView).text = formattedAdvertiser
            }

            // Called after the media, headline and advertiser views are assigned, so the ad is
            // attached to a fully wired view.
            unifiedAdView.setNativeAd(unifiedNativeAd)

            // Same swap and immediate measure and layout as in bindCustomTemplateAd.
            removeAllViews()
            addView(adView)
            forceLayout()
            measureAndLayout(this)
            measureAndLayout(adView)
        } else {
            eventEmitter.sendLoadError(id, "Unexpected layout type. Unable to request ad.")
            Log.d("UiNativeAds", "Received an unknown layout resource id")
        }
    }

    /**
     * Measures view to exactly this group's current measured size and lays it out from its
     * existing left and top; e.g. with this view measured at 1080 by 600, the child is laid out
     * 1080 by 600 from its current origin.
     */
    private fun measureAndLayout(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
    }

    /**
     * Background color goes on the inner wrapper and corner radius on the CardView; each is
     * skipped when the theme or its field is null.
     */
    private fun applyAdBackground(adView: CardView, adWrapper: View) {
        viewModel.themeModel?.adBackgroundColor?.let {
            Log.d("UiNativeAdsViewModel", "Getting ad background color")
            val color = try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Unknown ad background color value")
                null
            }
            if (color != null) {
                adWrapper.setBackgroundColor(color)
            }
        }

        viewModel.themeModel?.adCornerRadius?.let {
            val density = Resources.getSystem().displayMetrics.density
            Log.d("DisplayMetrics", "Converting $it to dp with density of $density")
            // Multiplies the theme value by the system density and adds 0.5: 8 at density 2.75
            // gives 22.5 pixels.
            val radius = (it * density) + 0.5f
            adView.radius = radius
        }
    }

    /**
     * Size is in sp; a null size or color leaves the view's current value.
     */
    private fun applyTextStyle(view: TextView, textSize: Float?, textColor: Int?) {
        textSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        textColor?.let { view.setTextColor(it) }
    }

    /**
     * A pass with zero width falls back to the width cached in viewModel.cachedWidth. If no width has
     * been cached yet, the incoming spec is used unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getSize(widthMeasureSpec) == 0) {
            val width = viewModel.cachedWidth?.let {
                MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY)
            } ?: widthMeasureSpec

            setMeasuredDimension(width, heightMeasureSpec)
            return
        }

        // With a child present, this view takes the child's measured size, with the height bounded
        // by the screen.
        val child = getChildAt(0)
        if (child != null) {
            val windowManager =
                context?.let { it.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
            val display = windowManager?.defaultDisplay

            // Without a display from the WindowManager, the system display metrics are used, and
            // if those throw the size is 0 by 0, which makes the height bound 0.
            val screenSize: Pair<Int, Int> = if (display == null) {
                try {
                    val displayMetrics = Resources.getSystem().displayMetrics
                    Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
                } catch (e: Exception) {
                    Pair(0, 0)
                }
            } else {
                val size = Point()
                display.getSize(size)

                Pair(size.x, size.y)
            }

            val screenHeight = screenSize.second
            displayHeight = screenHeight

            var adPortWidthMeasureSpec = widthMeasureSpec
            if (MeasureSpec.getSize(widthMeasureSpec) == 0) {
                adPortWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    viewModel.cachedWidth ?: 0,
                    MeasureSpec.EXACTLY
                )
            }

            // The child may be as tall as the screen but no taller; e.g. on a 2340-pixel screen a
            // card wanting 700 is measured at 700, and this view takes 700 as its height.
            var adPortHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                displayHeight,
                MeasureSpec.AT_MOST
            )

            measureChild(child, adPortWidthMeasureSpec, adPortHeightMeasureSpec)

            adPortHeightMeasureSpec = child.measuredHeight

            setMeasuredDimension(child.measuredWidth, adPortHeightMeasureSpec)
        } else {
            // Without a child, this view takes the given specs and caches the width size, which
            // the zero-width branch above reuses later.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            viewModel.cachedWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
    }

    companion object {
        /**
         * Log tag shared by the theme and color-parsing messages.
         */
        private val TAG = "UiNativeAdsViewModel"
    }
}
