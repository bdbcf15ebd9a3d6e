package com.alveren.android.eventregistration

import android.view.View

//Disable view button
fun View.disableClick() {
    // A disabled view ignores clicks until enableClick turns it back on.
    isEnabled = false
}


//Enable view button
fun View.enableClick() {
    isEnabled = true
}
