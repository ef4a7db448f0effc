package com.mobile

import com.facebook.react.ReactActivity

/**
 * The app's one screen, in which React Native shows the JavaScript app.
 */
class MainActivity : ReactActivity()
