package unnamed;

/**
 * The occupant profile as a screen reads it: its id and email; the id "invalid_id" stands for no
 * stored profile.
 */
public final class OfferResult {
    private final String id;
    private final String email;
    private final boolean isCreated;

    public OfferResult(String id, String email, boolean isCreated) {
        this.id = id;
        this.email = email;
        this.isCreated = isCreated;
    }

    public OfferResult(String id, String email, boolean isCreated, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : email, (mask & 4) == 0 && isCreated);
    }

    public OfferResult(OwnerInfo ownerInfo) {
        this(ownerInfo.getLocalId(), ownerInfo.getEmail(), false);
    }
}
