/*
 * Declares an empty Activity subclass with no behaviour of its own.
 */
package com.dratato.financeservice.activity

import android.app.Activity

class FaceDemoActivity : Activity()
