package com.solvinex.rommania.abc02.abc10;

import databinding.ActivityGameSearchBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import adapters.SearchResultsAdapter;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.solvinex.rommania.abc03.CommonUtils;
import com.tonyodev.fetch2.Download;

import logging.AppLogger;

import res.DataBindingIds;

import unnamed.BillingPrefs;

import downloads.DownloadListener;
import downloads.DownloadListenerAdapter;
import downloads.FetchProvider;

import viewmodels.SearchViewModel;

/**
 * Searches one console's games. Results arrive as paged lists, and download state refreshes only
 * while the screen is resumed.
 */
public class SManiaearchActivity extends MyBaseActivty {

    public SearchViewModel viewModel;
    public ActivityGameSearchBinding binding;
    public SearchResultsAdapter adapter;

    /**
     * Only removal, completion and deletion refresh a row; other download events are not
     * overridden here.
     */
    public final DownloadListener fetchListener = new DownloadListenerAdapter() {
        @Override
        public void onRemoved(Download download) {
            adapter.updateDownload(download);
            AppLogger.log("SearchActivity FetchListener onRemoved");
        }

        @Override
        public void onCompleted(Download download) {
            adapter.updateDownload(download);
            AppLogger.log("SearchActivity FetchListener onCompleted");
        }

        @Override
        public void onDeleted(Download download) {
            adapter.updateDownload(download);
            AppLogger.log("SearchActivity FetchListener onDeleted");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String consoleName = getIntent().getStringExtra("extra_console");

        // Without a console there is nothing to search. Returning right after finish() skips all
        // setup, and Android goes on to destroy the activity without calling onResume.
        if (TextUtils.isEmpty(consoleName)) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, DataBindingIds.searchActivity);

        setupToolbar(true);
        setTitle(BillingPrefs.getConsoleTitle(this, consoleName));

        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        viewModel.setConsole(consoleName);

        adapter = new SearchResultsAdapter();
        adapter.setActivity(this);

        // Each new paged list replaces the adapter's contents.
        viewModel.games.observe(this, new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList games) {
                AppLogger.log("SearchActivity Observer onChanged games.size = %s", games.size());
                adapter.submitGames(games);
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                AppLogger.log("SearchActivity OnQueryTextListener onQueryTextSubmit");
                viewModel.search(query);
                CommonUtils.hideKeyboard(SManiaearchActivity.this, binding.searchView);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                AppLogger.log("SearchActivity OnQueryTextListener onQueryTextChange newText = %s", newText);
                // Clearing the field resets results with a null query; other edits only search on
                // submit. Returning false keeps SearchView's default handling.
                if (TextUtils.isEmpty(newText))
                    viewModel.search(null);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the listener is attached only while
        // resumed.
        FetchProvider.impl.getInstance().removeListener(fetchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        FetchProvider.impl.getInstance().addListener(fetchListener);
        // Redraws rows to catch download changes missed while paused.
        adapter.notifyDataSetChanged();
    }
}
