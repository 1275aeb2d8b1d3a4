/*
 * Robolectric tests of the app's injection graph: the application made from the manifest already
 * has an injector, objects from one AppComponent share its database and preferences, and each
 * getGameLoader call builds a new loader.
 */
package app.di.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.pelreno.lemuroid.app.LemuroidApplication;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.solvinex.rommania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void manifestApplicationStartsInjected() {
        LemuroidApplication app = (LemuroidApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector());
    }

    @Test
    public void productsShareTheGraphsDatabaseAndPreferences() {
        LemuroidApplication app = (LemuroidApplication) RuntimeEnvironment.getApplication();
        // A component separate from the application's own, so the sameness checks below cover just
        // this graph.
        AppComponent component = AppComponent.create(app);
        GameLoader loader = component.getGameLoader();
        assertSame(app, loader.storage.context);
        assertSame(component.getRetrogradeDatabase(), loader.database);
        assertSame(loader.database, component.getChannelHandler().database);
        assertSame(loader.database, component.getDatabaseDao().database);
        assertSame(component.getSharedPreferences(), loader.coreVariablesManager.settings.get());
        assertSame(component.getSharedPreferences(), component.getSettingsManager().settings.get());
        // The loader is not scoped: a second call yields a different instance.
        assertNotSame(loader, component.getGameLoader());
        // The channel handler's Retrofit base URL comes from the emulator_base_url string
        // resource.
        assertEquals(app.getString(R.string.emulator_base_url),
                component.getChannelHandler().retrofit.baseUrl().toString());
    }
}
