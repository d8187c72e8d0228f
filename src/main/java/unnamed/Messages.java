package unnamed;

/**
 * Where the code keeps its strings: every literal of the module passes through here.
 * Both methods hand back the text that they are given.
 */
public final class Messages {
    private Messages() {
    }

    public static String get(String text) {
        return text;
    }

    public static String huren(String text) {
        return text;
    }
}
