/*
 * Shows the home game list from a static list shared by every instance of this fragment, so a
 * recreated view reuses games already read. onCreateView binds the adapter and either shows that
 * list or calls loadGames, and a pull to refresh also calls loadGames. loadGames reads the catalog
 * on the disk executor, choosing premium or free games by the flag in BillingPrefs, and stores the
 * result in cachedGames. It then moves to the main executor to stop the refresh spinner and hand
 * the list to the adapter.
 */
package com.solvinex.rommania.abc02.abc07.abc01;

import res.DataBindingIds;
import res.StringIds;
import res.ViewIds;

import home.GameAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsUtils;
import unnamed.AppExecutors;
import unnamed.BillingPrefs;
import unnamed.GameCatalog;
import logging.AppLogger;

public class HomeFragment extends Fragment {

    public SwipeRefreshLayout refreshLayout;
    public GameAdapter adapter;

    /**
     * Static, so it outlives the fragment and its view; loadGames replaces it with the list it
     * reads instead of changing it in place.
     */
    public static List cachedGames = new ArrayList();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(DataBindingIds.fragmentHome, container, false);
        adapter = new GameAdapter(requireActivity());
        RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);
        // A null or empty cache starts a load; otherwise the saved list is shown at once with no
        // catalog read.
        if (cachedGames == null || cachedGames.size() < 1) {
            loadGames();
        }else{
            adapter.setItems(cachedGames);
            adapter.notifyDataSetChanged();
        }
        refreshLayout = root.findViewById(ViewIds.swipeRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGames();
            }
        });
        return root;
    }

    public final void loadGames() {
        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.log("HomeFragment execute t1 = %s", System.currentTimeMillis());
                boolean loaded = false;
                try {
                    // This runs off the main thread; any exception or error here leaves loaded
                    // false and cachedGames as it was.
                    List all = GameCatalog.of(getContext()).getGames(BillingPrefs.isPremium(getContext()) ? BillingPrefs.MODE_PREMIUM : BillingPrefs.MODE_FREE);
                    cachedGames = all;
                    loaded = true;
                }catch (Exception | Error e){ }
                final boolean refreshed = loaded;
                AppExecutors.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The success toast shows only while the spinner is active, which is after
                        // a pull to refresh, not after the load started from onCreateView.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                            // A failed load keeps the last list and says nothing of success.
                            if (refreshed) {
                                AdsUtils.showToast(getContext(), StringIds.refreshDone);
                            }
                        }
                        // The items reach the adapter here, on the main thread, as it is told of
                        // them.
                        adapter.setItems(cachedGames);
                        adapter.notifyDataSetChanged();
                        AppLogger.log("HomeFragment execute t2 = %s", System.currentTimeMillis());
                    }
                });
            }
        });
    }
}
