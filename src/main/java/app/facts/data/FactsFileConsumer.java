/*
 * Consumes file-pick activity results for the fact-data screen. Only result code -1 is acted on:
 * the picked file goes to the fragment presenter's setFile, and other codes are ignored. A
 * fragment or data of another type makes the casts throw.
 */
package app.facts.data;

import com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData.FactsDataFragment;

import app.result.ActivityResult;
import app.result.FilePickResult;

public final class FactsFileConsumer implements io.reactivex.functions.Consumer {
    public static final FactsFileConsumer INSTANCE = new FactsFileConsumer();

    @Override
    public final void accept(Object obj) {

        ActivityResult activityResult = (ActivityResult) obj;
        int defaultArg = FactsDataFragment.defaultArg;
        // -1 is Activity.RESULT_OK
        if (activityResult.resultCode == -1) {
            ((FactsDataFragment) activityResult.fragment).presenter.setFile(((FilePickResult) activityResult.data).file);
        }
    }
}
