/*
 * Presenter contract that adds email-send and download actions for one wrapped tech act.
 */
package app.documents.techacts;

import app.documents.techacts.list.TechActWrapper;
import app.ui.base.Presenter;

public interface TechActsActions extends Presenter {

  void sendTechAct(TechActWrapper item);

  void downloadTechAct(TechActWrapper item);
}
