/*
 * Holds one TechActItem for binding in the tech-acts list adapter.
 */
package app.documents.techacts.list;

import com.ralrimex.etg.ua.data.model.home.TechActItem;

public class TechActWrapper {

  public TechActItem item;

  public TechActWrapper(TechActItem item) {
    this.item = item;
  }
}
