/*
 * Exposes the favourites layout's RecyclerView, found once by id in the constructor; it is null if
 * the layout lacks that id.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/aaa_abc_activity_game_favorite.
 */
public class ActivityGameFavoriteBinding extends BaseBinding {
    public final RecyclerView gameList;

    public ActivityGameFavoriteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        gameList = root.findViewById(R.id.gameList);
    }
}
