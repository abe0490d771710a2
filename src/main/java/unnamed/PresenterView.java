package unnamed;

/**
 * Where the services deliver their answers: the main thread (RxPresenter.subscribe observes on
 * it).
 */
public class PresenterView {
}
