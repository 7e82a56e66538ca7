package unnamed

class PickerItemSelectedHandler(private val presenter: ProfilePickerPresenter) : Function1<ProfilePickerItem, Unit> {
    /**
     * Passes every selected item to the presenter given at construction.
     */
    override fun invoke(item: ProfilePickerItem) {
        presenter.onItemSelected(item)
    }
}
