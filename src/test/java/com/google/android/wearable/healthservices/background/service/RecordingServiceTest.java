package com.google.android.wearable.healthservices.background.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Injected by the app's service component: bound it keeps the process, started it is sticky, dump prints the events. */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {

  @Test
  public void boundAndStarted_dumpPrintsTheEventRecorder() {
    Intent intent = new Intent().setClassName("com.google.android.wearable.healthservices", RecordingService.class.getName());
    RecordingService service = Robolectric.buildService(RecordingService.class, intent).create().get();

    assertNotNull(service.onBind(intent));
    assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
    StringWriter out = new StringWriter();
    service.dump(null, new PrintWriter(out, true), new String[0]);
    assertTrue(out.toString(), out.toString().startsWith("TrackerEvents:"));
  }
}
