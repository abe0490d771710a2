/*
 * Builds a context whose resources use the SDK's language. It sets that locale on the context's
 * configuration, creates a configuration context from it and wraps the result in a plain
 * ContextWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.velvetec.ecomsdk.VelvetecSDK;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public static ContextWrapper wrapWithLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale language = new Locale(VelvetecSDK.getLanguage());
        // Configuration.setLocales and LocaleList exist only from API level 24. Older levels rely
        // on setLocale alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(language));
        }
        configuration.setLocale(language);
        context = context.createConfigurationContext(configuration);
        return new ContextWrapper(context);
    }

    protected LocaleContextWrapper() {
        super(null);
    }
}
