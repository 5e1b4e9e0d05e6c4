/*
 * Data-binding id holder that declares only _all, with the value 0.
 */
package com.example.examination;

public class BR {
  public static final int _all = 0;
}
