// Stand-in for the Play services class com.google.android.gms.common.api.Scope
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' OAuth scope, written from its caller unnamed/ParcelCreator, which
 * reads a signed-in account's granted scopes as a typed list with Scope.CREATOR. A scope holds
 * its scope string; it is written to a parcel as that string and read back by CREATOR.
 */
public final class Scope implements Parcelable {
  private final String scopeUri;

  /**
   * This stub stores any scope string, null or empty included; Play services' Scope constructor
   * instead rejects a null or empty string with an IllegalArgumentException.
   */
  public Scope(String scopeUri) {
    this.scopeUri = scopeUri;
  }

  public String getScopeUri() {
    return scopeUri;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Scope && ((Scope) o).scopeUri.equals(scopeUri);
  }

  @Override
  public int hashCode() {
    return scopeUri.hashCode();
  }

  @Override
  public String toString() {
    return scopeUri;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(scopeUri);
  }

  public static final Parcelable.Creator<Scope> CREATOR =
      new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel source) {
          return new Scope(source.readString());
        }

        @Override
        public Scope[] newArray(int size) {
          return new Scope[size];
        }
      };
}
