// Stand-in for Google's mobile ads SDK (an ad service), at the names the app calls; called members only.
package e.f.b.b.i.a;

/** Mediation adapter creator; no mediation is done here. */
public class ka {}
