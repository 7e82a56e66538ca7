/*
 * Holds a level, a count, a thermostat config and a text, passing the text up to the base together
 * with a false flag.
 */
package unnamed;

public class RatedConfigHolder extends RatedConfigBase {
    private int level;

    private int count;

    private ThermostatConfig config;

    public RatedConfigHolder(int level, int count, ThermostatConfig config, String text) {
        super(false, text);
        this.level = level;
        this.count = count;
        // A new config is built from the argument, so the caller's object itself is not kept.
        this.config = new ThermostatConfig(config);
    }

    public ThermostatConfig getConfig() {
        return config;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }
}
