package app.objectaddress;

import java.util.List;

public final class ListObservableMapperSecond implements io.reactivex.functions.Function<List<?>, Object> {
  public static final ListObservableMapperSecond INSTANCE = new ListObservableMapperSecond();

  /**
   * Stateless wrapper that puts each list into a new ObservableFromIterable, shared through INSTANCE.
   */
  @Override
  public final Object apply(final List<?> it) {
    return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(it);
  }
}
