package unnamed;

/**
 * A developer setting's key: each subclass names the preference the setting is stored under.
 */
public abstract class PreferenceKey {
    protected abstract String getKey();
}
