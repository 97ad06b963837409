package com.google.android.wearable.healthservices.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HealthServicesApiService bound by its action, its binder answering the calls its stub handles. */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesApiServiceTest {

  @Test
  public void bindByAction_binderAnswersApiVersion() throws Exception {
    HealthServicesApiService service = new HealthServicesApiService();
    HealthServicesApiService_MembersInjector.create(
            HealthServicesApiService_HealthServicesApiServiceStub_Factory.create())
        .injectMembers(service);

    assertNull(service.onBind(new Intent("hs.exerciseclient.BIND")));
    IBinder binder = service.onBind(new Intent("hs.healthservicesclient.BIND"));
    assertEquals(
        "androidx.health.services.client.impl.IHealthServicesApiService",
        binder.getInterfaceDescriptor());

    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    assertTrue(binder.transact(1, data, reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    assertEquals(1, reply.readInt());
    assertFalse(binder.transact(2, data, Parcel.obtain(), 0));
    data.recycle();
    reply.recycle();
  }
}
