// Stand-in for Firebase's ktx entry point `Firebase`, written for this project from its callers
// (LetsStartActivity): the object that the ktx extension properties hang on.
package com.google.firebase.ktx

object Firebase
