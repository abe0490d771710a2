/*
 * Read-only List over an array: size and get read the array directly, while add, set and remove
 * keep AbstractList's UnsupportedOperationException behaviour.
 */
package click;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ImmutableArrayList<T> extends AbstractList<T> implements RandomAccess {
  public final T[] items;

  public ImmutableArrayList(T[] items) {
    // The array is kept as given, not copied, so later writes to it show through this list.
    this.items = items;
  }

  // Membership is checked by identity, not by equals.
  @Override
  public boolean contains(Object o) {
    for (T anItem : items) {
      if (anItem == o) {
        return true;
      }
    }
    return false;
  }

  @Override
  public T get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
