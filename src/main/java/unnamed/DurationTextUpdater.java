/*
 * Rewrites the duration field's text each time its focus changes, and fills in the presenter's
 * current duration value. The untyped invoke unboxes the Boolean and delegates to the typed one,
 * returning Unit as Kotlin function types require.
 */
package unnamed;

import android.widget.TextView;

import com.welravia.mainapp.databinding.FragmentPostingDetailsBinding;
import com.welravia.savills.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DurationTextUpdater extends Lambda implements Function1 {

  final FragmentPostingDetailsBinding binding;

  final PostingDetailsFragment fragment;

  @Override
  public Object invoke(Object property) {
      boolean hasFocus = ((Boolean)property).booleanValue();
      this.invoke(hasFocus);
      return Unit.INSTANCE;
  }

  public final void invoke(boolean hasFocus) {
      TextView durationText = binding.j;
      // A focused field uses marketplace_post_duration and an unfocused one the _text variant;
      // both format the same argument.
      String text = this.fragment.getString((hasFocus) ? R.string.marketplace_post_duration : R.string.marketplace_post_duration_text,
              new Object[]{this.fragment.getPresenter().getDurationValue()});
      durationText.setText(text);
  }

  DurationTextUpdater(FragmentPostingDetailsBinding binding, PostingDetailsFragment fragment) {
    super(1);
    this.binding = binding;
    this.fragment = fragment;
  }

}
