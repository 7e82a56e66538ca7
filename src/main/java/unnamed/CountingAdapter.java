/*
 * A concrete CountingAdapterBase whose three hooks, position mapping and reading one count or all
 * counts, each delegate directly to the given CountedNode.
 */
package unnamed;

import java.util.Map;

public final class CountingAdapter extends CountingAdapterBase {
    public CountingAdapter(AdapterOwner typeGetter) {
        // Passes null as the second argument of the base constructor.
        super(typeGetter, null);
    }

    @Override
    protected long mapPosition(CountedNode node, long fqName) {
        return node.mapPosition(fqName);
    }

    @Override
    protected Map<CountKey, Integer> getCounts(CountedNode node) {
        return node.getResult().getCounts();
    }

    @Override
    protected int getCount(CountedNode node, CountKey name) {
        return node.getCount(name);
    }
}
