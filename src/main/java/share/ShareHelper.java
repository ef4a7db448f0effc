/*
 * Translates between names and 1-based integer codes for several fixed sets of constants: share
 * targets, date picker modes, border styles, SVG text properties, callbacks and extra property
 * keys. It also turns a share target name into a handler object. Name parsers compare exact,
 * case-sensitive strings and return codes from 1 upward, code-to-name lookups go the other way,
 * and ordinalOf shifts a code down by one for switch statements. Tables of codes 1..n are built
 * lazily into static fields by synchronized getters and handed out as clones. Code-to-name lookups
 * and mapOrdinal throw NullPointerException, via throw null, for codes outside their range.
 */
package share;

import android.text.TextUtils;

import app.nativeads.StringNormalizer;

import com.facebook.react.bridge.ReactApplicationContext;

import share.module.handler.EmailShareHandler;
import share.module.handler.FacebookShareHandler;
import share.module.handler.GenericShareHandler;
import share.module.handler.GooglePlusShareHandler;
import share.module.handler.InstagramShareHandler;
import share.module.handler.InstagramStoriesShareHandler;
import share.module.handler.LinkedInShareHandler;
import share.module.handler.MessengerShareHandler;
import share.module.handler.PagesManagerShareHandler;
import share.module.handler.PinterestShareHandler;
import share.module.handler.ShareHandler;
import share.module.handler.SmsShareHandler;
import share.module.handler.SnapchatShareHandler;
import share.module.handler.TwitterShareHandler;
import share.module.handler.WhatsAppShareHandler;

public class ShareHelper {

	/** Converts a 1-based constant to its 0-based ordinal. */
	public static int ordinalOf(int value) {
		// Zero is rejected with a NullPointerException from throw null. Any other value, including
		// a negative one, is simply decremented, so 1 becomes 0 and 14 becomes 13.
		if (value == 0) {
			throw null;
		}
		return value - 1;
	}

	/**
	 * Inverse of parseShareType over codes 1 to 14: for example 4 gives "twitter", and
	 * parseShareType("twitter") gives 4 back. Any other code reaches the throw at the end.
	 */
	public static String shareName(int value) {
		if (value == 1) {
			return "facebook";
		}
		else if (value == 2) {
			return "generic";
		}
		else if (value == 3) {
			return "pagesmanager";
		}
		else if (value == 4) {
			return "twitter";
		}
		else if (value == 5) {
			return "whatsapp";
		}
		else if (value == 6) {
			return "instagram";
		}
		else if (value == 7) {
			return "instagramstories";
		}
		else if (value == 8) {
			return "googleplus";
		}
		else if (value == 9) {
			return "email";
		}
		else if (value == 10) {
			return "pinterest";
		}
		else if (value == 11) {
			return "messenger";
		}
		else if (value == 12) {
			return "snapchat";
		}
		else if (value == 13) {
			return "sms";
		}
		else if (value == 14) {
			return "linkedin";
		}
		throw null;
	}

	/**
	 * Exact, case-sensitive match against the fourteen share target names, so "Twitter" with a
	 * capital letter ends in the IllegalArgumentException below. The codes follow the same order
	 * as shareName and as the cases in createShareHandler, so all three must change together.
	 */
	public static int parseShareType(String name) {
		if (name != null) {
			if (name.equals("facebook")) {
				return 1;
			}
			else if (name.equals("generic")) {
				return 2;
			}
			else if (name.equals("pagesmanager")) {
				return 3;
			}
			else if (name.equals("twitter")) {
				return 4;
			}
			else if (name.equals("whatsapp")) {
				return 5;
			}
			else if (name.equals("instagram")) {
				return 6;
			}
			else if (name.equals("instagramstories")) {
				return 7;
			}
			else if (name.equals("googleplus")) {
				return 8;
			}
			else if (name.equals("email")) {
				return 9;
			}
			else if (name.equals("pinterest")) {
				return 10;
			}
			else if (name.equals("messenger")) {
				return 11;
			}
			else if (name.equals("snapchat")) {
				return 12;
			}
			else if (name.equals("sms")) {
				return 13;
			}
			else if (name.equals("linkedin")) {
				return 14;
			}
			// The unmatched input is appended to a fixed prefix, so the message reports exactly
			// which name failed.
			throw new IllegalArgumentException("No enum constant cl.json.RNShareModule.SHARES.".concat(name));
		} else {
			// Null is checked before any equals call, so it is reported with this message instead
			// of failing inside the comparisons.
			throw new NullPointerException("Name is null");
		}
	}
	/**
	 * Covers codes 1 to 4, the same range mapOrdinal accepts; any other code throws
	 * NullPointerException.
	 */
	public static String boxModeName(int value) {
		if (value == 1) {
			return "NONE";
		}
		else if (value == 2) {
			return "BOX_NONE";
		}
		else if (value == 3) {
			return "BOX_ONLY";
		}
		else if (value == 4) {
			return "AUTO";
		}
		throw null;
	}

