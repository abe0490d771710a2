package rxactivity;

/**
 * Maps each tick to the current activity, or to 0 while there is none.
 */
public class ActivityOrDefault implements io.reactivex.functions.Function {

    public final ActivityHolder activityHolder;

    public ActivityOrDefault(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public Object apply(Object timer) throws Exception {
        // Yields 0 instead of null so every tick produces a value. ActivityFilter drops it later.
        return activityHolder.currentActivity == null ? 0 : activityHolder.currentActivity;
    }
}
