/*
 * Exposes downloaded games from the DAO's getDownloaded source as paged LiveData, with a method
 * that reloads by invalidating the current source.
 */
package games;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;

/**
 * The downloaded games, as a paged list.
 */
public class GamesViewModel extends AndroidViewModel {

    /**
     * Shared page size; DownloadViewModel and RecentViewModel build their lists with it too.
     */
    public static final int PAGE_SIZE = 20;

    public final LiveData<PagedList<Game>> pagedList;

    public GamesViewModel(@NonNull Application application) {
        super(application);
        pagedList = new LivePagedListBuilder<>(GamesDatabase.getInstance(application).getGameDao().getDownloaded(), PAGE_SIZE).build();
    }

    /**
     * Reloads the list from the database.
     */
    public void invalidate() {
        // Null until the first list is delivered; invalidating the source makes
        // LivePagedListBuilder build and deliver a fresh list.
        PagedList<Game> games = pagedList.getValue();
        if (games != null) {
            games.getDataSource().invalidate();
        }
    }
}
