package g

import java.io.Serializable

/**
 * Serializable only when both components are serializable.
 */
data class c_2<out A, out B>(
    val a: A,
    val b: B
): Serializable {
    /**
     * Prints c_2(1, "x") as (1, x).
     */
    override fun toString(): String{
        return "($a, $b)"
    }
}
