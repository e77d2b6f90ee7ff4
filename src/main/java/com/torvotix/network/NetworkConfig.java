/*
 * Compile-time constants for the network module: debug flag, package name, build type.
 */
package com.torvotix.network;

public final class NetworkConfig {

  /**网络模块是否开启Debug*/
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.torvotix.network";
  public static final String BUILD_TYPE = "release";

}
