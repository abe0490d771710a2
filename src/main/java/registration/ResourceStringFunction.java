/*
 * Kotlin one-argument function that looks up the text of a string resource id in the fragment's
 * resources.
 */
package registration;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Maps a string resource id to its text. */
public final class ResourceStringFunction extends Lambda implements Function1 {

  public final PersonalRegistrationFragment fragment;

  public ResourceStringFunction(PersonalRegistrationFragment this$0) {
    super(1);
    this.fragment = this$0;
  }

  @Override
  public Object invoke(Object p1) {
    // The argument must be a Number or a ClassCastException is thrown, and an id with no string
    // resource makes getString throw.
    int res = ((Number) p1).intValue();
    String string = this.fragment.getResources().getString(res);
    Intrinsics.checkNotNullExpressionValue(string, "getString(res)");
    return string;
  }
}
