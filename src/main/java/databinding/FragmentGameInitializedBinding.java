/*
 * Finds the title text and game list of the fragment layout once at construction, so the fragment
 * reads them as fields. Each is null when its id is absent.
 */
package databinding;

import com.solvinex.rommania.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/aaa_abc_fragment_game_initialized.
 */
public class FragmentGameInitializedBinding extends BaseBinding {
    public final TextView titleText;
    public final RecyclerView gameList;

    public FragmentGameInitializedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        gameList = root.findViewById(R.id.gameList);
    }
}
