package games;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

/**
 * Game rows from a paged list, with the latest download of each game.
 */
public class GamesAdapter extends PagedListAdapter<Game, GameRowHolder> {

    public Activity context;

    /**
     * The latest download reported for each game, keyed by the download's tag (the game's uudd).
     */
    public final Map<String, Download> downloads = new HashMap<>();

    public GamesAdapter() {
        super(GameRowHolder.DIFF);
    }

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
            holder.bind(context, game, downloads.get(String.valueOf(game.uudd)));
        }
    }

    public void updateDownload(Download download) {
        downloads.put(download.getTag(), download);
        PagedList<Game> games = getCurrentList();
        if (games == null) {
            return;
        }
        for (int i = 0; i < games.size(); i++) {
            Game game = games.get(i);
            if (game != null && String.valueOf(game.uudd).equals(download.getTag())) {
                notifyItemChanged(i);
            }
        }
    }
}
