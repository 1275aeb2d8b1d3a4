// Stand-in for the emulator's game library database type, which is not part of this project;
// RetrogradeDatabase extends it.
package database;

public class AppDatabase {
}
