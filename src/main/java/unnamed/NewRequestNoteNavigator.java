package unnamed;

/**
 * The host of the note screen, told once a note is saved.
 */
public interface NewRequestNoteNavigator {
    void onNoteSaved();
}
