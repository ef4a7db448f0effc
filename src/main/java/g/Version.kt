/*
 * Each component takes eight bits of packed, major highest, so comparing, hashing and equality on
 * that one int order versions by major, then minor, then patch.
 */
package g

/**
 * Version whose components must each be in 0..255.
 */
class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    /**
     * For 1.4.21 this is 65536 + 1024 + 21 = 66581.
     */
    val packed: Int

    init {
        // The range check keeps each component from spilling into its neighbour's bits.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }

        // Packs the three components into a single comparable int
        packed = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Cannot overflow, because packed never exceeds 16777215.
     */
    override fun compareTo(other: Version): Int = packed - other.packed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? Version ?: return false
        return packed == otherVersion.packed
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        val CURRENT: Version = Version(1, 4, 21)
    }
}
