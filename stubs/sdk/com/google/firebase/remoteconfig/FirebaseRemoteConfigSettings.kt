// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings
// (com.google.firebase.remoteconfig), which no registry serves at the versions tried. The app only
// passes it through to FirebaseRemoteConfig.setConfigSettingsAsync, so it holds nothing.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings
