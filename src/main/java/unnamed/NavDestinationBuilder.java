/*
 * Collects a navigation destination's id, route, title, arguments, deep links and actions; build
 * asks the navigator for a destination and copies each one into it. The maps are LinkedHashMaps,
 * so arguments and actions reach the destination in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavDestinationBuilder<D extends NavDestination> {
    private final Navigator<? extends D> navigator;
    /**
     * -1 means no id, and build then leaves the destination's id alone.
     */
    private final int id;
    private final String route;
    private CharSequence title;
    private Map<String, NavArgument> arguments;
    private List<NavDeepLink> deepLinks;
    private Map<Integer, NavAction> actions;

    public NavDestinationBuilder(Navigator<? extends D> navigator, int id, String route) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.id = id;
        this.route = route;
        this.arguments = new LinkedHashMap();
        this.deepLinks = new ArrayList();
        this.actions = new LinkedHashMap();
    }

    /**
     * Route-only form; passing -1 makes build skip setId.
     */
    public NavDestinationBuilder(Navigator<? extends D> navigator, String route) {
        this(navigator, -1, route);
    }

    public D build() {
        NavDestination destination = this.navigator.createDestination();
        String route = this.route;
        // A null route leaves the destination's route untouched.
        if (route != null) {
            destination.setRoute(route);
        }
        final int id = this.id;
        if (id != -1) {
            destination.setId(id);
        }
        // Applied even when title is null, which sets a null label.
        destination.setLabel(this.title);
        for (Map.Entry<String, NavArgument> entry : this.arguments.entrySet()) {
            final String key = entry.getKey();
            final NavArgument value = entry.getValue();
            destination.addArgument(key, value);
        }
        final Iterator<NavDeepLink> deepLinkIterator = this.deepLinks.iterator();
        while (deepLinkIterator.hasNext()) {
            destination.addDeepLink(deepLinkIterator.next());
        }
        for (Map.Entry<Integer, NavAction> actionEntry : this.actions.entrySet()) {
            final int actionId = actionEntry.getKey();
            final NavAction action = actionEntry.getValue();
            destination.putAction(actionId, action);
        }
        // The cast is unchecked; it relies on navigator producing D destinations.
        return (D)destination;
    }

    public final String getRoute() {
        return this.route;
    }
}
