/*
 * Lists one console's games. The console name from the intent becomes the toolbar title and the
 * argument of the DAO's per-console query. That query's paged results feed a GamesAdapter in the
 * layout's RecyclerView, and the home button finishes the activity.
 */
package com.solvinex.rommania.abc02.abc06;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.LivePagedListBuilder;

import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc02.abc01.MyBaseActivty;

import databinding.ActivityGameListBinding;
import games.GamesAdapter;
import games.GamesViewModel;
import res.DataBindingIds;

/**
 * The games of the console passed as "extra_console", most viewed first.
 */
public class GManiaameListActivity extends MyBaseActivty {

    public ActivityGameListBinding binding;
    public GamesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the intent has no such extra; the value is used as is for both the title and
        // the query.
        String consoleName = getIntent().getStringExtra("extra_console");

        binding = DataBindingUtil.setContentView(this, DataBindingIds.aaa_abc_activity_game_list);
        setupToolbar(true);
        setTitle(consoleName);

        adapter = new GamesAdapter();
        adapter.setContext(this);
        binding.gameList.setAdapter(adapter);

        // Observed with this activity as lifecycle owner, so delivery stops when it is destroyed;
        // each PagedList the database produces is submitted to the adapter.
        new LivePagedListBuilder<>(GamesDatabase.getInstance(this).getGameDao().getByConsole(consoleName), GamesViewModel.PAGE_SIZE)
                .build().observe(this, adapter::submitList);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
