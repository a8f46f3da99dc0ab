/*
 * Holds integer ids for data-binding variables, matched by the mapper's name table.
 */
package com.dalvono.freequery;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
