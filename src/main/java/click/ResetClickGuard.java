/*
 * Posted by DebouncedClickListener; reopens its shared static click flag when the view's queue
 * runs it.
 */
package click;

public final class ResetClickGuard implements Runnable {
  public static final ResetClickGuard INSTANCE = new ResetClickGuard();

  @Override public final void run() {
    DebouncedClickListener.enabled = true;
  }
}
