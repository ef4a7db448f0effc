/*
 * Double-checked locking: cached holds UninitializedValue until an initializer run succeeds, reads
 * that find a value skip the lock, and the rest queue on this object.
 */
package g

import java.io.Serializable

/**
 * Lazy value computed once, under a lock.
 */
class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer

  @Volatile
  private var cached: Any? = UninitializedValue

  override val value: T
    get() {
      val v1 = cached
      // Identity comparison against the marker lets null, or any other computed value, count as
      // initialized.
      if (v1 !== UninitializedValue) {
        @Suppress("UNCHECKED_CAST")
        return v1 as T
      }

      return synchronized(this) {
        // Checked again under the lock because another thread may have stored the value in the
        // meantime.
        val v2 = cached
        if (v2 !== UninitializedValue) {
          @Suppress("UNCHECKED_CAST")
          (v2 as T)
        } else {
          val newValue = initializer!!()
          cached = newValue
          // Drops the initializer after success; if it throws, the value stays unset and the next
          // read retries.
          initializer = null
          newValue
        }
      }
    }

  override fun isInitialized(): Boolean = cached !== UninitializedValue

  /**
   * Does not trigger initialization.
   */
  override fun toString(): String =
    if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
