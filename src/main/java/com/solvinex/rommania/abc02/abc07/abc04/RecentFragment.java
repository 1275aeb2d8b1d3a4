/*
 * Shows a paged list of games filtered by a choice the host activity keeps, so the filter outlives
 * this fragment's view. onCreateView seeds the view model with the activity's filter and submits
 * each new paged list to the adapter. The filter button reads filter names from the catalog on the
 * disk executor, puts "All" first and shows a picker on the main thread. Picking a different name
 * updates both the activity and the view model. The activity field is cleared in onDestroyView,
 * and the dialog path checks it before use.
 */
package com.solvinex.rommania.abc02.abc07.abc04;

import res.DataBindingIds;
import res.StringIds;
import res.ViewIds;

import games.GamesAdapter;
import recent.RecentViewModel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.abc02.abc07.HManiaomeActivity;

import java.util.List;

import unnamed.AppExecutors;
import unnamed.GameCatalog;

public class RecentFragment extends Fragment {

    public RecentViewModel viewModel;
    /**
     * Cleared in onDestroyView. Code that runs later, such as the filter dialog, checks it for null.
     */
    public HManiaomeActivity activity;

    public static RecentFragment newInstance() {
        return new RecentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // Throws ClassCastException if requireActivity() returns anything other than an HManiaomeActivity.
        activity = (HManiaomeActivity) requireActivity();

        final View root = inflater.inflate(DataBindingIds.fragmentRecent, container, false);

        final GamesAdapter adapter = new GamesAdapter();
        adapter.setContext(activity);

        viewModel = new ViewModelProvider(this).get(RecentViewModel.class);
        // Set before observing, so the list observed next already uses the activity's choice.
        viewModel.setFilter(activity.getSelectedFilter());
        viewModel.games.observe(getViewLifecycleOwner(), new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                adapter.submitList(pagedList);

                try {
                    root.requestLayout();
                }catch (Exception | Error e){ }
            }
        });

        RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);

        root.findViewById(ViewIds.filterButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        List filters = GameCatalog.of(activity).getFilters();
                        final String[] items;
                        // A null or empty catalog result gives only "All"; otherwise "All" is
                        // inserted at index 0 of the returned list, so [A, B] becomes All, A, B.
                        if (filters != null && filters.size() > 0) {
                            filters.add(0, "All");
                            items = (String[]) filters.toArray(new String[0]);
                        } else {
                            items = new String[]{"All"};
                        }

                        // The dialog must be built on the main thread, so the item array is handed
                        // back through the main executor.
                        AppExecutors.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                               showFilterDialog(items);
                            }
                        });

                    }
                });
            }
        });

        return root;
    }

    public final void showFilterDialog(final String[] items) {
        // The dialog can be requested after onDestroyView has cleared the activity. In that case nothing is
        // shown.
        if (activity == null||viewModel==null){
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(StringIds.filterTitle)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row, so items[which] is the chosen
                        // name; picking the current filter again, in any letter case, changes
                        // nothing.
                        String item = items[which];
                        if (activity != null) {
                            if (!activity.getSelectedFilter().equalsIgnoreCase(item)) {
                                activity.setSelectedFilter(item);
                                viewModel.setFilter(item);
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the activity here makes a filter dialog requested later see null and return
        // without showing anything.
        activity = null;
    }
}
