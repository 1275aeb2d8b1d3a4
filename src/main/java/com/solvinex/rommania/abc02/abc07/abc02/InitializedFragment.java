package com.solvinex.rommania.abc02.abc07.abc02;

import games.GamesAdapter;
import games.GamesViewModel;

import databinding.FragmentGameInitializedBinding;

import downloads.DownloadListener;
import downloads.DownloadListenerAdapter;
import downloads.FetchProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.tonyodev.fetch2.Download;

import res.DataBindingIds;

import logging.AppLogger;

import unnamed.ListTitles;

public class InitializedFragment extends Fragment {

    public GamesViewModel viewModel;

    public FragmentGameInitializedBinding binding;

    public static InitializedFragment newInstance() {
        return new InitializedFragment();
    }

    /**
     * Every completed download invalidates the view model, so the paged list reloads with the new
     * state. It is registered in onResume and removed in onPause, so it fires while the tab is shown.
     */
    public final DownloadListener downloadListener = new DownloadListenerAdapter() {
        @Override
        public void onCompleted(Download download) {
            AppLogger.log("GameListActivity FetchListener onCompleted");
            viewModel.invalidate();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, DataBindingIds.fragmentInitialized, container, false);
        viewModel = ViewModelProviders.of(this).get(GamesViewModel.class);
        final GamesAdapter adapter = new GamesAdapter();
        adapter.setContext(requireActivity());
        // Each new paged list replaces the adapter content and refreshes the title text.
        viewModel.pagedList.observe(getViewLifecycleOwner(), new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                adapter.submitList(pagedList);
                showStatus();

                // The layout request is best effort, and any failure is ignored.
                try {
                    if (getView() != null) {
                        getView().requestLayout();
                    }
                }catch (Exception | Error e){ }
            }
        });
        binding.gameList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        FetchProvider.impl.getInstance().removeListener(downloadListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        FetchProvider.impl.getInstance().addListener(downloadListener);
        // Invalidating once the listener is added also picks up downloads that finished while
        // it was not registered.
        viewModel.invalidate();
        showStatus();
    }

    public final void showStatus() {
        // The title is set only while getContext() is non-null, and errors from the title lookup are
        // ignored.
        if (getContext() != null) {
            try {
                binding.titleText.setText(ListTitles.getTitle(getContext()));
            }catch (Exception | Error e){ }
        }
    }
}
