// Stand-in for the debug events fragment of Primes, Google's internal performance library (not
// served by any registry). Primes is not in this build, so there are no Primes events to list;
// the fragment says so.
package com.google.android.libraries.performance.primes.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

/** The screen PrimesEventActivity hosts. */
public final class PrimesEventFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TextView text = new TextView(inflater.getContext());
    text.setText("No Primes events: Primes is not part of this build.");
    return text;
  }
}
