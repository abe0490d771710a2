package rxactivity;

import android.app.Activity;
import android.content.Intent;

import app.rx.activity.RxActivityResultHolder;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableTakeWhile;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


/**
 * Starts an intent from whatever activity is in the foreground. The result arrives through
 * subject, which completes after the first delivered result.
 */
public class IntentStarter<T> {

    public final Class targetClass;
    public final io.reactivex.subjects.PublishSubject<ActivityResult<T>> subject;
    public final boolean isActivity;

    public IntentStarter(T source) {
        subject = io.reactivex.subjects.PublishSubject.create();

        // Fails fast, because startIntent reads RxActivityResultHolder.activityResultHandler and the result senders
        // read its current activity.
        if (RxActivityResultHolder.activityResultHandler == null){
            throw new IllegalStateException("You must call RxActivityResult.register(application) before attempting to use startIntent");
        }

        // Results are matched later by this exact class. Two sources of the same class cannot be
        // told apart.
        targetClass = source.getClass();
        isActivity = source instanceof Activity;
    }

    public io.reactivex.Observable<ActivityResult<T>> startIntent(final Intent intent, ResultCallback callback) {
        final ActivityRequest activityRequest = new ActivityRequest(intent);

        if (isActivity) {
            activityRequest.resultHandler = new ActivityResultSender(this);
        } else {
            activityRequest.resultHandler = new FragmentResultSender(this);
        }

        activityRequest.resultCallback = callback;
        // This static field holds only the latest request; a later startIntent call overwrites it.
        HolderActivity.request = activityRequest;

        // Reset the gate open so that each start can get one activity.
        ActivityHolder holder = RxActivityResultHolder.activityResultHandler;
        // Reopens the gate, so this call can receive one activity even if an earlier call closed
        // it.
        holder.activityReceived = false;

        // Wait for the current activity to become available.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Ticks every 50 milliseconds. Each tick becomes the current activity, or 0 while none is
        // resumed.
        io.reactivex.Observable activitySource = new io.reactivex.internal.operators.observable.ObservableInterval(Math.max(0L, 50L), Math.max(0L, 50L), unit, scheduler)
                .map(new ActivityOrDefault(holder));

        // ActivityGate lets the first activity through and fails every later value, so each call
        // starts HolderActivity once.
        ObservableTakeWhile activityGate = new ObservableTakeWhile<>(activitySource, new ActivityGate(holder));

        // Once an activity is available, start the HolderActivity from it.
        activityGate.filter(new ActivityFilter(holder))
                .map(new ActivityMapper(holder))
                .subscribe(new StartHolderConsumer(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());

        // Returned at once; the result is emitted later, after HolderActivity has started.
        return subject;
    }

    /**
     * Depth-first search. It returns the first fragment of targetClass that passes isVisible(), and
     * descends into the child managers of fragments that pass isAdded(). It returns null for a null list
     * or when nothing matches.
     */
    public androidx.fragment.app.Fragment findFragment(List<androidx.fragment.app.Fragment> fragments) {
        if (fragments == null) {
            return null;
        }
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible() && fragment.getClass() == targetClass) {
                return fragment;
            }
            if (fragment != null && fragment.isAdded() && fragment.getChildFragmentManager() != null) {
                // Reassigning the loop variable does not affect iteration; it only carries the
                // nested result.
                fragment = findFragment(fragment.getChildFragmentManager().getFragments());
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }
}
