package com.solvinex.rommania.abc01.abc01.abc02;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the game table; the fields are named as the columns GamesDatabase_Impl creates.
 */
@Entity(tableName = "game")
public class Game {
    @PrimaryKey
    public int uudd;
    public String conver;
    public int is_fav;
    public String genre;
    public String region;
    public String console;
    public String start_by;
    public String file_size;
    public String file_name;
    public int views;
    public String download_link;
    public String game_pwd;
    public long fav_time_stamp;
    public long last_play_time_stamp;
    public long download_time_stamp;
    public String real_game_file;
    public String fetch_link;
}
