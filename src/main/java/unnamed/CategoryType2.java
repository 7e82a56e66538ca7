package unnamed;

/**
 * A bulletin-board category in the legacy store, under its type (typeId remote, typeLocalId local), with who may post in it
 * and whether its postings may have photos.
 */
public class CategoryType2 extends SyncableEntity {
    private String name;
    private String typeId;
    private String typeLocalId;
    private String postPermission;
    private boolean allowPhotos;

    public CategoryType2() {
    }

    public String getName() { return name; }
    public String getTypeId() { return typeId; }
    public String getTypeLocalId() { return typeLocalId; }
    public void setTypeLocalId(String typeLocalId) { this.typeLocalId = typeLocalId; }
    public String getPostPermission() { return postPermission; }
    public boolean getAllowPhotos() { return allowPhotos; }
}
