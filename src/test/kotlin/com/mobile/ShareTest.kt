/*
 * Drives the share module through the React context as JavaScript would, and checks on Robolectric
 * which intents it starts and which errors it rejects with. Each share call packs key/value pairs
 * into a map, lets the bridge append a promise and blocks on it, so a rejection surfaces here as a
 * thrown exception. Apps are faked by registering an activity and an intent filter on the shadow
 * package manager before a share needs them. Started intents are popped in order from the shadow
 * application. The remaining tests check ShareHelper's tables: names map to numbers from one
 * upward and back, out-of-range numbers and null names throw, and values arrays come back as
 * copies.
 */
package com.mobile

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter

import com.facebook.react.bridge.JavaOnlyMap

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import share.ShareHelper

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test starts its own activity and React
     * context.
     */
    private val react = startApp()
    /**
     * Records each activity started from the app's context; nextStartedActivity pops the oldest,
     * or gives null when none is left.
     */
    private val application = shadowOf(react.applicationContext as Application)

    /**
     * Options alternate key, value, key, value; the bridge adds the promise as the method's extra
     * parameter, and await gives the resolved value or throws the rejection.
     */
    private fun share(vararg options: Any) =
        react.callNativeMethod("RNShare", "shareSingle", JavaOnlyMap.of(*options)).await()

    private fun install(packageName: String, filter: IntentFilter) {
        // Each fake app gets one activity, named after its package plus .Share, so a package
        // resolves to a single target.
        val activity = ComponentName(packageName, "$packageName.Share")
        shadowOf(react.packageManager).addActivityIfNotPresent(activity)
        // Implicit activity starts match only filters in CATEGORY_DEFAULT, so without it the fake
        // app would not receive the share.
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(react.packageManager).addIntentFilterForActivity(activity, filter)
    }

    @Test
    fun sharesThroughTheNamedApp() {
        install("com.twitter.android", IntentFilter(Intent.ACTION_SEND, "text/plain"))
        // Message and url are joined with one space into EXTRA_TEXT, title goes to EXTRA_SUBJECT,
        // and the promise resolves to true.
        assertEquals(true, share("social", "twitter", "message", "Hello", "url", "https://examplenews.example/a", "title", "News"))
        val tweet = application.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, tweet.action)
        // The intent is aimed at the named package rather than left for the system to pick.
        assertEquals("com.twitter.android", tweet.`package`)
        assertEquals("Hello https://examplenews.example/a", tweet.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("News", tweet.getStringExtra(Intent.EXTRA_SUBJECT))

        // A generic share needs no installed app: the send intent is wrapped in a chooser and
        // carried under EXTRA_INTENT.
        share("social", "generic", "message", "Hello")
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Hello", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // For email and sms the recipient goes into the data URI of a SENDTO intent, not into an
        // extra; the sms text still travels in the sms_body extra.
        install("com.example.mail", IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        share("social", "email", "email", "desk@examplenews.example", "message", "Tip")
        assertEquals("mailto:desk@examplenews.example", application.nextStartedActivity.dataString)

        install("com.example.sms", IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("smsto") })
        share("social", "sms", "recipient", "5551234", "message", "Tip")
        val sms = application.nextStartedActivity
        assertEquals("smsto:5551234", sms.dataString)
        assertEquals("Tip", sms.getStringExtra("sms_body"))
    }

    @Test
    fun rejectsUnknownNamesAndMissingApps() {
        // An unknown social name fails in the module's enum lookup. It arrives as
        // IllegalArgumentException, not wrapped in InvocationTargetException, because it comes
        // back as the promise's rejection and await rethrows it.
        assertEquals("No enum constant cl.json.RNShareModule.SHARES.myspace",
            assertThrows(IllegalArgumentException::class.java) { share("social", "myspace") }.message)
        // With nothing installed, each name must be rejected with its own package in the message;
        // two names map to one package.
        val apps = mapOf(
            "facebook" to "com.facebook.katana", "pagesmanager" to "com.facebook.pages.app",
            "twitter" to "com.twitter.android", "whatsapp" to "com.whatsapp",
            "instagram" to "com.instagram.android", "instagramstories" to "com.instagram.android",
            "googleplus" to "com.google.android.apps.plus", "pinterest" to "com.pinterest",
            "messenger" to "com.facebook.orca", "snapchat" to "com.snapchat.android",
            "linkedin" to "com.linkedin.android"
        )
        for ((social, app) in apps) {
            // Throwable, because only the message is pinned down and the type of the rejection is
            // left open.
            val error = assertThrows(Throwable::class.java) { share("social", social, "message", "Hi") }
            assertEquals("No installed app takes this share: $app", error.message)
        }
        // None of the rejected shares may have started an activity, so the queue is still empty.
        assertEquals(null, application.nextStartedActivity)
    }

    @Test
    fun nameTablesMapBothWays() {
        // Names and values round-trip over the whole range 1 to 14; for example, shareName(3)
        // parsed back gives 3.
        for (value in 1..14) {
            assertEquals(value, ShareHelper.shareValueOf(ShareHelper.shareName(value)))
        }
        // Past the end, and for a null type name, the lookups throw NullPointerException rather
        // than returning a default.
        assertThrows(NullPointerException::class.java) { ShareHelper.shareName(15) }
        assertThrows(NullPointerException::class.java) { ShareHelper.parseShareType(null) }
        assertEquals(listOf("NONE", "BOX_NONE", "BOX_ONLY", "AUTO"), (1..4).map { ShareHelper.boxModeName(it) })
        // mapOrdinal is the identity on 1 to 4, but ordinalOf is not: ordinalOf(3) is 2.
        assertEquals(listOf(1, 2, 3, 4), (1..4).map { ShareHelper.mapOrdinal(it) })
        assertEquals(listOf("onDidLoad", "onDidFailToLoad", "onItemClick"), (1..3).map { ShareHelper.callbackName(it) })
        // Each out-of-range argument, at either end, must throw NullPointerException. The lambdas
        // return Any so that the Int and String lookups fit in one list.
        for (outOfRange in listOf<() -> Any>({ ShareHelper.boxModeName(5) }, { ShareHelper.mapOrdinal(0) },
                { ShareHelper.callbackName(4) }, { ShareHelper.ordinalOf(0) }, { ShareHelper.matchesKind(0, 1) })) {
            assertThrows(NullPointerException::class.java) { outOfRange() }
        }
        assertEquals(2, ShareHelper.ordinalOf(3))

        // Each parser maps its names to 1..n in the listed order; for example,
        // fontStyleValueOf("italic") is 2 and textPathSideValueOf("right") is 2.
        val parsers = mapOf<(String?) -> Int, List<String>>(
            ShareHelper::datePickerModeValueOf to listOf("CALENDAR", "SPINNER", "DEFAULT"),
            ShareHelper::borderStyleValueOf to listOf("SOLID", "DASHED", "DOTTED"),
            ShareHelper::fontStyleValueOf to listOf("normal", "italic", "oblique"),
            ShareHelper::fontVariantLigaturesValueOf to listOf("normal", "none"),
            ShareHelper::textAnchorValueOf to listOf("start", "middle", "end"),
            ShareHelper::textLengthAdjustValueOf to listOf("spacing", "spacingAndGlyphs"),
            ShareHelper::textPathMethodValueOf to listOf("align", "stretch"),
            ShareHelper::textPathMidLineValueOf to listOf("sharp", "smooth"),
            ShareHelper::textPathSideValueOf to listOf("left", "right"),
            ShareHelper::textPathSpacingValueOf to listOf("auto", "exact")
        )
        for ((parse, names) in parsers) {
            assertEquals((1..names.size).toList(), names.map(parse))
            // The first name upper-cased with an x added, such as CALENDARx, never matches and
            // must throw IllegalArgumentException; null throws NullPointerException instead.
            assertThrows(IllegalArgumentException::class.java) { parse(names[0].uppercase() + "x") }
            assertThrows(NullPointerException::class.java) { parse(null) }
        }
    }

    @Test
    fun valuesTablesHoldOneToNAndCopiesLeaveTheCache() {
        // Values tables hold 1 to N in order: 14 shares, 5 callbacks, 3 events and 28 extra
        // properties.
        assertArrayEquals((1..14).toList().toIntArray(), ShareHelper.shareValues())
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 5), ShareHelper.callbackValues())
        assertArrayEquals(intArrayOf(1, 2, 3), ShareHelper.taboolaEventValues())
        assertArrayEquals((1..28).toList().toIntArray(), ShareHelper.extraPropertyValues())
        // Writing into a returned array must not reach the table that shareTypes reads, so each
        // call has to hand out a copy.
        ShareHelper.shareValues()[0] = 99
        assertEquals(1, ShareHelper.shareTypes()[0])
        // A table of size zero is an empty array, not an error.
        assertArrayEquals(IntArray(0), ShareHelper.createIndexTable(0))
    }

    @Test
    fun extraPropertyIndexOfIgnoresCaseAndSpaces() {
        // The key is trimmed and matched without regard to case, so key 5 upper-cased and padded
        // with spaces still gives 5.
        assertEquals(5, ShareHelper.extraPropertyIndexOf("  " + ShareHelper.extraPropertyKey(5).uppercase() + " "))
        assertEquals(27, ShareHelper.extraPropertyIndexOf(ShareHelper.extraPropertyKey(27)))
        // Unknown, empty, blank and null keys all fall back to 28, the last extra-property value,
        // while key 27 still resolves to itself.
        for (key in listOf("unknown", "", "   ", null)) {
            assertEquals(28, ShareHelper.extraPropertyIndexOf(key))
        }
    }
}
