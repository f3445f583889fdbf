/*
 * Boots the app under Robolectric, checks the label its manifest gives, then walks each nested
 * class of R and loads every id by the kind of resource it is.
 */
package com.ixredex.app.Scifi_Platformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void appStartsFromItsManifest() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		// The label must come from the app_name string resource rather than a literal.
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals("Scifi Platformer", info.loadLabel(app.getPackageManager()).toString());
	}

	@Test
	public void everyIdOfRLoads() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static ints, so no instance is needed to read them.
				int id = field.getInt(null);
				// Each id must map back to the entry name of its own field.
				assertEquals(field.getName(), res.getResourceEntryName(id));
				switch (type.getSimpleName()) {
					case "string": res.getString(id); break;
					case "color": res.getColor(id, null); break;
					// Streams and parsers are closed at once so that none stay open across the
					// loop.
					case "raw": res.openRawResource(id).close(); break;
					case "xml": res.getXml(id).close(); break;
					// Every other R class is treated as drawable, so each of its ids must load to
					// a non-null drawable.
					default: assertNotNull(res.getDrawable(id, null));
				}
			}
		}
	}
}
