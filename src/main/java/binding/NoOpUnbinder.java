/*
 * Shared singleton Unbinder whose unbind() does nothing when called.
 */
package binding;

import butterknife.Unbinder;

public final class NoOpUnbinder implements Unbinder {
  public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

  @Override public final void unbind() {
  }
}
