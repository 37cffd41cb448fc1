/*
 * A ViewModel with no state or methods of its own.
 */
package com.mirodex.zjzzmsq.ui.vm

import androidx.lifecycle.ViewModel

class VmEditAddress : ViewModel()
