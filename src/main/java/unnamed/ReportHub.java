package unnamed;

/** Where state records go: the app installs the Provider of its reporter here. */
public class ReportHub {
    private static volatile Provider provider;

    public interface Provider {
        Reporter getReporter();
    }

    public interface Reporter {
        void submit(StateRecord record);
    }

    public static void install(Provider value) {
        provider = value;
    }

    public static Provider getProvider() {
        return provider;
    }
}
