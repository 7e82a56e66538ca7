package unnamed;

/** Closes the screen on top of the repair request form (the status picker, the attachment editor). */
public interface PickerDismissListener {
    void onDismiss();
}
