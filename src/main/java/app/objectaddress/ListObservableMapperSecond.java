package app.objectaddress;

import java.util.List;

public final class ListObservableMapperSecond implements i2.b.y.e<List<?>, Object> {
  public static final ListObservableMapperSecond INSTANCE = new ListObservableMapperSecond();

  /**
   * Stateless wrapper that puts each list into a new i2.b.z.e.d.l, shared through INSTANCE.
   */
  @Override
  public final Object apply(final List<?> it) {
    return new i2.b.z.e.d.l<>(it);
  }
}
