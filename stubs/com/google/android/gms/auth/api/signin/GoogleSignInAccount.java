// Stand-in for the Play services class com.google.android.gms.auth.api.signin.GoogleSignInAccount
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play services' signed-in account, written from its only caller, unnamed/
 * ParcelCreator (kind 9), which reads the account's fields 2 to 12 from a safe parcel and builds
 * one with them: nine strings, a photo Uri, a long (field 8) and the granted scopes. It holds what
 * it is built with, named by those field numbers, since the caller names none of them.
 */
public final class GoogleSignInAccount {
  private final String field2;
  private final String field3;
  private final String field4;
  private final String field5;
  private final Uri photoUri;
  private final String field7;
  private final long field8;
  private final String field9;
  private final List<Scope> grantedScopes;
  private final String field11;
  private final String field12;

  public GoogleSignInAccount(
      String field2,
      String field3,
      String field4,
      String field5,
      Uri photoUri,
      String field7,
      long field8,
      String field9,
      List<Scope> grantedScopes,
      String field11,
      String field12) {
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.photoUri = photoUri;
    this.field7 = field7;
    this.field8 = field8;
    this.field9 = field9;
    this.grantedScopes =
        grantedScopes == null
            ? Collections.emptyList()
            : Collections.unmodifiableList(new ArrayList<>(grantedScopes));
    this.field11 = field11;
    this.field12 = field12;
  }

  /**
   * This stub returns the granted scopes as an unmodifiable List kept in the order given, with an
   * empty list for null; Play services' GoogleSignInAccount.getGrantedScopes returns a new Set of
   * them instead.
   */
  public List<Scope> getGrantedScopes() {
    return grantedScopes;
  }

  @Override
  public String toString() {
    return "GoogleSignInAccount[" + field2 + ", " + field3 + ", " + field4 + ", " + field5 + ", "
        + photoUri + ", " + field7 + ", " + field8 + ", " + field9 + ", " + grantedScopes + ", "
        + field11 + ", " + field12 + "]";
  }
}
