/*
 * Declares a tag string that private visibility restricts to this file.
 */
package com.dratato.financeservice.util

private const val tag = "MediaStoreUtils"
