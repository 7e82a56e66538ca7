package unnamed;

/** The posting form's listener, the screen holding it: told when the posting was saved. */
public interface PostingBasePresenter extends Presenter {
    void onRefresh();
}
