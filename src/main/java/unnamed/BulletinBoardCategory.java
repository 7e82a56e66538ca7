package unnamed;

/**
 * A bulletin board category as its type lists it: its name, the local id of its type (categoryId and typeLocalId)
 * and who sees its postings; the "all" option stands for every category of a type.
 */
public final class BulletinBoardCategory {
    public static final Companion Companion = new Companion();
    private final String localId;
    private final boolean isAllOption;
    private final String name;
    private final String categoryId;
    private final String typeLocalId;
    private final CategoryVisibility visibility;
    private final String description;
    private final String instruction;
    private final String postPermission;
    private final boolean allowPhotos;
    private final boolean isThreaded;

    public BulletinBoardCategory(String localId, boolean isAllOption, String name, String categoryId, String typeLocalId,
                                 CategoryVisibility visibility, String description, String instruction,
                                 String postPermission, boolean allowPhotos, boolean isThreaded) {
        this.localId = localId;
        this.isAllOption = isAllOption;
        this.name = name;
        this.categoryId = categoryId;
        this.typeLocalId = typeLocalId;
        this.visibility = visibility;
        this.description = description;
        this.instruction = instruction;
        this.postPermission = postPermission;
        this.allowPhotos = allowPhotos;
        this.isThreaded = isThreaded;
    }

    /** Each bit of the mask from 2 on leaves its argument out (false or null). */
    public BulletinBoardCategory(String localId, boolean isAllOption, Object name, Object categoryId, Object typeLocalId,
                                 Object visibility, Object description, Object instruction, Object postPermission,
                                 boolean allowPhotos, boolean isThreaded, int mask, DefaultConstructorMarker marker) {
        this(localId, (mask & 2) == 0 && isAllOption, (mask & 4) != 0 ? null : (String) name,
                (mask & 8) != 0 ? null : (String) categoryId, (mask & 16) != 0 ? null : (String) typeLocalId,
                (mask & 32) != 0 ? null : (CategoryVisibility) visibility, (mask & 64) != 0 ? null : (String) description,
                (mask & 128) != 0 ? null : (String) instruction, (mask & 256) != 0 ? null : (String) postPermission,
                (mask & 512) == 0 && allowPhotos, (mask & 1024) == 0 && isThreaded);
    }

    public BulletinBoardCategory(CategoryVisibility visibility) {
        this(null, false, null, null, null, visibility, null, null, null, false, false);
    }

    /** A stored category of the board, under its stored type; residents may post in a ResidentAndStaff one. */
    public BulletinBoardCategory(BLPostingCategory category) {
        this(category.getLocalId(), false, category.getCategoryName(), typeLocalIdOf(category), typeLocalIdOf(category),
                visibilityOf(category.getPostPermission()),
                category.getDescription(), category.getInstruction(), category.getPostPermission(),
                category.getAllowPhotos(), category.getIsThreaded());
    }

    /** A category of the legacy store, open to residents as a stored one is. */
    public BulletinBoardCategory(CategoryType2 category) {
        this(category.getLocalId(), false, category.getName(), category.getTypeLocalId(), category.getTypeLocalId(),
                visibilityOf(category.getPostPermission()),
                null, null, category.getPostPermission(), category.getAllowPhotos(), false);
    }

    /** Residents may post in a ResidentAndStaff category. */
    private static CategoryVisibility visibilityOf(String postPermission) {
        return "ResidentAndStaff".equals(postPermission) ? CategoryVisibility.RESIDENT_AND_STUFF : null;
    }

    private static String typeLocalIdOf(BLPostingCategory category) {
        return category.getCategory() != null ? category.getCategory().getLocalId() : null;
    }

    public final String getLocalId() { return localId; }
    public final boolean isAllOption() { return isAllOption; }
    public final String getName() { return name; }
    public final String getCategoryId() { return categoryId; }
    public final String getTypeLocalId() { return typeLocalId; }
    public final CategoryVisibility getVisibility() { return visibility; }
    public final String getDescription() { return description; }
    public final String getInstruction() { return instruction; }
    public final boolean getAllowPhotos() { return allowPhotos; }

    public static final class Companion {
        private Companion() {
        }

        /** The option that stands for every category. */
        public final BulletinBoardCategory createAllOption() {
            return new BulletinBoardCategory("all", true, null, null, null, null, null, null, null, false, false);
        }
    }
}
