package unnamed;

/** The type and category pickers' listener: the next step of a new posting. */
public interface PostingNavigation extends Presenter {
    void openCategoriesFragment(String typeId, boolean isNewFlow);

    void openNewPosting(String categoryTypeId);
}
