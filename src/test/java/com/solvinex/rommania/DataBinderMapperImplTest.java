/*
 * Checks the data-binding mapper against the app's layouts. For each layout id, both
 * DataBindingUtil.inflate and a plain inflation later bound by its root tag must give the expected
 * binding class. That binding must be stored on its root and have every public View field set.
 * Landscape resources switch three layouts to their land bindings, and a root with no tag is
 * refused.
 */
package com.solvinex.rommania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityBillingBinding;
import databinding.ActivityGameDetailBinding;
import databinding.ActivityGameDetailLandBinding;
import databinding.ActivityGameDownloadingListBinding;
import databinding.ActivityGameFavoriteBinding;
import databinding.ActivityGameListBinding;
import databinding.ActivityGameSearchBinding;
import databinding.ActivityLandBinding;
import databinding.FragmentGameInitializedBinding;
import databinding.GameDownloadListItemBinding;
import databinding.GameDownloadListItemLandBinding;
import databinding.GameNormalListItemBinding;
import databinding.GameNormalListItemLandBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import res.DataBindingIds;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatesEachLayoutIntoItsBindingAndRefusesAnUntaggedRoot() throws Exception {
        // One check per layout id and the binding class the mapper is expected to pick for it in
        // portrait.
        assertInflates(DataBindingIds.billing_activity, ActivityBillingBinding.class);
        assertInflates(DataBindingIds.aaa_abc_activity_game_detail, ActivityGameDetailBinding.class);
        assertInflates(DataBindingIds.downloading_list_activity, ActivityGameDownloadingListBinding.class);
        assertInflates(DataBindingIds.aaa_abc_activity_game_favorite, ActivityGameFavoriteBinding.class);
        assertInflates(DataBindingIds.aaa_abc_activity_game_list, ActivityGameListBinding.class);
        assertInflates(DataBindingIds.searchActivity, ActivityGameSearchBinding.class);
        assertInflates(DataBindingIds.aaa_abc_activity_land, ActivityLandBinding.class);
        assertInflates(DataBindingIds.fragmentInitialized, FragmentGameInitializedBinding.class);
        assertInflates(DataBindingIds.aaa_abc_game_download_list_item, GameDownloadListItemBinding.class);
        assertInflates(DataBindingIds.aaa_abc_game_normal_list_item, GameNormalListItemBinding.class);

        // A FrameLayout built in code carries none of the layout tags the mapper uses to pick a
        // binding class.
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        RuntimeException e = assertThrows(RuntimeException.class, () -> new DataBinderMapperImpl()
                .getDataBinder(null, untagged, DataBindingIds.aaa_abc_activity_land));
        // The exact message is part of the check, so a change to the mapper's text fails this
        // test.
        assertEquals("view must have a tag", e.getMessage());
    }

    @Test
    public void bindsTheLandscapeVariantsToTheirLandBindings() throws Exception {
        // With the "land" qualifier, the same layout ids resolve to their layout-land files, which
        // map to the Land binding classes.
        RuntimeEnvironment.setQualifiers("land");
        assertInflates(DataBindingIds.aaa_abc_activity_game_detail, ActivityGameDetailLandBinding.class);
        assertInflates(DataBindingIds.aaa_abc_game_download_list_item, GameDownloadListItemLandBinding.class);
        assertInflates(DataBindingIds.aaa_abc_game_normal_list_item, GameNormalListItemLandBinding.class);
    }

    /** Inflates the layout through DataBindingUtil, and binds a plain inflation of it by its tag. */
    private static void assertInflates(int layout, Class<?> bindingClass) throws Exception {
        // The inflater is themed with AppTheme so theme attributes the layouts refer to can
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layout, null, false);
        // Inflates without binding first, so this path relies on the mapper reading the root's
        // tag.
        ViewDataBinding bound = DataBindingUtil.bind(inflater.inflate(layout, null, false));
        for (ViewDataBinding binding : new ViewDataBinding[] {inflated, bound}) {
            assertEquals(bindingClass, binding.getClass());
            // getBinding on the root must return this very object, which shows the binding was
            // stored on its root view.
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : bindingClass.getFields()) {
                // Only View-typed public fields are checked; a null one fails with the field's
                // name as the message.
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(field.getName(), field.get(binding));
                }
            }
        }
    }
}
