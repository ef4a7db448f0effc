package g

/**
 * A value that is computed when it is first read.
 */
interface b_2<out T> {
    val value: T
}
