package unnamed;

/** One report of a state: its status, when it was taken, whose it is and how long it lasted. */
public class StateRecord {
    public final boolean status;
    public final long time;
    public final String tag;
    public final long duration;

    public StateRecord(boolean status, long time, String tag, long duration) {
        this.status = status;
        this.time = time;
        this.tag = tag;
        this.duration = duration;
    }
}