	/**
	 * Each accepted code from 1 to 4 is returned unchanged, so the method's only effect is to
	 * reject codes outside that range with a NullPointerException.
	 */
	public static int mapOrdinal(int value) {
		if (value == 1) {
			return 1;
		}
		else if (value == 2) {
			return 2;
		}
		else if (value == 3) {
			return 3;
		}
		else if (value == 4) {
			return 4;
		}
		throw null;
	}

	/**
	 * Only the three uppercase names are recognised, so lowercase input such as "spinner" throws
	 * IllegalArgumentException.
	 */
	public static int parseDatePickerMode(String name) {
		if (name != null) {
			if (name.equals("CALENDAR")) {
				return 1;
			}
			else if (name.equals("SPINNER")) {
				return 2;
			}
			else if (name.equals("DEFAULT")) {
				return 3;
			}
			throw new IllegalArgumentException("No enum constant com.facebook.react.modules.datepicker.DatePickerMode.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}
	/**
	 * Only codes 1 to 3 have names here; any other code throws NullPointerException.
	 */
	public static String callbackName(int value) {
		if (value == 1) {
			return "onDidLoad";
		}
		else if (value == 2) {
			return "onDidFailToLoad";
		}
		else if (value == 3) {
			return "onItemClick";
		}
		throw null;
	}

	/**
	 * Same pattern as the other parsers: exact uppercase names map to 1 to 3, unknown names throw
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public static int parseBorderStyle(String name) {
		if (name != null) {
			if (name.equals("SOLID")) {
				return 1;
			}
			else if (name.equals("DASHED")) {
				return 2;
			}
			else if (name.equals("DOTTED")) {
				return 3;
			}
			throw new IllegalArgumentException("No enum constant com.facebook.react.views.view.ReactViewBackgroundDrawable.BorderStyle.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	/**
	 * These names are lowercase, unlike the border style names, and the match is case-sensitive,
	 * so "Italic" throws.
	 */
	public static int parseFontStyle(String name) {
		if (name != null) {
			if (name.equals("normal")) {
				return 1;
			}
			else if (name.equals("italic")) {
				return 2;
			}
			else if (name.equals("oblique")) {
				return 3;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.FontStyle.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	/**
	 * Only two names are accepted, giving 1 or 2.
	 */
	public static int parseFontVariantLigatures(String name) {
		if (name != null) {
			if (name.equals("normal")) {
				return 1;
			}
			else if (name.equals("none")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.FontVariantLigatures.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	public static int parseTextAnchor(String name) {
		if (name != null) {
			if (name.equals("start")) {
				return 1;
			}
			else if (name.equals("middle")) {
				return 2;
			}
			else if (name.equals("end")) {
				return 3;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextAnchor.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	/**
	 * The camel-case spelling "spacingAndGlyphs" must match exactly; other spellings throw
	 * IllegalArgumentException.
	 */
	public static int parseTextLengthAdjust(String name) {
		if (name != null) {
			if (name.equals("spacing")) {
				return 1;
			}
			else if (name.equals("spacingAndGlyphs")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextLengthAdjust.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	/**
	 * Two accepted names giving 1 or 2; anything else throws IllegalArgumentException, and null
	 * throws NullPointerException.
	 */
	public static int parseTextPathMethod(String name) {
		if (name != null) {
			if (name.equals("align")) {
				return 1;
			}
			else if (name.equals("stretch")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathMethod.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	public static int parseTextPathMidLine(String name) {
		if (name != null) {
			if (name.equals("sharp")) {
				return 1;
			}
			else if (name.equals("smooth")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathMidLine.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	public static int parseTextPathSide(String name) {
		if (name != null) {
			if (name.equals("left")) {
				return 1;
			}
			else if (name.equals("right")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathSide.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	public static int parseTextPathSpacing(String name) {
		if (name != null) {
			if (name.equals("auto")) {
				return 1;
			}
			else if (name.equals("exact")) {
				return 2;
			}
			throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.TextPathSpacing.".concat(name));
		} else {
			throw new NullPointerException("Name is null");
		}
	}

	/**
	 * Returns the fixed key string for extra property codes 1 to 28. extraPropertyIndexOf walks
	 * these codes in order and compares each key with a lookup key, so editing a string here
	 * changes which input selects that code.
	 */
	public static String extraPropertyKey(int index) {
		if (index == 1) {
			return "e214573905d30571c95cc1c6c2f687070e8e600898c9427a49df44b71618cc81";
		}
		else if (index == 2) {
			return "778555daab4a5e0ead751cf45366200c93662d2f4bb7ecf5fe2d774906acc1a5";
		}
		else if (index == 3) {
			return "a9aa41c77f240f438384e281dd01fdb3d9aa7fb2881d4810fa4ba20713fcfd49";
		}
		else if (index == 4) {
			return "baa0d06e00b28b527c5f84f73213da12d420f3d9b858101da6ac49a614b71190";
		}
		else if (index == 5) {
			return "8f39a6884c0ce91928ddc7bf9e8b7fcdbfce2a9af2acccd25b0207eb35a5b9bb";
		}
		else if (index == 6) {
			return "df2b722f53e22476ad77d0517b24f14af2489d0ec359b323a4ffc43058403e01";
		}
		else if (index == 7) {
			return "c18e6c7f9ce9dedba8a8cbb9e8b245ca0912945611282c140c549f55406a91db";
		}
		else if (index == 8) {
			return "d52915a2594ff3f5e41445278ebdafa0683df56fb41cdfaab9644ecba67210ef";
		}
		else if (index == 9) {
			return "bbb39450acad7c6f9972cac101043a8d6ce599b9fe77832310c4e4486c3db62b";
		}
		else if (index == 10) {
			return "5b0307b74e96de861cd3fe6fb734d5ca914740e9308eaadad505ce654e2c73ad";
		}
		else if (index == 11) {
			return "b8c5df6a3342d5f87d7db08263f9549c276b74ad01d70dbf12ff8a5da20d2eb8";
		}
		else if (index == 12) {
			return "0f8b6eedac0128b2ed3b5709662b496665f4b94994ea722011bcb05854dba1a1";
		}
		else if (index == 13) {
			return "4957751df3ad5a6954cfd868ed8f1e3a13bf2fcd15601b55c807134644e94574";
		}
		else if (index == 14) {
			return "85026e0729d8bbf1bccc6269f9cf7ab9772b90ad5753ac29b6fa6ea96c9f977a";
		}
		else if (index == 15) {
			return "c54085fd0e13cef2be0dd9e7ff389730691f3ead06afa043c61bed1580049d3d";
		}
		else if (index == 16) {
			return "0337a08271785f216907d68a5b6da8d8bcb39bd10cec37dd9f84db85cc80509f";
		}
		else if (index == 17) {
			return "3d9ab0dd2e243c00f37ee0441fd1cb9846dcf74a9c896d37582107c8fe4e4a03";
		}
		else if (index == 18) {
			return "7197a39376918d849008c03c3e5fa205c5399d749f160d2c2c537c229c852cd1";
		}
		else if (index == 19) {
			return "0656ab3f363fc9ff34b6d5253151e7afae74ffceed7c01763d6ef09bdfc6c7e6";
		}
		else if (index == 20) {
			return "6ce1d5a5c8c86c76fba8e2f91d51e9bc64d236058a1bc5dbeafbffb73bcbd6e0";
		}
		else if (index == 21) {
			return "bfdc237e067ce80b93351469888bc2d2c8e255d5dc53a5d4505ce086fe01aa7b";
		}
		else if (index == 22) {
			return "7608fa0fa18cdf9a3fc377c32849d300f060b8c31acdf78a6bbd1c4cc77628fa";
		}
		else if (index == 23) {
			return "1ff00acf4d101b7d3a85ccbbbb832bf4a412e63b48c8877b1ee88c9f6840548b";
		}
		else if (index == 24) {
			return "ab439837c2e5d357fc8704c8650499f1e45892880a72e20cf9d5e1bd67887e36";
		}
		else if (index == 25) {
			return "2605f3ee718aef90f2569a596b000f7ae64572697bc99a440437ab0d9fb890ba";
		}
		else if (index == 26) {
			return "52a74ae3a18de3335d4dd38c5e3d492ef5e90f99d6a18b308a55dc49c65b2da4";
		}
		else if (index == 27) {
			return "eb25709fe1f996997985d8335012b85238395bde49e0e74d8b2f4fab38312c8e";
		}
		else if (index == 28) {
			// Code 28 is also the value extraPropertyIndexOf returns when no key matches.
			return "0";
		}
		// Codes outside 1 to 28, including 0, throw NullPointerException.
		throw null;
	}

	/**
	 * A zero kind is rejected with NullPointerException before any comparison. Otherwise the
	 * result is plain integer equality, so (3, 3) gives true and (3, 4) gives false.
	 */
	public static boolean matchesKind(int kind, int expected) {
		if (kind == 0) {
			throw null;
		}
		return kind == expected;
	}

	/** Builds the table 1..length of constants. */
	public static int[] createIndexTable(int length) {
		// Entry i holds i + 1, so a length of 3 yields {1, 2, 3}, matching the 1-based codes used
		// throughout. A length of 0 yields an empty array, and a negative length throws
		// NegativeArraySizeException.
		int[] result = new int[length];
		for (int i = 0; i < length; i++) {
			result[i] = i + 1;
		}
		return result;
	}

	


	public static int[] valuesCacheA;
	public static int[] valuesCacheB;
	public static int[] valuesCacheC;
	public static int[] valuesCacheD;
	public static int[] valuesCacheE;
	public static int[] valuesCacheF;
	public static int[] valuesCacheG;
	public static int[] valuesCacheH;
	public static int[] valuesCacheI;
	public static int[] valuesCacheJ;
	public static int[] valuesCacheK;
	public static int[] valuesCacheL;
	/** Cached result of {@link #taboolaEventTypes()}. */
	public static int[] taboolaEventValuesCache;
	public static int[] valuesCacheN;
	/** Cached result of {@link #extraPropertyTypes()}. */
	public static int[] extraPropertyValuesCache;
	/** Cached result of {@link #shareTypes()}. */
	public static int[] shareValuesCache;
	public static int[] valuesTableB;
	public static int[] valuesTableC;
	public static int[] valuesTableD;
	public static int[] valuesTableE;
	public static int[] valuesTableF;
	public static int[] valuesTableG;
	public static int[] valuesTableH;
	public static int[] valuesTableI;
	public static int[] valuesTableJ;
	public static int[] valuesTableK;
	public static int[] valuesTableL;
	public static int[] valuesTableM;
	/** Cached result of {@link #callbackTypes()}. */
	public static int[] callbackTypeValuesCache;
	public static int[] valuesTableO;
	public static int[] valuesTableP;
	public static int[] valuesTableQ;
	public static int[] valuesTableR;
	public static int[] valuesTableS;
	public static int[] valuesTableT;
	public static int[] valuesTableU;
	public static int[] valuesTableV;
	public static int[] valuesTableW;
	public static int[] valuesTableX;
	public static int[] valuesTableY;
	public static int[] valuesTableZ;

	/**
	 * Builds the 14 share codes on the first call and returns the cached array itself on every
	 * call. Because the method is synchronized on the class, concurrent first calls build the
	 * table once. A caller that may modify the array should use shareValues, which returns a copy.
	 */
	public static synchronized int[] shareTypes() {
		if (shareValuesCache == null) {
			shareValuesCache = createIndexTable(14);
		}
		return shareValuesCache;
	}

	/**
	 * Same lazy, synchronized pattern, with a table of five callback codes.
	 */
	public static synchronized int[] callbackTypes() {
		if (callbackTypeValuesCache == null) {
			callbackTypeValuesCache = createIndexTable(5);
		}
		return callbackTypeValuesCache;
	}

	/**
	 * Same lazy pattern for the 28 extra property codes that extraPropertyIndexOf iterates over.
	 */
	public static synchronized int[] extraPropertyTypes() {
		if (extraPropertyValuesCache == null) {
			extraPropertyValuesCache = createIndexTable(28);
		}
		return extraPropertyValuesCache;
	}

	/**
	 * Resolves a share target name to a new handler bound to the given context. The name is parsed
	 * to its 1-based code and shifted to 0-based, so "twitter" goes from 4 to 3 and selects
	 * TwitterShareHandler. Unknown names throw IllegalArgumentException and null throws
	 * NullPointerException from the parser, so no handler is built for them.
	 */
	public static ShareHandler createShareHandler(final String name, final ReactApplicationContext context) {

		switch (ordinalOf(shareValueOf(name))) {
		case 0:
			return new FacebookShareHandler(context);
		case 1:
			return new GenericShareHandler(context);
		case 2:
			return new PagesManagerShareHandler(context);
		case 3:
			return new TwitterShareHandler(context);
		case 4:
			return new WhatsAppShareHandler(context);
		case 5:
			return new InstagramShareHandler(context);
		case 6:
			return new InstagramStoriesShareHandler(context);
		case 7:
			return new GooglePlusShareHandler(context);
		case 8:
			return new EmailShareHandler(context);
		case 9:
			return new PinterestShareHandler(context);
		case 10:
			return new MessengerShareHandler(context);
		case 11:
			return new SnapchatShareHandler(context);
		case 12:
			return new SmsShareHandler(context);
		case 13:
			return new LinkedInShareHandler(context);
		}

		return null;
	}


	/** Equivalent to {@code valueOf()}. */
	public static int shareValueOf(final String name) {
		return parseShareType(name);
	}

	/** Get the values of this enum. Equivalent to {@code values()}. */
	public static int[] shareValues() {
		// Returns a copy, so a caller that changes the array cannot alter the cached table that
		// shareTypes hands to other callers.
		return shareTypes().clone();
	}

	/** Get the values of callback. Equivalent to {@code values()}. */
	public static int[] callbackValues() {
		// Copies the callback table for the same reason.
		return callbackTypes().clone();
	}


	/** Equivalent to {@code valueOf()}. */
	public static int datePickerModeValueOf(final String name) {
		return parseDatePickerMode(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int borderStyleValueOf(final String name) {
		return parseBorderStyle(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int fontStyleValueOf(final String name) {
		return parseFontStyle(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int fontVariantLigaturesValueOf(final String name) {
		return parseFontVariantLigatures(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textAnchorValueOf(final String name) {
		return parseTextAnchor(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textLengthAdjustValueOf(final String name) {
		return parseTextLengthAdjust(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textPathMethodValueOf(final String name) {
		return parseTextPathMethod(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textPathMidLineValueOf(final String name) {
		return parseTextPathMidLine(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textPathSideValueOf(final String name) {
		return parseTextPathSide(name);
	}

	/** Equivalent to {@code valueOf()}. */
	public static int textPathSpacingValueOf(final String name) {
		return parseTextPathSpacing(name);
	}

	/** Get the values of this enum. Equivalent to {@code values()}. */
	public static int[] taboolaEventValues() {
		// Copies the cached event table so the shared array stays unchanged.
		return taboolaEventTypes().clone();
	}

	/** Get the values of this enum. Equivalent to {@code values()}. */
	public static int[] extraPropertyValues() {
		// The copy is what extraPropertyIndexOf loops over, so the cached table is never exposed
		// to it directly.
		return extraPropertyTypes().clone();
	}

	/** Finds the extra property matching the key; falls back to 28. */
	public static int extraPropertyIndexOf(final String key) {
		// The key is passed through StringNormalizer before matching, and only the normalized form
		// is compared.
		final String newkey = StringNormalizer.normalize(key);

		// TextUtils.isEmpty treats both null and zero-length strings as empty, so either case
		// skips the search and returns the fallback.
		if (!TextUtils.isEmpty(newkey)) {
			final int[] values = extraPropertyValues();
			// Codes are tried in order from 1 to 28, and the first key that matches wins.
			for (int i = 0; i < values.length; i++) {
				final int extra = values[i];
				final String extraKey = extraPropertyKey(extra);

				// Both sides are lowercased, so the comparison ignores case.
				if (extraKey.toLowerCase().equals(newkey.toLowerCase())) {
					return extra;
				}
			}
		}
		// Returned when the normalized key is empty or no key matched; 28 is the last code in the
		// table.
		return 28;
	}

	/**
	 * Builds the three event codes on the first call and caches them like the other getters;
	 * taboolaEventValues returns a copy.
	 */
	public static synchronized int[] taboolaEventTypes() {
		if (taboolaEventValuesCache == null) {
			taboolaEventValuesCache = createIndexTable(3);
		}
		return taboolaEventValuesCache;
	}
}
