package com.google.android.libraries.performance.primes.debug;

import android.os.Bundle;

import unnamed.akd;
import unnamed.an;
import unnamed.aw;
import unnamed.by;
import unnamed.g;

public final class PrimesEventActivity extends by {
	
	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Only add the fragment on first creation; on recreation it is restored from saved state.
		if(bundle == null) {
			aw transacao = a().g();
			// Uses android.R.id.content, the platform's root content view, so no setContentView
			// call is made here.
			transacao.c(android.R.id.content, new akd(), null);
			transacao.f();
			((g) transacao).a.B((an) transacao, false);
		}
	}
}
