package unnamed;

/**
 * Flags read from the host config (gbGg) and from the store check (storeGamebase).
 */
public abstract class StoreFlags {

    public static boolean gbGg;

    public static boolean storeGamebase;
}
