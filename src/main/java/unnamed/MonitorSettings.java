package unnamed;

/** Whether the monitors report: on unless the app turns it off. */
public class MonitorSettings {
    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
