/*
 * Holds one permission name string as a nested constant class.
 */
package com.zenvezo.scdcg;

public final class Manifest {

  public static final class permission {

    public static final String TT_PANGOLIN = "conm.zenvezo.wqsnh.openadsdk.permission.TT_PANGOLIN";
  }
}
