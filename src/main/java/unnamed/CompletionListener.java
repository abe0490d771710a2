/*
 * Callback interface that declares a single no-argument method, onFinished.
 */
package unnamed;

public interface CompletionListener {
  void onFinished();
}
