/*
 * Adds nothing to DaggerApplication; subclasses get its lazy self-injection unchanged.
 */
package inject.android.support;

import inject.android.DaggerApplication;

public abstract class BaseDaggerApplication extends DaggerApplication {}
