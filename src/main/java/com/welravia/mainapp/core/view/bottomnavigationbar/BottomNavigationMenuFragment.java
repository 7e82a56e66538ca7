/*
 * Shows a list of string entries taken from the fragment arguments and reports taps through the
 * Listener that getListener returns. newInstance stores the menu key and the entries, and
 * onCreateView reads them back and builds an inline adapter over the entries. A tap on a row
 * reports the menu key with the row's current position, and a tap on the root reports a dismissal.
 * Either report is dropped when getListener returns null.
 */
package com.welravia.mainapp.core.view.bottomnavigationbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.FragmentBottomNavigationMenuBinding;
import com.welravia.mainapp.databinding.ListItemBottomMenuBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;

/**
 * A menu the bottom navigation opens over the screen (the modules under "More", the quick
 * actions): its entries in a list, pointed at the navigation by the triangle. Tapping outside the
 * list closes it.
 */
public final class BottomNavigationMenuFragment extends BaseMvpFragment<BottomNavigationMenuFragment.Listener> {
    private static final String ARG_MENU = "arg_menu";
    private static final String ARG_ENTRIES = "arg_entries";

    public interface Listener {
        void onMenuItemSelected(String menu, int position);

        void onMenuDismissed();
    }

    /**
     * menu comes back unchanged in onMenuItemSelected, so one listener can tell which menu a tap
     * came from.
     */
    public static BottomNavigationMenuFragment newInstance(String menu, ArrayList<String> entries) {
        BottomNavigationMenuFragment fragment = new BottomNavigationMenuFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MENU, menu);
        arguments.putStringArrayList(ARG_ENTRIES, entries);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Class<Listener> getPresenterClass() {
        return Listener.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBottomNavigationMenuBinding binding = FragmentBottomNavigationMenuBinding.inflate(inflater, container, false);
        // requireArguments throws when no arguments were set, so instances are expected to come
        // from newInstance.
        String menu = requireArguments().getString(ARG_MENU);
        List<String> entries = requireArguments().getStringArrayList(ARG_ENTRIES);
        // Rows consume their own clicks, so only taps that land outside them reach this listener.
        binding.getRoot().setOnClickListener(view -> {
            Listener listener = getListener();
            if (listener != null) {
                listener.onMenuDismissed();
            }
        });
        binding.menuList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.menuList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ListItemBottomMenuBinding item = ListItemBottomMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // bind wraps the recycled row view, and the click listener is replaced on every
                // bind.
                ListItemBottomMenuBinding item = ListItemBottomMenuBinding.bind(holder.itemView);
                item.text.setText(entries.get(position));
                item.getRoot().setOnClickListener(view -> {
                    Listener listener = getListener();
                    // The position is read when the click happens rather than captured at bind, so
                    // it stays right after items move; NO_POSITION is dropped.
                    int selected = holder.getBindingAdapterPosition();
                    if (listener != null && selected != RecyclerView.NO_POSITION) {
                        listener.onMenuItemSelected(menu, selected);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        return binding.getRoot();
    }
}
