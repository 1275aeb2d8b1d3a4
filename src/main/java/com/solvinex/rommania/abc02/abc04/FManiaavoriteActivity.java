/*
 * Shows the favourite games in a paged list. onCreate binds the layout, attaches a GamesAdapter to
 * its RecyclerView and feeds the adapter each PagedList built from the game DAO's favourites
 * query. The toolbar's home button closes the screen.
 */
package com.solvinex.rommania.abc02.abc04;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LivePagedListBuilder;

import com.solvinex.rommania.R;
import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc02.abc01.MyBaseActivty;

import databinding.ActivityGameFavoriteBinding;
import games.GamesAdapter;
import games.GamesViewModel;
import res.DataBindingIds;

/**
 * The favourite games, newest favourite first.
 */
public class FManiaavoriteActivity extends MyBaseActivty {

    public ActivityGameFavoriteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, DataBindingIds.aaa_abc_activity_game_favorite);
        setupToolbar(true);
        setTitle(R.string.favorites_title);

        GamesAdapter adapter = new GamesAdapter();
        adapter.setContext(this);
        binding.gameList.setAdapter(adapter);
        // The LiveData is observed with this activity as lifecycle owner, so updates stop when it
        // is destroyed; each new PagedList from the database replaces the adapter's list.
        new LivePagedListBuilder<>(GamesDatabase.getInstance(this).getGameDao().getFavorites(), GamesViewModel.PAGE_SIZE)
                .build().observe(this, adapter::submitList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
