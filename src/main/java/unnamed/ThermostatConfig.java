package unnamed;

/**
 * A thermostat's config as RatedConfigHolder keeps it: a copy of the one it is given.
 */
public class ThermostatConfig {
    public ThermostatConfig(ThermostatConfig config) {
    }
}
