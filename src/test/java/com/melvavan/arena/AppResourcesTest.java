/*
 * Uses Robolectric to check that the source manifest matches the generated BuildConfig and that
 * every ID in R resolves to a resource.
 */
package com.melvavan.arena;

import static org.junit.Assert.*;

import java.nio.file.Path;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class AppResourcesTest {
  /**
   * Relative paths resolve against the working directory, so the tests expect to run from the
   * module root.
   */
  private final AndroidManifest manifest =
      new AndroidManifest(Path.of("src/main/AndroidManifest.xml"), Path.of("src/main/res"), null);

  @Test
  public void manifestMatchesBuildConfig() {
    assertEquals(BuildConfig.APPLICATION_ID, manifest.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, manifest.getVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, manifest.getVersionName());
  }

  @Test
  public void everyIdOfRHasAResource() throws Exception {
    var table = new ResourceTableFactory()
        .newResourceTable(manifest.getPackageName(), manifest.getResourcePath());
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Each static ID is looked up under a default configuration, and the field name serves as
        // the failure message.
        assertNotNull(field.getName(), table.getValue(field.getInt(null), new ResTable_config()));
      }
    }
  }
}
