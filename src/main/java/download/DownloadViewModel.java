/*
 * Exposes the games whose download has started as paged LiveData built from the DAO's getDownloads
 * source, and lets the screen reload it by invalidating the current source.
 */
package download;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;

import games.GamesViewModel;

/**
 * The games whose download has begun, newest first, as a paged list.
 */
public class DownloadViewModel extends AndroidViewModel {

    public final LiveData<PagedList<Game>> downloads;

    public DownloadViewModel(@NonNull Application application) {
        super(application);
        // LivePagedListBuilder loads pages of PAGE_SIZE, which is 20, and builds a new PagedList
        // whenever the source is invalidated.
        downloads = new LivePagedListBuilder<>(GamesDatabase.getInstance(application).getGameDao().getDownloads(), GamesViewModel.PAGE_SIZE).build();
    }

    /**
     * Reloads the list from the database.
     */
    public void refresh() {
        // The value stays null until the first list is delivered, and then there is no source to
        // invalidate.
        PagedList<Game> list = downloads.getValue();
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }
}
