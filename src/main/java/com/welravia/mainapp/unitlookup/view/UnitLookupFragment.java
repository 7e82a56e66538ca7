/*
 * Builds its layout in code: a search field, a button and a results column. A tap trims the text
 * and runs lookUp. lookUp fetches the matching units, passes the answer through store inside a
 * Realm write transaction, and then rebuilds the rows on the main thread. Each subscription is
 * held in disposables, and onDestroyView clears them so a late answer no longer reaches the views.
 */
package com.welravia.mainapp.unitlookup.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.unitlookup.model.UnitLookupRepository;
import com.welravia.mainapp.unitlookup.model.UnitLookupService;
import com.welravia.savills.R;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import unnamed.UnitEntity;
import unnamed.UnitLookupItem;

/**
 * Looks up the current building's units by a search text: the service's answer is merged into
 * Realm (UnitLookupRepository.mergeUnits) and the stored matches are listed.
 */
public final class UnitLookupFragment extends Fragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved from Koin once, when the fragment is constructed, not on each lookup.
     */
    private final UnitLookupService service = KoinJavaComponent.get(UnitLookupService.class);
    private EditText search;
    private LinearLayout results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(requireContext());
        search.setHint(R.string.unit_lookup_hint);
        layout.addView(search);
        Button button = new Button(requireContext());
        button.setText(R.string.unit_lookup_search);
        button.setOnClickListener(v -> lookUp(search.getText().toString().trim()));
        layout.addView(button);
        results = new LinearLayout(requireContext());
        results.setOrientation(LinearLayout.VERTICAL);
        layout.addView(results);
        return layout;
    }

    private void lookUp(String searchQuery) {
        // The store step comes before observeOn, so the Realm write happens off the main thread
        // and only the finished list reaches the main thread. A failure in either the fetch or the
        // store ends in a single error_unknown row.
        disposables.add(service.searchUnits(searchQuery)
                .flatMap(unit -> Single.fromCallable(() -> store(searchQuery, unit)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnits, error -> showMessage(getString(R.string.error_unknown))));
    }

    /**
     * Opens the default Realm and closes it through try-with-resources. Each item is copied out
     * with copyFromRealm so the returned list stays readable after the instance closes. A null
     * merge result, or one with null units, returns an empty list.
     */
    private static List<UnitLookupItem> store(String searchQuery, UnitEntity unit) {
        List<UnitLookupItem> found = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> {
                UnitEntity stored = UnitLookupRepository.INSTANCE.mergeUnits(searchQuery, unit, transaction);
                if (stored != null && stored.getUnits() != null) {
                    for (UnitLookupItem item : stored.getUnits()) {
                        found.add(transaction.copyFromRealm(item));
                    }
                }
            });
        }
        return found;
    }

    private void showUnits(List<UnitLookupItem> units) {
        // Old rows are removed first. An empty list then leaves just the no-match row.
        results.removeAllViews();
        if (units.isEmpty()) {
            showMessage(getString(R.string.unit_lookup_no_match));
        }
        for (UnitLookupItem unit : units) {
            // Each row is the unit name and the resident name joined by a middle dot.
            showMessage(unit.getUnitName() + " · " + unit.getResidentName());
        }
    }

    /**
     * Appends a row without clearing. The error path calls it directly, so its message lands below
     * any rows of the previous search.
     */
    private void showMessage(String message) {
        TextView row = new TextView(requireContext());
        row.setText(message);
        results.addView(row);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes every pending lookup, so none of them can add rows to views that are
        // being destroyed.
        disposables.clear();
        super.onDestroyView();
    }
}
