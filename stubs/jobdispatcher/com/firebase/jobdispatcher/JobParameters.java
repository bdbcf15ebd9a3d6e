// Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher, not
// served): the app reads nothing from it.
package com.firebase.jobdispatcher;

public final class JobParameters {
}
