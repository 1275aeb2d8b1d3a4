package games;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

/**
 * Games from a paged list, with the latest download of each game for their rows.
 */
public abstract class GameDownloadsAdapter<H extends RecyclerView.ViewHolder> extends PagedListAdapter<Game, H> {

    /**
     * The latest download reported for each game, keyed by the download's tag (the game's uudd).
     */
    public final Map<String, Download> downloads = new HashMap<>();

    public GameDownloadsAdapter() {
        super(GameRowHolder.DIFF);
    }

    public Download downloadOf(Game game) {
        return downloads.get(String.valueOf(game.uudd));
    }

    /**
     * Keeps the download and redraws the row of its game.
     */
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
