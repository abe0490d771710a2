/*
 * Lets one click through, then blocks clicks on every instance until ResetClickGuard, posted to
 * the view, reopens the shared static flag.
 */
package click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
  public static boolean enabled = true;

  @Override public final void onClick(View v) {
    if (enabled) {
      enabled = false;
      v.post(ResetClickGuard.INSTANCE);
      onDebouncedClick(v);
    }
  }

  public abstract void onDebouncedClick(View v);
}
