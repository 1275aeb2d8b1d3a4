/*
 * Binds a plain, fully loaded list of games to the shared GameRowHolder rows for the catalogue
 * tab, with no download state, so each row's button relies only on the game's stored file path.
 */
package home;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.abc01.abc01.abc02.Game;

import java.util.ArrayList;
import java.util.List;

import games.GameRowHolder;

/**
 * Game rows of the catalogue tab, from a plain list.
 */
public class GameAdapter extends RecyclerView.Adapter<GameRowHolder> {

    public final Activity activity;

    public List<Game> items = new ArrayList<>();

    public GameAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes the raw list as it is and does not notify the adapter, so the rows change only after a
     * notify call.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @NonNull
    @Override
    public GameRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GameRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRowHolder holder, int position) {
        // Passing null as the download makes the row show downloaded exactly when real_game_file
        // is not empty.
        holder.bind(activity, items.get(position), null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
