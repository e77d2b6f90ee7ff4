/*
 * Holds fixed build settings as compile-time constants that other code can read without creating
 * an instance.
 */
package com.dratato.financeservice;

/**
 * Static final primitives and strings here are inlined into callers at compile time.
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dratato.financeservice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "1.7.70";
  public static final String encodedValue = "aHR0cHM6Ly9hcHAuanNzanJmdy5jb20=";
}
