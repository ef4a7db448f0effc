package g

/**
 * Version whose components must each be in 0..255.
 */
class a(val c: Int, val d: Int, val e: Int) : Comparable<a> {
    val b: Int

    init {
        if (c < 0 || 255 < c || d < 0 || 255 < d || e < 0 || 255 < e) {
            throw IllegalArgumentException("Version components are out of range: $c.$d.$e")
        }

        // Packs the three components into a single comparable int
        b = (c shl 16) + (d shl 8) + e
    }

    /**
     * Cannot overflow, because b never exceeds 16777215.
     */
    override fun compareTo(other: a): Int = b - other.b

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? a ?: return false
        return b == otherVersion.b
    }

    override fun hashCode(): Int = b

    override fun toString(): String = "$c.$d.$e"

    companion object {
        val a: a = a(1, 4, 21)
    }
}
