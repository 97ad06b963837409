/*
 * Creates HealthServicesApiService and checks that it hands out a binder only for the
 * hs.healthservicesclient.BIND action. It then calls that binder's first transaction by hand to
 * read the API version and checks the binder's interface descriptor.
 */
package com.google.android.wearable.healthservices.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** HealthServicesApiService bound by its action answers its API version; another action gets no binder. */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesApiServiceTest {

  @Test
  public void bindByAction_binderAnswersApiVersion() throws Exception {
    HealthServicesApiService service = Robolectric.buildService(HealthServicesApiService.class).create().get();
    assertNull(service.onBind(new Intent("hs.exerciseclient.BIND")));
    IBinder binder = service.onBind(new Intent("hs.healthservicesclient.BIND"));

    Parcel reply = Parcel.obtain();
    // An empty request parcel is sent for the first transaction; the reply starts with an
    // exception header, read first, followed by the version int, expected to be 1.
    binder.transact(IBinder.FIRST_CALL_TRANSACTION, Parcel.obtain(), reply, 0);
    reply.setDataPosition(0);
    reply.readException();
    assertEquals(1, reply.readInt());
    assertEquals("androidx.health.services.client.impl.IHealthServicesApiService", binder.getInterfaceDescriptor());
  }
}
