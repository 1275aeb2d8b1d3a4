/*
 * Searches the games of one console by name with paging. Each new value of query makes switchMap
 * build a fresh paged list from GameDao.search, reading console at that moment. So setConsole must
 * run before the first search, and a new console takes effect through the null query that
 * setConsole sends.
 */
package viewmodels;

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
 * Games of one console ("All": every console) whose name holds the query; a null query gives
 * every game of the console.
 */
public class SearchViewModel extends AndroidViewModel {

    public final GameDao gameDao;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final LiveData<PagedList<Game>> games;
    public String console;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        gameDao = GamesDatabase.getInstance(application).getGameDao();
        // console is read inside the lambda when a query value arrives, not when the constructor
        // runs.
        games = Transformations.switchMap(query, name -> new LivePagedListBuilder<>(gameDao.search(console, name), GamesViewModel.PAGE_SIZE).build());
    }

    public void setConsole(String console) {
        this.console = console;
        // The null query drops the name filter and starts a reload, so the new console's full list
        // appears.
        search(null);
    }

    public void search(String name) {
        // LiveData.setValue must be called on the main thread.
        query.setValue(name);
    }
}
