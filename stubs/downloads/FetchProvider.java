// Small working replacement for the download library, which Maven Central does not serve:
// the one download manager of the app, built from the default configuration.
package downloads;

public class FetchProvider {

    public static final FetchProvider impl = new FetchProvider();

    private FetchConfig defaultConfiguration;

    private Fetch instance;

    public synchronized void setDefaultConfiguration(FetchConfig config) {
        defaultConfiguration = config;
    }

    /**
     * Built on the first call, from the default configuration set so far (or a default one).
     */
    public synchronized Fetch getInstance() {
        if (instance == null) {
            instance = new Fetch(defaultConfiguration != null ? defaultConfiguration : new FetchConfig());
        }
        return instance;
    }
}
