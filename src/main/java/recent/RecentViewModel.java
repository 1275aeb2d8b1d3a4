/*
 * Gives the newest catalogue games for one genre as paged LiveData that is rebuilt whenever the
 * filter changes, using the DAO's getRecent source and the shared page size.
 */
package recent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;

import games.GamesViewModel;
import unnamed.GameDao;

/**
 * The catalogue's newest games, filtered by one genre; "All" filters nothing.
 */
public class RecentViewModel extends AndroidViewModel {

    public final MutableLiveData<String> filter = new MutableLiveData<>();

    public final LiveData<PagedList<Game>> games;

    public RecentViewModel(@NonNull Application application) {
        super(application);
        final GameDao gameDao = GamesDatabase.getInstance(application).getGameDao();
        // switchMap builds a new paged list for each filter value and drops the old one, so
        // nothing loads until setFilter is first called; for example, "all" in any case becomes a
        // null genre.
        games = Transformations.switchMap(filter, genre -> new LivePagedListBuilder<>(
                gameDao.getRecent("All".equalsIgnoreCase(genre) ? null : genre), GamesViewModel.PAGE_SIZE).build());
    }

    public void setFilter(String genre) {
        // setValue must run on the main thread, as LiveData requires.
        filter.setValue(genre);
    }
}
