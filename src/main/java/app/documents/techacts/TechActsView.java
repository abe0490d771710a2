/*
 * View contract for the tech-acts screen: show the loaded list, a document URL, or the user's
 * email.
 */
package app.documents.techacts;

import java.util.List;

import app.documents.techacts.list.TechActWrapper;
import app.ui.content.ContentView;

public interface TechActsView extends ContentView {

  void showTechActs(List<TechActWrapper> items);

  void showUrl(String url);

  void showEmail(String email);

}
