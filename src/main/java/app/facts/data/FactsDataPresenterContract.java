/*
 * Declares the actions the fact-data screen sends its presenter: photo pick, file and amount
 * input, point choice, submission, picker opening.
 */
package app.facts.data;

import java.io.File;
import java.math.BigDecimal;

import app.ui.base.Presenter;

public interface FactsDataPresenterContract extends Presenter {
    void onAddPhotoClicked();
    void setFile(File file);
    void setAmount(BigDecimal amount);
    void selectConnectionPoint(int position);
    void sendFactData();
    void openConnectionPicker();


}
