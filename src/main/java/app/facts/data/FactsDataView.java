/*
 * Declares what the fact-data presenter asks of its screen: progress and state clearing, form or
 * disabled display, point display and picking, photo picking, submit enabling, upload percent and
 * a sent notice.
 */
package app.facts.data;

import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;

import java.util.ArrayList;

import app.ui.content.ContentView;

public interface FactsDataView extends ContentView {
    @Override
    void showProgress();

    void showFactDataForm();

    void showFactDataDisabled();

    @Override
    void clearState();

    void showPointPosition(int min, int max);

    void showConnectionPoint(ConnectionPoint point, int size);

    void showConnectionPoints(ArrayList<ConnectionPoint> contacts, int idx);

    void clearFileSelection();

    void pickPhoto();

    void setSubmitEnabled(boolean enabled);

    void setProgress(int progress);

    void onFactDataSent();
}
