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
     * state. The listener is added in W0 and removed in b1, so it fires only between those calls.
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
        adapter.setContext(y());
        // Each new paged list replaces the adapter content and refreshes the title text.
        viewModel.pagedList.observe(l0(), new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                adapter.submitList(pagedList);
                showStatus();

                // The layout request is best effort, and any failure is ignored.
                try {
                    if (k0() != null) {
                        k0().requestLayout();
                    }
                }catch (Exception | Error e){ }
            }
        });
        binding.gameList.setAdapter(adapter);
        return binding.u();
    }

    @Override
    public void W0() {
        super.W0();
        FetchProvider.Holder.getInstance().addListener(downloadListener);
    }

    @Override
    public void b1() {
        super.b1();
        FetchProvider.Holder.getInstance().removeListener(downloadListener);
        // Invalidating after the listener is removed also picks up downloads that finished while
        // it was not registered.
        viewModel.invalidate();
        showStatus();
    }

    public final void showStatus() {
        // The title is set only while E() is non-null, and errors from the title lookup are
        // ignored.
        if (E() != null) {
            try {
                binding.titleText.setText(ListTitles.getTitle(E()));
            }catch (Exception | Error e){ }
        }
    }
}
