/*
 * Holds one permission name string as a constant under a nested permission class.
 */
package com.meldedex.wuliubao;

public final class Manifest {
  public static final class permission {
    public static final String wuliubao = "getui.permission.GetuiService.com.lida.wuliubao";
  }
}
