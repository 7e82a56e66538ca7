package unnamed;

/** The posting screen: it closes with a result once the posting is saved. */
public interface BulletinBoardPostingView {
    void finishWithResult();
}
