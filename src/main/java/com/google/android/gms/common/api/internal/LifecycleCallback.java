/*
 * Holds one private lookup that never returns a value: every call throws IllegalStateException.
 */
package com.google.android.gms.common.api.internal;

import unnamed.aci;
import unnamed.acj;

public class LifecycleCallback {

	private static acj getChimeraLifecycleFragmentImpl(aci lifecycleFragment) {
		throw new IllegalStateException("Method not available in SDK.");
	}
}
