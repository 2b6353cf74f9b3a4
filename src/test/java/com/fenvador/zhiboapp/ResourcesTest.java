/*
 * Checks that the app's resource table and view binding still match literal resource ids used in
 * the app's code. A binding inflated under the app theme must find its views by those numbers, and
 * other numbers must resolve to the expected resource types and entry name. It also checks that
 * GlideOptions keeps the placeholder and error ids apart. The tests run under Robolectric with a
 * plain Application, so the app's own Application class is not started.
 */
package com.fenvador.zhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.fenvador.zhiboapp.databinding.ActCustomWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources keep the ids that the first commit's code was written against. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void bindingFindsEachViewByItsPinnedId() {
        // Inflation goes through a ContextThemeWrapper carrying R.style.RenRenAppTheme, so the
        // layout's theme attributes resolve against the app theme rather than the bare
        // application's.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.RenRenAppTheme);
        ActCustomWebBinding binding = ActCustomWebBinding.inflate(LayoutInflater.from(context));
        // the values of the first commit's R file
        assertSame(binding.flCustomwebWebcontainer, binding.getRoot().findViewById(2131362478));
        // assertSame compares identity, so the binding's field and the lookup by number must
        // return the very same view object.
        assertSame(binding.ivCustomwebBack, binding.getRoot().findViewById(0x7f0a03e6));
    }

    @Test
    public void numericIdsInTheCodeResolveToTheirTypes() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("drawable", resources.getResourceTypeName(2131231547));
        assertEquals("color", resources.getResourceTypeName(2131099789));
        assertEquals("layout", resources.getResourceTypeName(2131559091));
        assertEquals("c_9FA2B6", resources.getResourceEntryName(2131099789));
    }

    @Test
    public void glideOptionsPutThePlaceholderAndTheErrorPictureWhereTheyAreNamed() {
        // The two getters are asserted separately, so a builder that stored the placeholder as the
        // error id, or the reverse, fails one of the two lines.
        assertEquals(R.drawable.ic_default_avatar, GlideOptions.withPlaceholderRes(R.drawable.ic_default_avatar).getPlaceholderId());
        assertEquals(R.drawable.ic_default_avatar, GlideOptions.withErrorRes(R.drawable.ic_default_avatar).getErrorId());
    }
}
