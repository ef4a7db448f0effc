package g

import java.io.Serializable

/**
 * Lazy value computed once, under a lock.
 */
class d_2<T>(initializer: () -> T) : b_2<T>, Serializable {
  private var a: (() -> T)? = initializer

  @Volatile
  private var b: Any? = e_2.a
  private val c = this

  override val value: T
    get() {
      val v1 = b
      if (v1 !== e_2.a) {
        @Suppress("UNCHECKED_CAST")
        return v1 as T
      }

      return synchronized(c) {
        val v2 = b
        if (v2 !== e_2.a) {
          @Suppress("UNCHECKED_CAST")
          (v2 as T)
        } else {
          val newValue = a!!()
          b = newValue
          // Drops the initializer after success; if it throws, b stays unset and the next read
          // retries.
          a = null
          newValue
        }
      }
    }

  /**
   * Does not trigger initialization.
   */
  override fun toString(): String =
    if (b !== e_2.a) value.toString() else "Lazy value not initialized yet."
}
