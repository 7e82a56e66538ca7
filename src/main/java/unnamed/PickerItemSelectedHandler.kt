/*
 * Forwards a picked SelectionItem to the presenter's onItemSelected, for use as the adapter's
 * click callback.
 */
package unnamed

class PickerItemSelectedHandler(private val presenter: SelectionListPresenter) : Function1<SelectionItem, Unit> {
    override fun invoke(item: SelectionItem) {
        presenter.onItemSelected(item)
    }
}
