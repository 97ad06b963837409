package com.google.android.libraries.performance.primes.debug;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public final class PrimesEventActivity extends FragmentActivity {
	
	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Only add the fragment on first creation; on recreation it is restored from saved state.
		if(bundle == null) {
			FragmentTransaction transacao = getSupportFragmentManager().beginTransaction();
			// Uses android.R.id.content, the platform's root content view, so no setContentView
			// call is made here.
			transacao.add(android.R.id.content, new PrimesEventFragment(), null);
			transacao.commitNow();
		}
	}
}
