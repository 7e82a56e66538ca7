/*
 * Holds the fields for creating a bulletin, each set once by the constructor exactly as passed,
 * with no validation or defaults.
 */
package unnamed;

import java.util.Date;

/**
 * A legacy bulletin: a comment when parentId names a posting.
 */
public final class NewBulletinInputDto {
    private final String parentId;
    private final String categoryId;
    private final String title;
    private final String text;
    private final String posterName;
    private final Date date;
    private final String posterContactEmail;
    private final boolean isPublic;
    private final String guid;

    public NewBulletinInputDto(String parentId, String categoryId, String title, String text, String posterName, Date date, String posterContactEmail, boolean isPublic, String guid) {
        this.parentId = parentId;
        this.categoryId = categoryId;
        this.title = title;
        this.text = text;
        this.posterName = posterName;
        // The Date reference is stored as given, so later changes to that Date object show through
        // this instance.
        this.date = date;
        this.posterContactEmail = posterContactEmail;
        this.isPublic = isPublic;
        this.guid = guid;
    }
}
