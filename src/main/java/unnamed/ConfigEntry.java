/*
 * Holds one entry with name, key, type and value strings. The builder carries only the name, so an
 * entry it builds starts with key, type and value null.
 */
package unnamed;

public class ConfigEntry {
    public String name;
    public String key;

    public String type;
    public String value;

    public ConfigEntry(String anchor) {
        this.name = anchor;
    }

    public static class ConfigEntryBuilder {
        public final String anchor;

        public ConfigEntryBuilder(String name) {
            this.anchor = name;
        }

        public ConfigEntry build() {
            return new ConfigEntry(anchor);
        }
    }
}
