/*
 * Binds one game to a shared row layout: text and cover, a favourite switch that writes to the
 * database off the main thread, and a download button whose label and enabled state come from the
 * Fetch status, falling back to the stored file path. Adapters call create to inflate a row and
 * bind for each position, passing the latest Download or null. DIFF is shared by the paged
 * adapters to match rows by uudd.
 */
package games;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvinex.rommania.R;
import com.solvinex.rommania.abc01.abc01.GamesDatabase;
import com.solvinex.rommania.abc01.abc01.abc02.Game;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import databinding.GameNormalListItemBinding;
import res.DataBindingIds;
import unnamed.AppExecutors;
import unnamed.DownloadUtils;

/**
 * One game row, shared by every game list: name, console, size, cover, favourite toggle and the
 * download button, which shows the game's download state.
 */
public class GameRowHolder extends RecyclerView.ViewHolder {

    /**
     * Rows match by uudd, but only is_fav, download_time_stamp and real_game_file count as
     * content, so a change to the name, console or cover alone does not redraw the row through the
     * diff.
     */
    public static final DiffUtil.ItemCallback<Game> DIFF = new DiffUtil.ItemCallback<Game>() {
        @Override
        public boolean areItemsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
            return oldItem.uudd == newItem.uudd;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
            return oldItem.is_fav == newItem.is_fav
                    && oldItem.download_time_stamp == newItem.download_time_stamp
                    && TextUtils.equals(oldItem.real_game_file, newItem.real_game_file);
        }
    };

    public final GameNormalListItemBinding binding;

    public GameRowHolder(GameNormalListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static GameRowHolder create(ViewGroup parent) {
        return new GameRowHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), DataBindingIds.aaa_abc_game_normal_list_item, parent, false));
    }

    public void bind(final Activity activity, final Game game, Download download) {
        binding.nameText.setText(game.file_name);
        binding.consoleText.setText(game.console);
        binding.sizeText.setText(game.file_size);
        Glide.with(binding.coverImage).load(game.conver).placeholder(R.drawable.cover_placeholder)
                .error(R.drawable.cover_placeholder).into(binding.coverImage);

        // The old listener of a recycled row belongs to another game; clearing it first stops
        // setChecked from writing that game's favourite.
        binding.favoriteButton.setOnCheckedChangeListener(null);
        binding.favoriteButton.setChecked(game.is_fav == 1);
        binding.favoriteButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The bound Game object is changed in place, and the database write goes to the
                // disk executor so the main thread never waits on it.
                game.is_fav = checked ? 1 : 0;
                game.fav_time_stamp = System.currentTimeMillis();
                AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        GamesDatabase.getInstance(button.getContext()).getGameDao()
                                .setFavorite(game.uudd, game.is_fav, game.fav_time_stamp);
                    }
                });
            }
        });

        Status status = download == null ? null : download.getStatus();
        // With no reported download, a non-empty real_game_file counts as downloaded; with status
        // FAILED, the game shows as not downloaded even if real_game_file is set.
        boolean downloaded = status == Status.COMPLETED || (status == null && !TextUtils.isEmpty(game.real_game_file));
        // When running is true, status is not null, so download is not null at the progress line
        // below.
        boolean running = status == Status.QUEUED || status == Status.DOWNLOADING;
        if (downloaded) {
            binding.downloadButton.setText(R.string.downloaded);
        } else if (running) {
            // Negative progress, such as -1 while the size is unknown, is shown as 0.
            binding.downloadButton.setText(activity.getString(R.string.download_progress, Math.max(0, download.getProgress())));
        } else {
            binding.downloadButton.setText(R.string.download);
        }
        // The click listener is still attached but does nothing while the button is disabled,
        // which happens whenever the game is downloaded, queued or downloading.
        binding.downloadButton.setEnabled(!downloaded && !running);
        binding.downloadButton.setOnClickListener(v -> DownloadUtils.download(activity, game));
    }
}
