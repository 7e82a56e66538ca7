package unnamed;

/**
 * The base of a smart-home config with a flag and a text (RatedConfigHolder passes false and its text).
 */
public class RatedConfigBase {
    private final boolean flag;
    private final String text;

    public RatedConfigBase(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
