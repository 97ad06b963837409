/*
 * Records a client request by calling the passive API's flush for this app's package, then creates
 * RecordingService. It checks that binding returns a binder, that a start returns START_STICKY,
 * and that the dump text contains a line naming the flush request and the client.
 */
package com.google.android.wearable.healthservices.background.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import com.google.android.wearable.healthservices.app.AppClient;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bound it keeps the process, started it is sticky; its dump prints what the app's client APIs recorded. */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {

  @Test
  public void dump_printsTheClientRequestsTheAppRecorded() throws Exception {
    String client = RuntimeEnvironment.getApplication().getPackageName();
    // The flush has to come before the dump, since the dump can only print requests recorded
    // before it runs.
    AppClient.passiveApi().flush(client, AppClient.status(new ArrayList<>()));

    Intent intent = new Intent().setClassName(client, RecordingService.class.getName());
    RecordingService service = Robolectric.buildService(RecordingService.class, intent).create().get();
    assertNotNull(service.onBind(intent));
    assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
    StringWriter out = new StringWriter();
    // A null file descriptor and empty arguments are passed; only the text written to the
    // PrintWriter is checked.
    service.dump(null, new PrintWriter(out, true), new String[0]);
    assertTrue(out.toString(), out.toString().contains("PassiveMonitoring Flush Request: " + client));
  }
}
