/*
 * Setters for the posting form's fields and notices, reached through PostingDetailsViewState;
 * onRefresh tells the screen that the save finished.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.core.model.Photo;

import java.util.List;

/** The posting form as its presenter fills it. */
public interface PostingDetailsView extends MvpView {
    void setDescription(String description);

    void onRefresh();

    void setCategoryName(String categoryName);

    void setInstructions(String header, String instructions);

    void setTitleText(String title);

    void setPriceGroup(boolean visible, String price);

    void showErrorMessage(String message);

    void setVisible(boolean isVisible);

    void showMessageDialog(String message);

    void setRelatedLink(String text);

    void setDurationText(String text);

    /**
     * show is true only for a new posting; checked is the switch's current value.
     */
    void setNotifyMeState(boolean show, boolean checked);

    void setDurationTitle(String text);

    void setReplyEmail(String text);

    void addPhoto(Photo photo);

    void disableFields();

    void prepareFromQuickAdd();

    void setPostedByText(String postedByDescription);

    /**
     * visible shows the photo section; enableEdit is false for a stored posting that may not be
     * edited.
     */
    void setPhotos(boolean visible, List<Photo> photos, boolean enableEdit);

    void setShowUnit(boolean showUnit);
}
