/*
 * Holds one BillItem so the bills list adapter can bind its fields.
 */
package app.documents.bills.list;

import com.ralrimex.etg.ua.data.model.home.BillItem;

public class BillWrapper {

  public BillItem item;

  public BillWrapper(BillItem item) {
    this.item = item;
  }
}
