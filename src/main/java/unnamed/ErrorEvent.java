package unnamed;

/** An error to show in a dialog, unless it is suppressed. */
public class ErrorEvent {
    public final Throwable cause;
    private final boolean suppressed;

    public ErrorEvent(Throwable cause, boolean suppressed) {
        this.cause = cause;
        this.suppressed = suppressed;
    }

    public boolean isSuppressed() {
        return suppressed;
    }
}
