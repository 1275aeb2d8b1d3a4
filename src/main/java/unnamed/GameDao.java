package unnamed;

import androidx.paging.DataSource;
import androidx.room.Dao;

import com.solvinex.rommania.abc01.abc01.abc02.Game;

import java.util.List;

/**
 * The queries of the game table that the lists need; GameDao_Impl holds their SQL.
 */
@Dao
public interface GameDao {
    List<Game> getCatalog();

    DataSource.Factory<Integer, Game> getByConsole(String console);

    /** Console "All" means every console; a null or empty name means no name filter. */
    DataSource.Factory<Integer, Game> search(String console, String name);

    DataSource.Factory<Integer, Game> getFavorites();

    DataSource.Factory<Integer, Game> getDownloads();

    DataSource.Factory<Integer, Game> getDownloaded();

    /** A null genre means every game. */
    DataSource.Factory<Integer, Game> getRecent(String genre);

    List<String> getGenres();

    void setFavorite(int uudd, int isFav, long favTimeStamp);

    void setDownloadStarted(int uudd, long downloadTimeStamp);

    void setDownloadCompleted(int uudd, String realGameFile);
}
