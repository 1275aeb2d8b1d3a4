/*
 * Finds the search layout's appcompat SearchView and its RecyclerView once from the root, so
 * callers read them as fields. Either is null if its id is missing from the inflated layout.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/aaa_abc_activity_game_search.
 */
public class ActivityGameSearchBinding extends BaseBinding {
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public ActivityGameSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        searchView = root.findViewById(R.id.searchView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
