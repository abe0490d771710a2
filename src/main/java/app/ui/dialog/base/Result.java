/*
 * Models the state of a load as one of three shapes: Success carrying data, Loading with nothing,
 * or an Error carrying a message and an ErrorKind. LoadStateSuccess, LoadStateLoading and
 * ErrorState are the concrete classes. ErrorState copies its values into the public fields of
 * Error, so code holding an Error sees the same message and kind. LoadStateSuccess and ErrorState
 * compare by value, and ErrorState fills missing arguments according to a bit mask.
 */
package app.ui.dialog.base;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Состояния результата.
 * Ошибки представлены внутренним состоянием, а не исключениями.
 */
public abstract class Result<R> {

    public Result() {
    }

    @Override
    public String toString() {
        // Chooses the text by type: success data in brackets, "Loading" for the LoadStateLoading
        // instance, the error string for an ErrorState, and NoWhenBranchMatchedException for any
        // other state.
        StringBuilder builder;
        if (this instanceof LoadStateSuccess) {
            builder = new StringBuilder("Success[data=");
            builder.append(((LoadStateSuccess<?>) this).data);
        } else {
            if (!(this instanceof ErrorState)) {
                if (!Objects.equals(this, LoadStateLoading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return "Loading";
            }
            builder = new StringBuilder("Error[exception=");
            builder.append(((ErrorState) this).errorString);
        }
        return builder.append(']').toString();
    }

    // Состояние УСПЕХА.
    public static final class LoadStateSuccess<T> extends Success<T> {

        public LoadStateSuccess(T data) {
            super(data);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another LoadStateSuccess can be equal, and Objects.equals lets two null data
            // values match; hashCode gives 0 for null to stay consistent with that.
            if (!(o instanceof LoadStateSuccess)) {
                return false;
            }
            LoadStateSuccess<?> other = (LoadStateSuccess<?>) o;
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    // Состояние ОЖИДАНИЯ РЕЗУЛЬТАТА.
    public static final class LoadStateLoading extends Loading {
        public static final LoadStateLoading INSTANCE = new LoadStateLoading();

        public LoadStateLoading() {
            super();
        }
    }

    // Состояние ОШИБКИ.
    public static final class ErrorState extends Error {
        public final String errorString;
        public final ErrorKind errorType;

        /**
         * Bit 1 of {@code defaults} selects "" for errorString, bit 2 selects
         * {@link ErrorKind#MESSAGE} for errorType.
         */
        public ErrorState(String errorString, ErrorKind errorType, int defaults) {
            super();
            // Defaults are applied before assignment, so ErrorState() with mask 3 yields an empty
            // message of kind MESSAGE.
            if ((defaults & 1) != 0) {
                errorString = "";
            }
            if ((defaults & 2) != 0) {
                errorType = ErrorKind.MESSAGE;
            }
            this.errorString = errorString;
            this.errorType = errorType;
            // Mirrors the values into the Error fields; type and kind both receive the same kind.
            this.message = errorString;
            this.type = errorType;
            this.kind = errorType;
        }

        public ErrorState() {
            this(null, null, 3);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            ErrorState other = (ErrorState) o;
            if (!Objects.equals(errorString, other.errorString)) {
                return false;
            }
            return errorType == other.errorType;
        }

        @Override
        public int hashCode() {
            // Requires both fields to be non-null; the default mask bits guarantee this when
            // arguments are left out.
            return errorType.hashCode() + errorString.hashCode() * 31;
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(errorString=").append(errorString)
                    .append(", errorType=").append(errorType).append(')').toString();
        }
    }

    /**
     * A loaded value (the screens read it as Success; LoadStateSuccess is the one made).
     */
    public static class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    /**
     * Loading (the screens test for Loading; LoadStateLoading is the same state).
     */
    public static class Loading extends Result {
        public static final Loading INSTANCE = new Loading();

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * A failure (the screens read ErrorState as Error: message, and its kind as type or kind).
     */
    public abstract static class Error extends Result {
        /**
         * Set by the ErrorState constructor to the same values as errorString and errorType.
         */
        public String message;
        public ErrorKind type;
        public ErrorKind kind;
    }

    /**
     * showError shows the error's own text for MESSAGE and fixed strings for the other two kinds.
     */
    public enum ErrorKind {
        MESSAGE, NETWORK, UNEXPECTED
    }
}
