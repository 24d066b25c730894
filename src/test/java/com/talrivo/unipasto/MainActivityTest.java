/*
 * Starts MainActivity under Robolectric, checks its bridge WebView last loaded the local start
 * URL, then checks the bundled start page holds two expected markers.
 */
package com.talrivo.unipasto;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void bridgeLoadsStartPage() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    var bridge = activity.getBridge();
    assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
    var start = activity.getAssets().open("public/index.html");
    // The asset is read through the local server's script injection, so the check covers what is
    // actually served, not only the raw file.
    String page = new String(bridge.getLocalServer().getJavaScriptInjectedStream(start).readAllBytes());
    assertTrue(page.contains("Unipasto") && page.contains("nativeBridge"));
  }
}
