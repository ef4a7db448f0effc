// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package com.google.android.gms.ads;

import android.content.Context;

import e.f.b.b.i.a.gi2;

/** Ad loader: its context and the loader it sends requests to. */
public class AdLoader {
  public final Context context;
  public final gi2 loader;

  public AdLoader(Context context, gi2 loader) {
    this.context = context;
    this.loader = loader;
  }
}
