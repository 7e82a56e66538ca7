package unnamed;

import com.welravia.mainapp.requests.model.RequestStatus;

/** Told which status was picked in the status picker. */
public interface StatusPickerListener {
    void onStatusSelected(RequestStatus status);
}
