/*
 * Value object pairing a local identifier with an optional Property, buildable from a persisted
 * BLProviderPropertyLink. The no-argument constructor goes through the mask constructor with mask
 * 3, which gives a fresh random UUID string as localId and a null property.
 */
package unnamed;

import java.util.UUID;

public final class ProviderPropertyLink implements LocalIdentifiable {

    private String localId;

    private Property property;

    public ProviderPropertyLink () {
        this (null, null, 3, null);
    }

    public ProviderPropertyLink (String localId, Property property) {

        // localId must be non-null, including the one copied from a BLProviderPropertyLink.
        Intrinsics.checkNotNullParameter(localId, "localId");

        this.localId = localId;
        this.property = property;
    }

    @Override
    public String getLocalId () {
        return localId;
    }

    public ProviderPropertyLink (String localId, Property property, int mask, DefaultConstructorMarker marker) {

        // Bit 1 replaces localId with a random UUID and bit 2 forces property to null; for
        // example, mask 1 keeps the given property but generates the id.
        this ((mask & 1) != 0 ? UUID.randomUUID ().toString () : localId, (mask & 2) != 0 ? null : property);
    }

    public ProviderPropertyLink (BLProviderPropertyLink blProviderPropertyLink) {
        // A present property is copied into a new Property object; an absent one stays null.
        this (blProviderPropertyLink.getLocalId (), blProviderPropertyLink.getProperty () != null ? new Property (blProviderPropertyLink.getProperty ()) : null);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProviderPropertyLink)) {
            return false;
        }
        ProviderPropertyLink other = (ProviderPropertyLink) o;
        if (!Intrinsics.areEqual(localId, other.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(property, other.property)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode () {
        // Hash is localId's hash times 31 plus the property hash, with 0 for a missing property.
        int result = localId.hashCode () * 31;
        Property property = this.property;
        return result + (property == null ? 0 : property.hashCode ());
    }

    @Override
    public String toString () {
        return "ProviderPropertyLink(localId=" + localId + ", property=" + property + ")";
    }
}
