/*
 * Holds one mutable static starting value, initialState, which defaults to 1.
 */
package unnamed;

public abstract class Defaults {
    public static int initialState = 1;
}
