package unnamed;

/**
 * The location service the reservations screen hands to its presenter.
 */
public final class LocationInfoService {
}
