package unnamed;

import android.content.Context;

import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.solvinex.rommania.abc03.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The game catalogue: the free or premium game set, and the genres the lists filter by.
 */
public class GameCatalog {

    /**
     * The free set holds this many of the most viewed games; the premium set holds them all.
     */
    public static final int FREE_GAME_COUNT = 5;

    private final GameDao gameDao;

    private GameCatalog(GameDao gameDao) {
        this.gameDao = gameDao;
    }

    public static GameCatalog of(Context context) {
        return new GameCatalog(GamesDatabase.getInstance(context).getGameDao());
    }

    public List<Game> getGames(int mode) {
        List<Game> games = gameDao.getCatalog();
        if (mode == BillingPrefs.MODE_FREE && games.size() > FREE_GAME_COUNT) {
            return new ArrayList<>(games.subList(0, FREE_GAME_COUNT));
        }
        return games;
    }

    public List getFilters() {
        return CommonUtils.normalizeNames(gameDao.getGenres());
    }
}
