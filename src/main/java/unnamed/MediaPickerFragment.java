/*
 * Abstract base fragment that lets subclasses start a document request or a media request through
 * one MediaPicker and receive the picked Uri in onDocumentPicked or onMediaPicked. The picker is
 * created in onCreate. Each open call then passes it a request and a callback that sorts the
 * result. A success goes to the matching hook, and a denied permission shows a dialog whose
 * confirm action does nothing. Cancelled and failed results produce no callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.welravia.savills.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class MediaPickerFragment<T extends Presenter> extends BaseMvpFragment<T> {

   private MediaPicker mediaPicker;

   public MediaPickerFragment() {
   }

   public MediaPickerFragment(int layoutId) {
      super(layoutId);
   }

   /**
    * Shows the MessageDialog in the child fragment manager, under the Companion's tag, so the
    * dialog belongs to this fragment rather than to the activity.
    */
   private final void showPermissionsDialog(String message, String title, String okText, String cancelText, Function0<Unit> onConfirm) {
      MessageDialog.Companion builder = MessageDialog.Companion;
      MessageDialog dialog = builder.newInstance(message, title, okText, cancelText);
      dialog.setOnConfirm(onConfirm);
      dialog.show(this.getChildFragmentManager(), builder.getTag());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // mediaPicker is assigned only here, so openPhotoLibrary and openCamera must not run before
      // onCreate.
      this.mediaPicker = new MediaPicker(this);
   }

   /**
    * Empty hook for subclasses, called with the Uri from a successful document request; it only
    * rejects a null uri.
    */
   protected void onDocumentPicked(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
   }

   /**
    * Empty hook for subclasses, called with the Uri from a successful media request.
    */
   protected void onMediaPicked(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
   }

   protected final void openPhotoLibrary() {
      MediaPicker mediaPicker = this.mediaPicker;
      if (mediaPicker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
         mediaPicker = null;
      }

      final class DocumentResultCallback extends Lambda implements Function1 {
         DocumentResultCallback() {
            super(1);
         }

         public final void handleResult(MediaPickerResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // On success the read grant is persisted first, so it is already held when
            // onDocumentPicked runs.
            if (result instanceof MediaPickerResult.Success) {
               Uri uri = ((MediaPickerResult.Success) result).getUri();
               Context context = MediaPickerFragment.this.getContext();
               // If the fragment has no context, the permission step is skipped, but
               // onDocumentPicked is still called.
               if (context != null) {
                  ContentResolver contentResolver = context.getContentResolver();
                  if (contentResolver != null) {
                     // Keep read access to the picked document
                     contentResolver.takePersistableUriPermission(uri, 1);
                  }
               }

               MediaPickerFragment.this.onDocumentPicked(uri);
            } else if (result instanceof MediaPickerResult.PermissionDenied) {
               // The dialog message is the one carried by the result; the title and both button
               // labels come from string resources.
               String message = ((MediaPickerResult.PermissionDenied) result).getMessage();
               String okText = MediaPickerFragment.this.getString(R.string.ok_button);
               Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
               String cancelText = MediaPickerFragment.this.getString(R.string.cancel_button);
               Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
               String title = MediaPickerFragment.this.getString(R.string.title_permission_dialog);
               Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
               MediaPickerFragment.this.showPermissionsDialog(message, title, okText, cancelText, PickDocumentNoOpAction.INSTANCE);
            } else if (!(result instanceof MediaPickerResult.Cancelled)) {
               boolean failed = result instanceof MediaPickerResult.Failed;
            }
         }

         @Override
         public Object invoke(Object result) {
            this.handleResult((MediaPickerResult) result);
            return Unit.INSTANCE;
         }
      }

      DocumentResultCallback callback = new DocumentResultCallback();
      mediaPicker.launch(MediaPicker.Request.Document.INSTANCE, callback);
   }

   protected final void openCamera() {
      MediaPicker mediaPicker = this.mediaPicker;
      if (mediaPicker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
         mediaPicker = null;
      }

      final class ImageResultCallback extends Lambda implements Function1 {
         ImageResultCallback() {
            super(1);
         }

         public final void handleResult(MediaPickerResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Unlike the document path, a successful media result goes straight to onMediaPicked,
            // with no persistable permission taken.
            if (result instanceof MediaPickerResult.Success) {
               Uri uri = ((MediaPickerResult.Success) result).getUri();
               MediaPickerFragment.this.onMediaPicked(uri);
            } else if (result instanceof MediaPickerResult.PermissionDenied) {
               String message = ((MediaPickerResult.PermissionDenied) result).getMessage();
               String okText = MediaPickerFragment.this.getString(R.string.ok_button);
               Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
               String cancelText = MediaPickerFragment.this.getString(R.string.cancel_button);
               Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
               String title = MediaPickerFragment.this.getString(R.string.title_permission_dialog);
               Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
               MediaPickerFragment.this.showPermissionsDialog(message, title, okText, cancelText, PickMediaNoOpAction.INSTANCE);
            } else if (!(result instanceof MediaPickerResult.Cancelled)) {
               boolean failed = result instanceof MediaPickerResult.Failed;
            }
         }

         @Override
         public Object invoke(Object result) {
            this.handleResult((MediaPickerResult) result);
            return Unit.INSTANCE;
         }
      }

      ImageResultCallback callback = new ImageResultCallback();
      mediaPicker.launch(MediaPicker.Request.Media.INSTANCE, callback);
   }
}
