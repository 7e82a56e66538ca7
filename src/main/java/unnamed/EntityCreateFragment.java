/*
 * Builds its screen in code: a vertical, centred layout holding the request-sent message and a
 * Done button. Done finishes the hosting activity, which closes the whole form and not just this
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welravia.savills.R;

/**
 * The screen a new repair request ends on: it says the request was sent; Done closes the form.
 */
public final class EntityCreateFragment extends Fragment {
    /**
     * A static holder in the shape of a Kotlin companion object. Callers write
     * EntityCreateFragment.Companion.newInstance(), and getTag gives a fixed tag string.
     */
    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final String getTag() {
            return "entity_create_fragment";
        }

        public final EntityCreateFragment newInstance() {
            return new EntityCreateFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.maint_request_sent);
        layout.addView(message);
        Button done = new Button(inflater.getContext());
        done.setText(R.string.maint_request_done);
        done.setOnClickListener(view -> requireActivity().finish());
        layout.addView(done);
        return layout;
    }
}
