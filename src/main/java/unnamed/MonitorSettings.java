package unnamed;

/** Whether the monitors report: they do, as nothing in this module turns them off. */
public class MonitorSettings {
    public static boolean isEnabled() {
        return true;
    }
}
