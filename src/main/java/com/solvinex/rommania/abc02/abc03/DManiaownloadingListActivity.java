package com.solvinex.rommania.abc02.abc03;

import res.DataBindingIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

import download.DownloadAdapter;
import download.DownloadViewModel;

import databinding.ActivityGameDownloadingListBinding;

import fetch.DownloadListener;
import fetch.DownloadListenerAdapter;
import fetch.FetchProvider;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.W_2;
import androidx.paging.PagedList;

import com.solvinex.rommania.abc02.abc01.MyBaseActivty;
import com.tonyodev.fetch2.Download;

import unnamed.AdsUtils;
import unnamed.ListTitles;

import logging.AppLogger;

public class DManiaownloadingListActivity extends MyBaseActivty {

    public ActivityGameDownloadingListBinding binding;
    public DownloadViewModel viewModel;
    public DownloadAdapter adapter;

    public final DownloadListener fetchListener = new DownloadListenerAdapter() {
        @Override
        public void onDeleted(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onDeleted");
        }

        @Override
        public void onRemoved(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onRemoved");
        }
        @Override
        public void onAdded(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onAdded");
        }

        @Override
        public void onCompleted(@NonNull Download download) {
            AppLogger.log("DownloadingListActivity FetchListener onCompleted");
            adapter.updateDownload(download);
            viewModel.refresh();
        }

        @Override
        public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
            super.onError(download, error, throwable);
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onError = " + error.toString() + " Throwable = " + (throwable == null ? "" : throwable.toString()));
        }

        @Override
        public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            if (downloadedBytesPerSecond != -1L) {
                adapter.updateDownload(download);
                AppLogger.log("DownloadingListActivity FetchListener onProgress");
            }
        }

        @Override
        public void onCancelled(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onCancelled");
        }

        @Override
        public void onResumed(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onResumed");
        }

        @Override
        public void onPaused(@NonNull Download download) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onPaused");
        }

        @Override
        public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {
            adapter.updateDownload(download);
            AppLogger.log("DownloadingListActivity FetchListener onQueued");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, DataBindingIds.downloading_list_activity);
        setupToolbar(true);

        viewModel = W_2.b(this).b(DownloadViewModel.class);

        adapter = new DownloadAdapter(viewModel);

        viewModel.downloads.observe(this, new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList gameList) {
                adapter.submitList(gameList);
                adapter.notifyDataSetChanged();
                AppLogger.log("DownloadingListActivity onChanged gameList.size = %s", gameList.size());
            }
        });

        binding.downloadList.setAdapter(adapter);
        binding.headerText.setText(ListTitles.getTitle(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_search_data, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        FetchProvider.Companion.getInstance().removeListener(fetchListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        FetchProvider.Companion.getInstance().addListener(fetchListener);
        viewModel.refresh();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }else if  (item.getItemId() == ViewIds.data_help) {
            AdsUtils.showHelp(this, StringIds.downloading_list_help);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
