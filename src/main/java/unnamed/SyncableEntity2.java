package unnamed;

/**
 * A stored entity that is synced with the server: its local id, its server id and whether it has
 * local changes to send.
 */
public interface SyncableEntity2 {
    String getLocalId();

    void setLocalId(String localId);

    String getRemoteId();

    String getRemoteEntityIdentifier();

    boolean isUpdated();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The server id identifies the entity among the server's answers.
         */
        public static String getRemoteEntityIdentifier(SyncableEntity2 entity) {
            return entity.getRemoteId();
        }
    }
}
