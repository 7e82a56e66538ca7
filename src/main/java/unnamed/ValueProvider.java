/*
 * Extends ProviderBase with one accessor that returns a ProviderResult.
 */
package unnamed;

public interface ValueProvider extends ProviderBase {
    ProviderResult getResult();
}
