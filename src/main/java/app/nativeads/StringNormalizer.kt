/*
 * Trims both ends and changes nothing else, so " Headline " becomes "Headline".
 */
package app.nativeads

/**
 * Normalizes a look-up key: surrounding whitespace is trimmed, and null stays null.
 */
object StringNormalizer {
    @JvmStatic
    fun normalize(key: String?): String? = key?.trim()
}
