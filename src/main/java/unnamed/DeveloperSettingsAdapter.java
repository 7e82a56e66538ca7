/*
 * Builds the developer settings list from a flat list of rows and binds each row to one of five
 * layouts by its type. update rebuilds the rows in a fixed order: the switch, one row per
 * Environment constant, then for each of two service groups a row per branch plus an add row, and
 * last the crash row. Taps go straight to the DeveloperSettingsListener and change nothing here. A
 * check mark moves only once the screen calls update again with the new state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.databinding.ListItemDevBranchBinding;
import com.welravia.mainapp.databinding.ListItemDevCrashButtonBinding;
import com.welravia.mainapp.databinding.ListItemDevCustomBranchBinding;
import com.welravia.mainapp.databinding.ListItemDevEnvironmentBinding;
import com.welravia.mainapp.databinding.ListItemDevProdSwitchBinding;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer settings list: the production switch, one row per environment, the branches of the
 * web services and of the other services (each with a field to add one), and the test crash. Every
 * choice goes to the listener, which calls update with what is then stored.
 */
public final class DeveloperSettingsAdapter extends RecyclerView.Adapter<DeveloperSettingsAdapter.BindingHolder> {
    /**
     * View types returned by getItemViewType. onCreateViewHolder maps each one to a layout, and
     * any value other than 0–3 falls through to the crash button layout.
     */
    private static final int TYPE_SWITCH = 0;
    private static final int TYPE_ENVIRONMENT = 1;
    private static final int TYPE_BRANCH = 2;
    private static final int TYPE_CUSTOM_BRANCH = 3;
    private static final int TYPE_CRASH = 4;

    private final DeveloperSettingsListener listener;
    /**
     * Rebuilt wholly on each update, and a row's index in this list is its adapter position.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Read only when the switch row binds, so a new value shows after notifyDataSetChanged.
     */
    private boolean syncEnabled;

