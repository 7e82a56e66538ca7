/*
 * Lists every ContactType as a phone number kind. The chosen kind's name is sent in a local
 * broadcast under ACTION, together with the id of the item being edited, and then the view closes.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the list of phone number kinds. Choosing a row broadcasts the kind locally (for the
 * number being added) and closes the view.
 */
public final class PhoneNumberPresenter extends SelectionListPresenter {
    public static final String ACTION = "com.welravia.savills.profile_phone_number_type_action";
    public static final String KEY_TYPE = "key_phone_number_type";

    public PhoneNumberPresenter(String updatedItemId) {
        super(updatedItemId);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setTitle(R.string.my_profile_phone_number_type);
        List<SelectionItem> items = new ArrayList<>();
        // There is one row per ContactType constant, in declaration order, and the row's id is the
        // constant's name.
        for (ContactType type : ContactType.values()) {
            items.add(new SelectionItem(type.name(), type.getTitle()));
        }
        getViewState().showItems(items);
    }

    @Override
    public void onItemSelected(SelectionItem item) {
        // Receivers get the kind as that name string under KEY_TYPE, and the updated item id tells
        // them which number it applies to.
        Intent intent = new Intent(ACTION).putExtra(KEY_TYPE, item.getId()).putExtra("key_updated_item_id", getUpdatedItemId());
        LocalBroadcastManager.getInstance(AppUtilities.getContext()).sendBroadcast(intent);
        // Closes only after the broadcast has been sent.
        getViewState().close();
    }
}
