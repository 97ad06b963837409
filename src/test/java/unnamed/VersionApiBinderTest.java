package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version service's binder answered through its proxy, as a client's call reaches it. */
@RunWith(RobolectricTestRunner.class)
public final class VersionApiBinderTest {

  @Test
  public void proxyReadsTheVersionTheStubAnswers() throws Exception {
    VersionApiStub stub = new VersionApiStub();
    VersionApiProxy proxy = new VersionApiProxy(stub.asBinder());

    assertEquals(stub.getVersion(), proxy.getVersion());
    assertEquals(27, proxy.getVersion());
  }
}