    public DeveloperSettingsAdapter(DeveloperSettingsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * For example, two web service branches and one other branch give twelve rows: the switch,
     * five environments at positions 1–5, two branch rows, the web service add row, one branch
     * row, the other add row, then the crash row. A null environment leaves every environment row
     * unchecked.
     */
    public final void update(boolean syncEnabled, Environment environment, List<Branch> webServiceBranches, Branch webServiceBranch, List<Branch> serviceBranches, Branch serviceBranch) {
        this.syncEnabled = syncEnabled;
        this.rows.clear();
        this.rows.add(new Row(TYPE_SWITCH, false, null, null, null));
        for (Environment each : Environment.values()) {
            this.rows.add(new Row(TYPE_ENVIRONMENT, each == environment, each, null, null));
        }
        addBranches(webServiceBranches, webServiceBranch, ServiceType.WEBSERVICES);
        // Every type other than WEBSERVICES goes to ApiConfig's branch; BUSINESSES stands for them.
        addBranches(serviceBranches, serviceBranch, ServiceType.BUSINESSES);
        this.rows.add(new Row(TYPE_CRASH, false, null, null, null));
        // The whole list is redrawn because the rows are not diffed.
        this.notifyDataSetChanged();
    }

    /**
     * Branches match by name, not by identity, so a selected Branch built elsewhere still checks
     * its row. A null selection checks none, and an empty list still gets its add row.
     */
    private void addBranches(List<Branch> branches, Branch selected, ServiceType serviceType) {
        for (Branch branch : branches) {
            boolean isSelected = selected != null && branch.getName().equals(selected.getName());
            this.rows.add(new Row(TYPE_BRANCH, isSelected, null, branch, serviceType));
        }
        this.rows.add(new Row(TYPE_CUSTOM_BRANCH, false, null, null, serviceType));
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.rows.get(position).type;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SWITCH:
                return new BindingHolder(ListItemDevProdSwitchBinding.inflate(inflater, parent, false));
            case TYPE_ENVIRONMENT:
                return new BindingHolder(ListItemDevEnvironmentBinding.inflate(inflater, parent, false));
            case TYPE_BRANCH:
                return new BindingHolder(ListItemDevBranchBinding.inflate(inflater, parent, false));
            case TYPE_CUSTOM_BRANCH:
                return new BindingHolder(ListItemDevCustomBranchBinding.inflate(inflater, parent, false));
            default:
                return new BindingHolder(ListItemDevCrashButtonBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        Row row = this.rows.get(position);
        ViewBinding binding = holder.binding;
        if (binding instanceof ListItemDevProdSwitchBinding) {
            ListItemDevProdSwitchBinding item = (ListItemDevProdSwitchBinding) binding;
            // The old listener is dropped first, so setChecked on a recycled view does not report
            // a toggle the user never made.
            item.productionSwitch.setOnCheckedChangeListener(null);
            item.productionSwitch.setText(R.string.dev_settings_production);
            item.productionSwitch.setChecked(this.syncEnabled);
            item.productionSwitch.setOnCheckedChangeListener((view, isChecked) -> this.listener.onSyncToggled(isChecked));
        } else if (binding instanceof ListItemDevEnvironmentBinding) {
            ListItemDevEnvironmentBinding item = (ListItemDevEnvironmentBinding) binding;
            // Environment rows always carry their environment, because update takes it from
            // Environment.values().
            item.environmentName.setText(row.environment.name());
            item.environmentCheckIcon.setImageResource(R.drawable.ic_check_circle);
            item.environmentCheckIcon.setVisibility(row.selected ? View.VISIBLE : View.INVISIBLE);
            item.getRoot().setOnClickListener(view -> this.listener.onEnvironmentChanged(row.environment));
        } else if (binding instanceof ListItemDevBranchBinding) {
            ListItemDevBranchBinding item = (ListItemDevBranchBinding) binding;
            item.branchName.setText(row.branch.getName());
            item.branchCheckIcon.setImageResource(R.drawable.ic_check_circle);
            item.branchCheckIcon.setVisibility(row.selected ? View.VISIBLE : View.INVISIBLE);
            item.deleteBranchButton.setImageResource(android.R.drawable.ic_menu_delete);
            // Tapping the row selects the branch, and the delete icon reports through
            // onBranchUpdated. Both pass the row's service type, so the screen knows which list to
            // change.
            item.getRoot().setOnClickListener(view -> this.listener.onBranchChanged(row.branch, row.serviceType));
            item.deleteBranchButton.setOnClickListener(view -> this.listener.onBranchUpdated(row.branch, row.serviceType));
        } else if (binding instanceof ListItemDevCustomBranchBinding) {
            ListItemDevCustomBranchBinding item = (ListItemDevCustomBranchBinding) binding;
            // The hint names the group: WEBSERVICES or BUSINESSES.
            item.customBranchEditText.setHint(row.serviceType.name());
            item.addBranchButton.setText(R.string.dev_settings_add_branch);
            // Blank or whitespace-only input is ignored. Otherwise the field is cleared and the
            // trimmed name goes out as a new Branch through onBranchDeleted.
            item.addBranchButton.setOnClickListener(view -> {
                String name = item.customBranchEditText.getText().toString().trim();
                if (!name.isEmpty()) {
                    item.customBranchEditText.setText("");
                    this.listener.onBranchDeleted(new Branch(name), row.serviceType);
                }
            });
        } else {
            // Every other binding is the crash button, the only layout left.
            ListItemDevCrashButtonBinding item = (ListItemDevCrashButtonBinding) binding;
            item.crashButton.setText(R.string.dev_settings_crash);
            item.crashButton.setOnClickListener(view -> this.listener.crashForTesting());
        }
    }

    /**
     * One list entry. Only the fields its type uses are set and the rest stay null: environment
     * rows have an environment, branch rows a branch, and both branch kinds a service type.
     */
    private static final class Row {
        final int type;
        final boolean selected;
        final Environment environment;
        final Branch branch;
        final ServiceType serviceType;

        Row(int type, boolean selected, Environment environment, Branch branch, ServiceType serviceType) {
            this.type = type;
            this.selected = selected;
            this.environment = environment;
            this.branch = branch;
            this.serviceType = serviceType;
        }
    }

    /**
     * Holds the binding, so onBindViewHolder can tell the layout by its binding class.
     */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
