/*
 * Fills the downloads list: the paged games come from DownloadViewModel, and the Fetch state for
 * each row is looked up by the game's uudd in the map that GameDownloadsAdapter keeps. The
 * constructor seeds that map with every download Fetch currently knows, and later reports arrive
 * through updateDownload, which redraws only the matching rows.
 */
package download;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.tonyodev.fetch2.Download;

import databinding.GameDownloadListItemBinding;
import downloads.FetchProvider;
import games.GameDownloadsAdapter;
import res.DataBindingIds;

/**
 * Rows of the downloads list: each game's name with the state and progress of its download, as the
 * download manager last reported it (downloads are tagged with the game's uudd).
 */
public class DownloadAdapter extends GameDownloadsAdapter<DownloadAdapter.DownloadHolder> {

    public final DownloadViewModel viewModel;

    public DownloadAdapter(DownloadViewModel viewModel) {
        this.viewModel = viewModel;
        // Seeds the map once at construction; if two downloads share a tag, the later one in the
        // returned list replaces the earlier.
        for (Download download : FetchProvider.impl.getInstance().getDownloads()) {
            downloads.put(download.getTag(), download);
        }
    }

    @NonNull
    @Override
    public DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameDownloadListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                DataBindingIds.aaa_abc_game_download_list_item, parent, false);
        return new DownloadHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadHolder holder, int position) {
        Game game = getItem(position);
        // A paged list returns null for a position whose page is not loaded yet, so the row is
        // left as it is until the page arrives.
        if (game == null) {
            return;
        }
        holder.binding.nameText.setText(game.file_name);
        Download download = downloadOf(game);
        if (download == null) {
            // A recycled row may still show another game's state, so both views are reset when no
            // download is known.
            holder.binding.stateText.setText("");
            holder.binding.progressBar.setProgress(0);
        } else {
            holder.binding.stateText.setText(download.getStatus().toString());
            // Progress can be negative while the size is unknown; Math.max shows, for example, -1
            // as 0.
            holder.binding.progressBar.setProgress(Math.max(download.getProgress(), 0));
        }
    }

    public static class DownloadHolder extends RecyclerView.ViewHolder {

        public final GameDownloadListItemBinding binding;

        public DownloadHolder(GameDownloadListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
