/*
 * Keeps data-class equality, hashing, copying and destructuring; only the printed form is changed.
 */
package g

import java.io.Serializable

/**
 * Serializable only when both components are serializable.
 */
data class Pair<out A, out B>(
    val first: A,
    val second: B
): Serializable {
    /**
     * Prints Pair(1, "x") as (1, x).
     */
    override fun toString(): String{
        return "($first, $second)"
    }
}
