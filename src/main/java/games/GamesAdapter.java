/*
 * Binds paged game rows through GameRowHolder, passing each game's latest download from the map
 * that GameDownloadsAdapter keeps.
 */
package games;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvinex.rommania.abc01.abc01.abc02.Game;

/**
 * Game rows from a paged list, with the latest download of each game.
 */
public class GamesAdapter extends GameDownloadsAdapter<GameRowHolder> {

    /**
     * Must be set before rows are bound; GameRowHolder uses it for the progress text and the
     * download click.
     */
    public Activity context;

    public void setContext(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GameRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GameRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRowHolder holder, int position) {
        Game game = getItem(position);
        if (game != null) {
            holder.bind(context, game, downloadOf(game));
        }
    }
}
